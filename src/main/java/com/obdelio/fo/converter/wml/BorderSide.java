package com.obdelio.fo.converter.wml;

import com.obdelio.fo.css.Color2;
import java.io.PrintWriter;

/**
 * One border, written as the element of its name: w:top, w:left, w:bottom, w:right for a box,
 * w:bdr for a run.
 */
public final class BorderSide implements Cloneable {
    public String name;
    /** Style keyword index; 0 while unset. */
    public int style;
    /** Line size in twips. */
    public int size;
    public Color2 color;
    /** Space between the border and the text, in twips. */
    public int width;

    public BorderSide(String name) {
        this.name = name;
    }

    public void set(int style, int size, Color2 color, int width) {
        this.style = style;
        this.size = size;
        this.color = color;
        this.width = width;
    }

    /**
     * Set with a style that draws a line: not none (125) or hidden (75).
     */
    public boolean isSet() {
        // A style of 0 counts as unset, so a border with no style draws nothing.
        return style != 0 && style != 125 && style != 75;
    }

    /**
     * The size is written in eighths of a point, the space in points.
     */
    public void write(PrintWriter out) {
        // A size of 20 twips (1pt) is written as w:sz 8; a space of 30 twips (1.5pt) rounds to 2.
        out.print("<w:" + name + " w:val=\"" + styleName() + "\" w:sz=\""
            + TextUtil.toEighthPoints(size / 20.0) + "\" w:space=\""
            + Math.round(width / 20.0) + "\"");
        if (color != null) {
            out.print(" w:color=\"" + TextUtil.colorHex(color).toUpperCase() + "\"");
        }
        out.println("/>");
    }

    private String styleName() {
        // Any style index not listed here, 0 among them, is written as single.
        switch (style) {
        case 42: return "dashed";
        case 49: return "dotted";
        case 50: return "double";
        case 73: return "three-d-engrave";
        case 89: return "inset";
        case 143: return "outset";
        case 164: return "three-d-emboss";
        default: return "single";
        }
    }

    /**
     * The clone is shallow, so the copy shares the same Color2 with this border.
     */
    public BorderSide copy() {
        try {
            return (BorderSide)clone();
        } catch (CloneNotSupportedException e) {
            return null; // Cloneable, so never here.
        }
    }
}
