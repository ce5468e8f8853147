package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;
import java.util.BitSet;
import java.util.Vector;

// A table-row: its cells and the settings written with it.
public class TableRow
{
    public Vector cells = new Vector(); // of TableCell
    // Columns covered by row-spanning cells of earlier rows.
    public BitSet covered = new BitSet();
    public CellContent[] contents;
    public EdgeSet edges;
    // Nesting level of the table, when nested.
    public boolean depthSet;
    public int depth;
    // Row height in twips, 0 for automatic.
    public int height;
    // Color table index of the background, 0 for none.
    public int backgroundColor;
    // break-before and break-after: 0 none, 1 column, 2 page.
    public int breakBefore;
    public int breakAfter;
    // keep-with-previous, and keep with the next row.
    public boolean keepWithPrevious;
    public boolean keepWithNext;
    // Kept on one page.
    public boolean keepTogether;
    // Left edge of the table, and the separation between cells and rows,
    // in twips.
    public int startX;
    public int cellGap;
    public int leadingGap;

    public TableRow() {
    }

    /**
     * Reads the row's values from the context's value array at fixed indices; the height comes
     * from the first of the two that is a length, and stays 0 (automatic) otherwise.
     */
    public TableRow(FoContext foContext, ColorTable indexer) {
	LayoutContext lc = foContext.context;
	Operand[] ops = lc.values;
	edges = new EdgeSet(ops, indexer);
	if (ops[16].type == Operand.LENGTH) {
	    height = Units.toTwips(ops[16].getNumber());
	} else if (ops[118].type == Operand.LENGTH) {
	    height = Units.toTwips(ops[118].getNumber());
	}
	backgroundColor = indexer.indexOf(ops[8]);
	breakBefore = lc.getBreakBefore();
	breakAfter = lc.getBreakAfter();
	keepWithPrevious = isKeep(ops[142]);
	keepWithNext = isKeep(ops[138]);
    }

    /**
     * An integer keeps when it is above 0; any other value keeps only for keyword index 8.
     */
    private static boolean isKeep(Operand op) {
	return op.type == Operand.INTEGER ? op.getIntValue() > 0 : op.getKeywordIndex() == 8;
    }

    // A cell without a column-number takes the column after the previous
    // cell, past the columns that a row span covers.
    public void addCell(TableCell cell) {
	// A cell given its own column-number keeps it, even where a row span covers that column.
	if (cell.column == 0) {
	    // Columns count from 1, so bit 0 of covered is never used.
	    cell.column = 1;
	    if (!cells.isEmpty()) {
		TableCell last = (TableCell)cells.lastElement();
		// For example, a previous cell at column 2 spanning 3 columns puts this cell at column 5.
		cell.column = last.column + last.colSpan;
	    }
	    // If columns 5 and 6 are covered, the cell moves on to column 7.
	    cell.column = covered.nextClearBit(cell.column);
	}
	cells.add(cell);
    }

    public int cellCount() {
	return cells.size();
    }

    public TableCell cellAt(int index) {
	return (TableCell)cells.get(index);
    }

    // A row of the outer table ends with \row after its settings and
    // cells; a nested row gives its settings after its cells, in
    // \nesttableprops.
    public void write(PrintWriter writer, Units.UnitKind kind, int indent)
	throws Exception
    {
	// A row whose depth was never set is written as a row of the outer table.
	int level = depthSet ? depth : 1;
	if (level == 1) {
	    writeSettings(writer, indent);
	}
	for (int i=0; i<cells.size(); ++i) {
	    // The contents go only with the first cell; the others get null.
	    cellAt(i).write(writer, kind, level, i == 0 ? contents : null);
	}
	if (level == 1) {
	    writer.println("\\row");
	} else {
	    writer.print("{\\*\\nesttableprops");
	    writeSettings(writer, indent);
	    writer.println("\\nestrow}{\\nonesttables\\par}");
	}
    }

    private void writeSettings(PrintWriter writer, int indent) {
	// Half the cell gap goes on each side of a cell: a cellGap of 120 gives \trgaph60. The indent
	// shifts the table's left edge.
	writer.print("\\trowd\\trgaph" + cellGap/2 + "\\trleft" + (startX + indent));
	if (leadingGap > 0) {
	    // The leading gap is split between the top and bottom of the row; unit code 3 marks these
	    // paddings as twips.
	    writer.print("\\trspdt" + leadingGap/2 + "\\trspdb" + leadingGap/2
		+ "\\trspdft3\\trspdfb3");
	}
	// A height of 0 writes nothing and leaves the height automatic.
	if (height > 0) {
	    writer.print("\\trrh" + height);
	}
	if (keepTogether) {
	    writer.print("\\trkeep");
	}
	if (keepWithNext) {
	    writer.print("\\trkeepfollow");
	}
	// Row borders: the table's outline in the separate border model.
	if (edges != null) {
	    edges.write(writer, "\\trbrdr");
	}
	writer.println();
	// Every cell's settings follow the row settings, in cell order, after the line break.
	for (int i=0; i<cells.size(); ++i) {
	    cellAt(i).writeSettings(writer, indent);
	}
    }
}
