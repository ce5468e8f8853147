/*
 * Holds the four border sides of a box, fills them from a style's operand array and writes the
 * ones that are set to a PrintWriter. apply reads each side's style, size, color and width from
 * fixed operand slots and converts size and width to twips through parseSize and parseLength
 * before calling BorderSide.set. hasBorder and write both check each side with isSet, so an unset
 * side is skipped on output. copy builds a new instance from copies of the four sides.
 */
package com.obdelio.fo.converter.wml;

import com.obdelio.fo.css.Color2;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;

public final class BorderSides {
    private static final int SIZE_LOW = 20;
    private static final int SIZE_MEDIUM = 40;
    private static final int SIZE_HIGH = 60;

    private static final int MIN_SIZE = 5;
    private static final int MAX_SIZE = 240;

    public BorderSide top;
    public BorderSide bottom;
    public BorderSide left;
    public BorderSide right;

    public BorderSides() {
        top = new BorderSide("top");
        bottom = new BorderSide("bottom");
        left = new BorderSide("left");
        right = new BorderSide("right");
    }

    /**
     * Calls this() first so that all four sides exist before apply writes into them.
     */
    public BorderSides(Operand[] ops) {
        this();
        apply(ops);
    }

    /**
     * The ops array must reach at least index 208, and each side reads its own slots for style,
     * width, size and color.
     */
    public void apply(Operand[] ops) {
        // With style 125 only the width is kept.
        int style = ops[66].getKeywordIndex();
        int width = parseLength(ops[208]);
        if (style != 125) {
            int size = parseSize(ops[67]);
            Color2 clr = ops[65].getColor();
            top.set(style, size, clr, width);
        } else {
            top.width = width;
        }

        style = ops[35].getKeywordIndex();
        width = parseLength(ops[199]);
        if (style != 125) {
            int size = parseSize(ops[36]);
            Color2 clr = ops[34].getColor();
            bottom.set(style, size, clr, width);
        } else {
            bottom.width = width;
        }

        style = ops[47].getKeywordIndex();
        width = parseLength(ops[203]);
        if (style != 125) {
            int size = parseSize(ops[48]);
            Color2 clr = ops[46].getColor();
            left.set(style, size, clr, width);
        } else {
            left.width = width;
        }

        style = ops[51].getKeywordIndex();
        width = parseLength(ops[204]);
        if (style != 125) {
            int size = parseSize(ops[52]);
            Color2 clr = ops[50].getColor();
            right.set(style, size, clr, width);
        } else {
            right.width = width;
        }
    }

    /**
     * Keyword 202 gives 20, keyword 203 gives 60 and any other keyword gives 40. A number goes
     * through TextUtil.toTwips and is then clamped.
     */
    private static int parseSize(Operand op) {
        int size = 0;

        if (op.type == Operand.KEYWORD) {
            switch (op.getKeywordIndex()) {
            case 202:
                size = SIZE_LOW;
                break;
            case 203:
                size = SIZE_HIGH;
                break;
            default:
                size = SIZE_MEDIUM;
                break;
            }
        } else {
            size = TextUtil.toTwips(op.getNumber());
            // A positive result is clamped to 5..240, so 3 becomes 5 and 300 becomes 240. Zero
            // stays zero and a negative result becomes zero.
            if (size > 0) {
                if (size < MIN_SIZE) {
                    size = MIN_SIZE;
                } else if (size > MAX_SIZE) {
                    size = MAX_SIZE;
                }
            } else if (size < 0) {
                size = 0; // Invalid value.
            }
        }

        return size;
    }

    /**
     * Only an operand of type LENGTH yields a length; any other type gives zero.
     */
    private static int parseLength(Operand op) {
        int length = 0;

        if (op.type == Operand.LENGTH) {
            length = TextUtil.toTwips(op.getNumber());
        }

        return length;
    }

    public boolean hasBorder() {
        return top.isSet() || bottom.isSet() || left.isSet() || right.isSet();
    }

    /**
     * Sides are written in the order top, left, bottom, right, and a side that is not set writes
     * nothing.
     */
    public void write(PrintWriter out) {
        if (top.isSet()) {
            top.write(out);
        }
        if (left.isSet()) {
            left.write(out);
        }
        if (bottom.isSet()) {
            bottom.write(out);
        }
        if (right.isSet()) {
            right.write(out);
        }
    }

    /**
     * Starts from a fresh instance and replaces its four default sides with copies of this one's,
     * so reassigning a side field on the copy leaves this instance unchanged.
     */
    public BorderSides copy() {
        BorderSides that = new BorderSides();
        that.top = this.top.copy();
        that.bottom = this.bottom.copy();
        that.left = this.left.copy();
        that.right = this.right.copy();
        return that;
    }
}
