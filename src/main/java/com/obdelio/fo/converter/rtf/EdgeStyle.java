package com.obdelio.fo.converter.rtf;

import java.io.PrintWriter;

// One border: the FO style keyword, its RTF line kind, its width in twips
// and its color table index.
public class EdgeStyle implements Cloneable
{
    public int style;
    public int kind;
    public int width;
    public int colorIndex;

    public EdgeStyle(int style, int width, int colorIndex) {
	this.style = style;
	this.kind = kindOf(style);
	// Without a line the width is 0.
	this.width = isDrawn() ? width : 0;
	this.colorIndex = colorIndex;
    }

    // Line kinds, by the control word written for them.
    private static final String[] WORDS = {
	"\\brdrs", "\\brdrdb", "\\brdrdot", "\\brdrdash", "\\brdrinset", "\\brdroutset",
	"\\brdrengrave", "\\brdremboss",
    };

    private static int kindOf(int style) {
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
	if (other.isDrawn() && (!isDrawn() || other.width > width)) {
	    style = other.style;
	    kind = other.kind;
	    width = other.width;
	    colorIndex = other.colorIndex;
	}
    }

    public void write(PrintWriter writer) {
	writer.print(WORDS[kind] + "\\brdrw" + width + "\\brdrcf" + colorIndex);
    }

    public EdgeStyle copy() {
	try {
	    return (EdgeStyle)clone();
	} catch (CloneNotSupportedException e) {
	    return null; // Cloneable, so never here.
	}
    }
}
