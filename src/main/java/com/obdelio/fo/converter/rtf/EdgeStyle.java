package com.obdelio.fo.converter.rtf;

import java.io.PrintWriter;

// One border: the FO style keyword, its width in twips and, in kind, its
// color table index. The collapse copies these three from the border that
// wins; the RTF line word follows from the style.
public class EdgeStyle implements Cloneable
{
    public int style;
    public int kind;
    public int width;
    // Not a part of the written border: the table clears it on its own
    // edges, and the color travels in kind.
    public int colorIndex;

    public EdgeStyle(int style, int width, int kind) {
	this.style = style;
	// Without a line the width is 0.
	this.width = isDrawn() ? width : 0;
	this.kind = kind;
    }

    // Line words, by the style they are written for.
    private static final String[] WORDS = {
	"\\brdrs", "\\brdrdb", "\\brdrdot", "\\brdrdash", "\\brdrinset", "\\brdroutset",
	"\\brdrengrave", "\\brdremboss",
    };

    /**
     * Index into WORDS, so the two must stay in step. Any other style, none and hidden included,
     * gets the solid line.
     */
    private static int lineOf(int style) {
	switch (style) {
	case 50: return 1;  // double
	case 49: return 2;  // dotted
	case 42: return 3;  // dashed
	case 89: return 4;  // inset
	case 143: return 5; // outset
	case 73: return 6;  // groove
	case 164: return 7; // ridge
	default: return 0;  // solid
	}
    }

    // A line is drawn unless the style is none (125) or hidden (75).
    public boolean isDrawn() {
	return style != 125 && style != 75;
    }

    // Takes the other border when it is drawn and this one is not, or is
    // wider.
    public void merge(EdgeStyle other) {
	// On equal widths this border is kept. A border that is not drawn never replaces one.
	// colorIndex is not copied.
	if (other.isDrawn() && (!isDrawn() || other.width > width)) {
	    style = other.style;
	    kind = other.kind;
	    width = other.width;
	}
    }

    public void write(PrintWriter writer) {
	// kind goes out as the color table index, so 0 means the automatic color.
	writer.print(WORDS[lineOf(style)] + "\\brdrw" + width + "\\brdrcf" + kind);
    }

    public EdgeStyle copy() {
	try {
	    // A field-by-field copy is enough: every field is an int.
	    return (EdgeStyle)clone();
	} catch (CloneNotSupportedException e) {
	    return null; // Cloneable, so never here.
	}
    }
}
