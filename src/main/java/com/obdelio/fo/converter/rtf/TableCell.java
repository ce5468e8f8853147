package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;
import java.util.Vector;

// A table-cell: its place in the grid, its borders, paddings and
// background, and its content.
public class TableCell implements Cloneable
{
    // column-number (0 until placed), number-columns-spanned and
    // number-rows-spanned.
    public int column;
    public int colSpan = 1;
    public int rowSpan = 1;
    // starts-row and ends-row.
    public boolean startsRow;
    public boolean endsRow;
    public EdgeSet edges;
    // Paddings in twips: top and bottom, left and right.
    public int topPad;
    public int bottomPad;
    public int leftPad;
    public int rightPad;
    // Color table index of the background, 0 for none.
    public int backgroundColor;
    // 0 alone, 1 first cell of a vertical merge, 2 merged into the cell above.
    public int state;
    // Right edge in twips.
    public int position;

    // RtfParagraph, RtfTableLayout and SpanInfo items, in the order added.
    private Vector items = new Vector();
    private int minimum;
    private int preferred;
    private int breakBefore;
    private boolean keepNext;

    public TableCell() {
    }

    public TableCell(FoContext foContext, ColorTable indexer) {
	Operand[] ops = foContext.context.values;
	if (ops[82] != null) {
	    // Without a column-number the column stays 0 until placement.
	    column = (int)ops[82].getNumber();
	}
	colSpan = (int)ops[187].getNumber();
	rowSpan = (int)ops[188].getNumber();
	startsRow = foContext.context.isStartsRow();
	endsRow = ops[98].getKeywordIndex() == 209;
	edges = new EdgeSet(ops, indexer);
	topPad = twips(ops[208]);
	bottomPad = twips(ops[199]);
	leftPad = twips(ops[203]);
	rightPad = twips(ops[204]);
	backgroundColor = indexer.indexOf(ops[8]);
    }

    private static int twips(Operand op) {
	// A padding that is not a length counts as 0.
	return op.type == Operand.LENGTH ? Units.toTwips(op.getNumber()) : 0;
    }

    public void addContent(RtfParagraph line) {
	items.add(line);
    }

    public void addNested(RtfTableLayout table) {
	items.add(table);
    }

    public void addSpan(SpanInfo span) {
	items.add(span);
    }

    // The content is complete: measure it.
    public void finish() {
	// No target, so the preferred width is not capped.
	measure(0);
    }

    // Minimum and preferred widths of the content plus the side paddings;
    // a positive target caps the preferred width.
    public void measure(int target) {
	// Reset first, so measuring again does not add the paddings twice.
	minimum = 0;
	preferred = 0;
	for (int i=0; i<items.size(); ++i) {
	    Object item = items.get(i);
	    if (item instanceof RtfParagraph) {
		RtfParagraph line = (RtfParagraph)item;
		minimum = Math.max(minimum, line.minimumWidth());
		preferred = Math.max(preferred, line.width());
	    } else if (item instanceof RtfTableLayout) {
		RtfTableLayout table = (RtfTableLayout)item;
		minimum = Math.max(minimum, table.computeMinWidth());
		preferred = Math.max(preferred, table.computeWidth());
	    } else {
		int width = ((SpanInfo)item).width;
		minimum = Math.max(minimum, width);
		preferred = Math.max(preferred, width);
	    }
	}
	// The cap never goes below the minimum. With target 3000 and minimum 3500, preferred becomes
	// 3500.
	if (target > 0 && preferred > target) {
	    preferred = Math.max(target, minimum);
	}
	// Paddings are added after the cap, so the target bounds the content alone.
	minimum += leftPad + rightPad;
	preferred += leftPad + rightPad;
    }

    public int minimumWidth() {
	return minimum;
    }

    public int preferredWidth() {
	return preferred;
    }

    // Nested tables are laid out in the width the cell gets.
    public boolean isSized() {
	for (int i=0; i<items.size(); ++i) {
	    if (items.get(i) instanceof RtfTableLayout) {
		return true;
	    }
	}
	return false;
    }

    public void setWidth(int width) {
	for (int i=0; i<items.size(); ++i) {
	    // Only nested tables take the width; lines and spans ignore it.
	    if (items.get(i) instanceof RtfTableLayout) {
		((RtfTableLayout)items.get(i)).layout(width);
	    }
	}
    }

    // The break before the row, on its first paragraph.
    public void setBreakBefore(int breakCode) {
	breakBefore = breakCode;
    }

    // Keeps the row with the next one.
    public void markKeepWithNext() {
	keepNext = true;
    }

    // A cell for a row the original spans: same place and borders, no
    // content.
    public TableCell copy() {
	try {
	    // clone shares edges and items. Both are replaced, so the copy's borders can change on
	    // their own and the copy has no content. Break and keep settings are copied as they are.
	    TableCell that = (TableCell)clone();
	    that.edges = edges.copy();
	    that.items = new Vector();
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
	// Borders, paddings and background must come before \cellx, which ends this cell's definition.
	edges.write(writer, "\\clbrdr");
	writePad(writer, "t", topPad);
	writePad(writer, "l", leftPad);
	writePad(writer, "b", bottomPad);
	writePad(writer, "r", rightPad);
	if (backgroundColor > 0) {
	    writer.print("\\clcbpat" + backgroundColor);
	}
	// position is relative to the table; indent shifts it on the page.
	writer.println("\\cellx" + (position + indent));
    }

    // A padding in twips, on the side named by the letter.
    private static void writePad(PrintWriter writer, String side, int pad) {
	if (pad > 0) {
	    // \clpadf 3 marks the padding as twips.
	    writer.print("\\clpad" + side + pad + "\\clpadf" + side + "3");
	}
    }

    public void write(PrintWriter writer, Units.UnitKind kind, int level,
	CellContent[] contents) throws Exception
    {
	// Each new paragraph in the cell repeats this prefix. Only levels above 1 add \itap.
	String start = "\\pard\\plain\\intbl" + (level > 1 ? "\\itap" + level : "");
	writer.print(start);
	if (breakBefore == LayoutContext.BREAK_COLUMN) {
	    writer.print("\\column");
	} else if (breakBefore == LayoutContext.BREAK_PAGE) {
	    writer.print("\\pagebb");
	}
	if (keepNext) {
	    writer.print("\\keepn");
	}
	writer.print(" ");
	// Row content such as bookmarks goes before the first item. null means none.
	for (int i=0; contents != null && i<contents.length; ++i) {
	    writer.print(contents[i].rtf);
	}
	// A line after a line starts a paragraph of its own; a span joins the
	// paragraph it stands in; a nested table stands between paragraphs.
	boolean afterLine = false;
	for (int i=0; i<items.size(); ++i) {
	    Object item = items.get(i);
	    if (item instanceof RtfParagraph) {
		if (afterLine) {
		    writer.println("\\par");
		    writer.print(start + " ");
		}
		((RtfParagraph)item).drawText(writer);
		afterLine = true;
	    } else if (item instanceof RtfTableLayout) {
		// A nested table starts after a paragraph end and is written with indent 0. Text after it
		// reopens a paragraph in this cell.
		writer.println("\\par");
		((RtfTableLayout)item).write(writer, kind, 0);
		writer.print(start + " ");
		afterLine = false;
	    } else {
		writer.print(((SpanInfo)item).rtf);
	    }
	}
	// Cells of nested tables end with \nestcell, top-level cells with \cell.
	writer.println(level > 1 ? "\\nestcell" : "\\cell");
    }
}
