/*
 * Collects paragraphs in the order they are added and records a single or double kind from a
 * context's style value. It then writes the paragraphs or measures them, and each loop runs from
 * the first paragraph to the last.
 */
package com.obdelio.fo.converter.wml;

import com.obdelio.fo.converter.FoContext;
import java.io.PrintWriter;
import java.util.Vector;

public class ItemList {
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;

    public int kind;
    private Vector items;

    public ItemList() {
        items = new Vector();
    }

    public ItemList(FoContext foc) {
        this();
        setKindFrom(foc);
    }

    /**
     * Keyword 4 or 27 in slot 72 gives TYPE_DOUBLE. Any other keyword, including 16 and 204, gives
     * TYPE_SINGLE.
     */
    public void setKindFrom(FoContext foc) {
        int lineStyle = foc.context.values[72].getKeywordIndex();
        switch (lineStyle) {
        case 4:
        case 27:
            kind = TYPE_DOUBLE;
            break;
        case 16:
        case 204:
            kind = TYPE_SINGLE;
            break;
        default:
            kind = TYPE_SINGLE;
            break;
        }
    }

    public void add(Paragraph paragraph) {
        items.add(paragraph);
    }

    /**
     * If one paragraph throws, the loop stops and later paragraphs are not written.
     */
    public void writeItems(PrintWriter out, TextUtil.CharEncoder encoder)
        throws Exception{
        Paragraph para;

        int size = items.size();
        for (int i = 0; i < size; ++i) {
            para = (Paragraph) items.get(i);
            para.write(out, encoder);
        }
    }

    /**
     * Returns the largest measureWidth. Because max starts at zero, an empty list or only negative
     * widths yield zero.
     */
    public int maxLeading() {
        int max = 0;
        int value;
        Paragraph para;

        int size = items.size();
        for (int i = 0; i < size; ++i) {
            para = (Paragraph) items.get(i);
            value = para.measureWidth();
            if (value > max) {
                max = value;
            }
        }

        return max;
    }

    /**
     * Same scan over measureHeight, so heights 120, 300 and 80 give 300.
     */
    public int maxTrailing() {
        int max = 0;
        int value;
        Paragraph para;

        int size = items.size();
        for (int i = 0; i < size; ++i) {
            para = (Paragraph) items.get(i);
            value = para.measureHeight();
            if (value > max) {
                max = value;
            }
        }

        return max;
    }
}
