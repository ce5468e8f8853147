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
    public Vector cellGroups = new Vector(); // of TableRow

    public RowGroup(boolean body, FoContext foContext, ColorTable indexer) {
	edges = new EdgeSet(foContext.context.values, indexer);
	backgroundColor = indexer.indexOf(foContext.context.values[8]);
    }

    // The group learns the columns that row-spanning cells of the earlier
    // groups still cover.
    public void addCellGroup(TableRow group) {
	int index = cellGroups.size();
	for (int i=0; i<index; ++i) {
	    TableRow earlier = cellGroupAt(i);
	    for (int j=0; j<earlier.cellCount(); ++j) {
		TableCell cell = earlier.cellAt(j);
		if (i + cell.rowSpan > index) {
		    group.covered.set(cell.column, cell.column + cell.colSpan);
		}
	    }
	}
	cellGroups.add(group);
    }

    public int cellGroupCount() {
	return cellGroups.size();
    }

    public TableRow cellGroupAt(int index) {
	return (TableRow)cellGroups.get(index);
    }

    public void write(PrintWriter writer, Units.UnitKind kind, int indent)
	throws Exception
    {
	for (int i=0; i<cellGroups.size(); ++i) {
	    cellGroupAt(i).write(writer, kind, indent);
	}
    }
}
