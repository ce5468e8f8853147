package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;

// The four borders of a table, row group, row, column or cell.
public class EdgeSet
{
    // Kinds of empty edge sets: borders that defer to the enclosing
    // object (none), or borders that are never drawn nor resolved (hidden).
    public static final int NONE = 1;
    public static final int HIDDEN = 2;

    public EdgeStyle top;
    public EdgeStyle bottom;
    public EdgeStyle left;
    public EdgeStyle right;

    public EdgeSet(int empty) {
	// 75 and 125 are the styles isDrawn treats as hidden and none, so all four edges get width 0.
	int style = empty == HIDDEN ? 75 : 125;
	top = new EdgeStyle(style, 0, 0);
	bottom = new EdgeStyle(style, 0, 0);
	left = new EdgeStyle(style, 0, 0);
	right = new EdgeStyle(style, 0, 0);
    }

    // Reads border-top, -bottom, -left and -right from the values of an FO.
    public EdgeSet(Operand[] ops, ColorTable indexer) {
	top = edge(ops, 66, 67, 65, indexer);
	bottom = edge(ops, 35, 36, 34, indexer);
	left = edge(ops, 47, 48, 46, indexer);
	right = edge(ops, 51, 52, 50, indexer);
    }

    private EdgeSet() {
    }

    private static EdgeStyle edge(Operand[] ops, int style, int width, int color,
	ColorTable indexer)
    {
	// May add the color to the table. A value that is not a color gives index 0, the automatic
	// color.
	return new EdgeStyle(ops[style].getKeywordIndex(), widthOf(ops[width]),
	    indexer.indexOf(ops[color]));
    }

    // thin, medium and thick are 0.5, 1 and 2 points.
    private static int widthOf(Operand op) {
	// Lengths are converted. Any keyword but the two matched gives 20 twips. At 20 twips per
	// point, the three widths are 10, 20 and 40.
	if (op.type == Operand.LENGTH) {
	    return Units.toTwips(op.getNumber());
	}
	switch (op.getKeywordIndex()) {
	case 202: return 10;
	case 203: return 40;
	default: return 20;
	}
    }

    // Writes the drawn borders, each after the prefix and its side: "\\clbrdr"
    // for a cell, "\\trbrdr" for a row.
    public void write(PrintWriter writer, String prefix) {
	// sides and edges pair by index in the order top, left, bottom, right.
	String[] sides = {"t", "l", "b", "r"};
	EdgeStyle[] edges = {top, left, bottom, right};
	for (int i=0; i<edges.length; ++i) {
	    // A drawn style with width 0 writes nothing.
	    if (edges[i].isDrawn() && edges[i].width > 0) {
		writer.print(prefix + sides[i]);
		edges[i].write(writer);
	    }
	}
    }

    public EdgeSet copy() {
	EdgeSet that = new EdgeSet();
	that.top = top.copy();
	that.bottom = bottom.copy();
	that.left = left.copy();
	that.right = right.copy();
	return that;
    }
}
