package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import java.io.PrintWriter;
import java.util.Vector;

// A table-body, table-header or table-footer: its rows in order.
public class RowGroup
{
    public EdgeSet edges;
    // Color table index of the background, 0 for none.
    public int backgroundColor;
    public Vector rows = new Vector(); // of TableRow

    public RowGroup(boolean body, FoContext foContext, ColorTable indexer) {
	edges = new EdgeSet(foContext.context.values, indexer);
	// A value that is not a color gives 0, no background.
	backgroundColor = indexer.indexOf(foContext.context.values[8]);
    }

    // The new row learns the columns that row-spanning cells of the earlier
    // rows still cover.
    public void addRow(TableRow row) {
	// Rows must be added in order: index is the new row's position.
	int index = rows.size();
	for (int i=0; i<index; ++i) {
	    TableRow earlier = rowAt(i);
	    for (int j=0; j<earlier.cellCount(); ++j) {
		TableCell cell = earlier.cellAt(j);
		// A cell in row i spanning s rows covers rows i+1 through i+s-1. With i=0 and s=3, rows 1
		// and 2 are covered, row 3 is not.
		if (i + cell.rowSpan > index) {
		    row.covered.set(cell.column, cell.column + cell.colSpan);
		}
	    }
	}
	rows.add(row);
    }

    public int rowCount() {
	return rows.size();
    }

    public TableRow rowAt(int index) {
	return (TableRow)rows.get(index);
    }

    public void write(PrintWriter writer, Units.UnitKind kind, int indent)
	throws Exception
    {
	for (int i=0; i<rows.size(); ++i) {
	    rowAt(i).write(writer, kind, indent);
	}
    }
}
