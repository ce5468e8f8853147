package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;
import java.util.Vector;

// A table-cell: its place in the grid, its borders, paddings and
// background, and its content.
public class GridCell implements Cloneable
{
    // column-number (0 until placed), number-columns-spanned and
    // number-rows-spanned.
    public int column;
    public int colSpan = 1;
    public int rowSpan = 1;
    // starts-row and ends-row.
    public boolean startsGroup;
    public boolean endsRow;
    public EdgeSet edges;
    // Paddings in twips: top and bottom, left and right.
    public int leftPad;
    public int rightPad;
    public int leftInset;
    public int rightInset;
    // Color table index of the background, 0 for none.
    public int groupValue;
    // 0 alone, 1 first cell of a vertical merge, 2 merged into the cell above.
    public int state;
    // Right edge in twips.
    public int position;

    private Vector lines = new Vector(); // of LineDrawer
    private Vector nested = new Vector(); // of RtfTableLayout
    private Vector spans = new Vector(); // of SpanInfo
    private int minimum;
    private int preferred;
    private int breakBefore;
    private boolean keepNext;

    public GridCell() {
    }

    public GridCell(FoContext foContext, ColumnIndexer indexer) {
	Operand[] ops = foContext.context.values;
	if (ops[82] != null) {
	    column = (int)ops[82].getNumber();
	}
	colSpan = (int)ops[187].getNumber();
	rowSpan = (int)ops[188].getNumber();
	startsGroup = foContext.context.isFlagAt279();
	endsRow = ops[98].getKeywordIndex() == 209;
	edges = new EdgeSet(ops, indexer);
	leftPad = twips(ops[208]);
	rightPad = twips(ops[199]);
	leftInset = twips(ops[203]);
	rightInset = twips(ops[204]);
	groupValue = indexer.indexOf(ops[8]);
    }

    private static int twips(Operand op) {
	return op.type == 4 ? Units.toPixels(op.getNumber()) : 0;
    }

    public void addContent(LineDrawer line) {
	lines.add(line);
    }

    public void addNested(RtfTableLayout table) {
	nested.add(table);
    }

    public void addSpan(SpanInfo span) {
	spans.add(span);
    }

    // The content is complete: measure it.
    public void finish() {
	measure(0);
    }

    // Minimum and preferred widths of the content plus the side paddings;
    // a positive target caps the preferred width.
    public void measure(int target) {
	minimum = 0;
	preferred = 0;
	for (int i=0; i<lines.size(); ++i) {
	    LineDrawer line = (LineDrawer)lines.get(i);
	    minimum = Math.max(minimum, line.minimumWidth());
	    preferred = Math.max(preferred, line.width());
	}
	for (int i=0; i<nested.size(); ++i) {
	    RtfTableLayout table = (RtfTableLayout)nested.get(i);
	    minimum = Math.max(minimum, table.computeMinWidth());
	    preferred = Math.max(preferred, table.computeWidth());
	}
	for (int i=0; i<spans.size(); ++i) {
	    int width = ((SpanInfo)spans.get(i)).width;
	    minimum = Math.max(minimum, width);
	    preferred = Math.max(preferred, width);
	}
	if (target > 0 && preferred > target) {
	    preferred = Math.max(target, minimum);
	}
	minimum += leftInset + rightInset;
	preferred += leftInset + rightInset;
    }

    public int minimumWidth() {
	return minimum;
    }

    public int preferredWidth() {
	return preferred;
    }

    // Nested tables are laid out in the width the cell gets.
    public boolean isSized() {
	return !nested.isEmpty();
    }

    public void setWidth(int width) {
	for (int i=0; i<nested.size(); ++i) {
	    ((RtfTableLayout)nested.get(i)).layout(width);
	}
    }

    // The break before the row, on its first paragraph.
    public void setMinWidth(int breakCode) {
	breakBefore = breakCode;
    }

    // Keeps the row with the next one.
    public void markLinked() {
	keepNext = true;
    }

    // A cell for a row the original spans: same place and borders, no
    // content.
    public GridCell copy() {
	try {
	    GridCell that = (GridCell)clone();
	    that.edges = edges.copy();
	    that.lines = new Vector();
	    that.nested = new Vector();
	    that.spans = new Vector();
	    return that;
	} catch (CloneNotSupportedException e) {
	    return null; // Cloneable, so never here.
	}
    }

    public void writeSettings(PrintWriter writer, int indent) {
	if (state == 1) {
	    writer.print("\\clvmgf");
	} else if (state == 2) {
	    writer.print("\\clvmrg");
	}
	edges.write(writer, "\\clbrdr");
	if (groupValue > 0) {
	    writer.print("\\clcbpat" + groupValue);
	}
	writer.println("\\cellx" + (position + indent));
    }

    public void write(PrintWriter writer, Units.UnitKind kind, int level,
	CellContent[] contents) throws Exception
    {
	String start = "\\pard\\plain\\intbl" + (level > 1 ? "\\itap" + level : "");
	writer.print(start);
	if (breakBefore == 1) {
	    writer.print("\\column");
	} else if (breakBefore == 2) {
	    writer.print("\\pagebb");
	}
	if (keepNext) {
	    writer.print("\\keepn");
	}
	writer.print(" ");
	for (int i=0; contents != null && i<contents.length; ++i) {
	    writer.print(contents[i].rtf);
	}
	for (int i=0; i<spans.size(); ++i) {
	    writer.print(((SpanInfo)spans.get(i)).rtf);
	}
	for (int i=0; i<lines.size(); ++i) {
	    if (i > 0) {
		writer.println("\\par");
		writer.print(start + " ");
	    }
	    ((LineDrawer)lines.get(i)).drawText(writer);
	}
	for (int i=0; i<nested.size(); ++i) {
	    writer.println("\\par");
	    ((RtfTableLayout)nested.get(i)).write(writer, kind, 0);
	    writer.print(start + " ");
	}
	writer.println(level > 1 ? "\\nestcell" : "\\cell");
    }
}
