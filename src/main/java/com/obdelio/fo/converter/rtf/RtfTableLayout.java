/*
 * Collects a table's column bands, row groups, rows and cells through a sequence of begin, add and
 * end calls, then lays them out and writes each row group as RTF. layout(width) turns the groups
 * into a flat grid of rows, splitting row-spanning cells. It then resolves borders, chooses
 * between fixed and measured column widths, computes column right edges, fills empty slots and
 * sets break and keep flags. rowGroups and tableRows hold the same TableRow objects, so changes
 * made through one are seen through the other. Widths are in twips, and computeWidth and
 * computeMinWidth may build the grid before layout runs.
 */
package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.Color2;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;
import java.util.Vector;

// Lays out a table and writes it as RTF.
public class RtfTableLayout
{
    /**
     * Read by computeStart: ALIGN_AUTO keeps the table at the left offset, ALIGN_NONE centres it
     * in the available width and ALIGN_FIXED moves it against the right edge.
     */
    public static final int ALIGN_AUTO = 0;
    public static final int ALIGN_NONE = 1;
    public static final int ALIGN_FIXED = 2;

    /**
     * Shared color table; colorIndex adds missing colors to it, and it is passed to every band,
     * row group, row and cell built here.
     */
    private ColorTable context;

    private int breakKind;
    private int spaceBefore;
    private boolean keepTogether;
    private int tableLayout;
    private int borderCollapse;
    /**
     * leadingGap and cellGap are read only when borderCollapse is 177 and stay 0 otherwise;
     * cellGap is then added between and around the columns.
     */
    private int leadingGap;
    private int cellGap;
    // '0' means auto width.
    private int preferredWidth;
    /**
     * A percentage of the available width, turned into preferredWidth by layout; an explicit
     * length and a percentage are never both set by loadFrom.
     */
    private double percentWidth;
    private int leftOffset;
    private int rightOffset;
    private EdgeSet borderEdges;
    private int backgroundColor;

    private int alignment = ALIGN_AUTO;
    private int startX;

    // Number of columns. A 1 column table has maxColumn==1.
    private int maxColumn;
    /**
     * Bands in the order added; indexColumns maps them to column numbers, a later band overwriting
     * an earlier one where their ranges overlap.
     */
    private Vector tableColumns = new Vector(); // of TableColumn
    /**
     * Order here is the write order; once rowPending is set, each flushed group goes in before the
     * last group instead of after it.
     */
    private Vector rowGroups = new Vector(); // of RowGroup

    // build phase
    private boolean rowPending;
    /**
     * Set when a nested table or span goes into a cell; only then does layout push the final
     * column widths into the sized cells.
     */
    private boolean cellsAdded;
    /**
     * True for depth above 1; rows and the spacing paragraph then carry the depth.
     */
    private boolean nested;
    private int depth;
    private RowGroup currentGroup;
    private TableRow currentRow;
    private TableCell currentCell;

    // layout phase
    // All rows of all row groups, in order.
    private TableRow[] tableRows;
    /**
     * Twips left for the table after the left and right offsets are taken from the width given to
     * layout.
     */
    private int availableWidth;
    private int[] widths; // of each column
    private int[] offsets; // of each column
    /**
     * Indexed by column - 1; holds the widest left edge of the cells starting in that column and
     * the widest right edge of the cells ending in it.
     */
    private int[][] gridBorders; // {left,right} widths of each column

    /**
     * Depth 1 is a top-level table; any deeper table is marked nested.
     */
    public RtfTableLayout(int depth, ColorTable context) {
	this.depth = depth;
	this.context = context;
	if (depth > 1) {
	    nested = true;
	}
    }

    /**
     * Same as the two-argument form followed by loadFrom.
     */
    public RtfTableLayout(int depth, ColorTable context, FoContext foContext) {
	this(depth, context);
	loadFrom(foContext);
    }

    /**
     * Reads the table properties from the operand array at fixed indices, turning lengths into
     * twips. The border edges are built from the same operands, then all four color indices are
     * reset to 0. A background color is looked up or added to the color table only when the
     * context has one.
     */
    public void loadFrom(FoContext foContext) {
	Operand[] ops = foContext.context.values;
	breakKind = foContext.breakKind;
	spaceBefore = Units.toTwips(foContext.computeSpace());
	keepTogether = isFlagSet(ops[137]);
	tableLayout = ops[283].getKeywordIndex();
	borderCollapse = ops[37].getKeywordIndex();
	// The two gap lengths matter only in border mode 177, so they are read only then.
	if (borderCollapse == 177) {
	    leadingGap = readIntValue(ops[54]);
	    cellGap = readIntValue(ops[55]);
	}
	Operand preferred = ops[308];
	// A length sets preferredWidth and a percentage sets percentWidth; any other operand type
	// leaves both at 0, which is the automatic width.
	switch (preferred.type) {
	case Operand.LENGTH:
	    preferredWidth = Units.toTwips(preferred.getAngle());
	    break;
	case Operand.PERCENT:
	    percentWidth = preferred.getFactor();
	    break;
	default:
	    break;
	}
	leftOffset = readIntValue(ops[277]);
	rightOffset = readIntValue(ops[97]);
	borderEdges = new EdgeSet(ops, context);
	borderEdges.top.colorIndex = 0;
	borderEdges.bottom.colorIndex = 0;
	borderEdges.left.colorIndex = 0;
	borderEdges.right.colorIndex = 0;
	if (foContext.backgroundColor != null) {
	    backgroundColor = colorIndex(foContext.backgroundColor, context);
	}
    }

    /**
     * Gives twips for a LENGTH operand and 0 for every other type, so a missing or keyword value
     * never adds width.
     */
    private static int readIntValue(Operand op) {
	int value = 0;
	// Lengths of type LENGTH become pixels; any other type counts as 0.
	if (op.type == Operand.LENGTH) {
	    value = Units.toTwips(op.getAngle());
	}
	return value;
    }

    /**
     * True for keyword index 8 or a positive integer; every other keyword, a zero or negative
     * integer, and any other operand type give false.
     */
    private static boolean isFlagSet(Operand op) {
	boolean flag = false;
	switch (op.type) {
	case Operand.KEYWORD:
	    if (op.getKeywordIndex() == 8) {
		flag = true;
	    }
	    break;
	case Operand.INTEGER:
	    if (op.getIntValue() > 0) {
		flag = true;
	    }
	    break;
	}
	return flag;
    }

    // Looks the color up by name or components, adding it when missing.
    private static int colorIndex(Color2 color, ColorTable indexer) {
	int index;
	if (color.name != null) {
	    index = indexer.indexOf(color.name);
	} else {
	    index = indexer.findColor(color.red, color.green, color.blue);
	}
	// A negative index means the lookup failed. The color is then appended by its components, even
	// when it was looked up by name.
	if (index < 0) {
	    index = indexer.addColor(color.red, color.green, color.blue);
	}
	return index;
    }

    /**
     * Adds a band and widens maxColumn to its last column; bands can arrive in any order, and a
     * band without a number takes the column after the widest seen so far.
     */
    public void addColumn(FoContext foContext) {
	TableColumn band = new TableColumn(foContext, context);
	tableColumns.add(band);
	if (band.number == 0) band.number = maxColumn + 1; // no column-number: the next column
	// A band covers columns number to number + repeat*span - 1, e.g. 2 to 4 for number 2,
	// repeat 3, span 1. maxColumn grows to cover it, so indexColumns can index every band.
	int last = band.number + band.repeat*band.span - 1;
	if (last > maxColumn) {
	    maxColumn = last;
	}
    }

    /**
     * beginRow, addRow and addRowEnd only replace currentGroup, so the previous group must already
     * have been stored by endRow, endRowSection or markRowPending.
     */
    public void beginRow(FoContext foContext) {
	createRow(foContext, true);
    }

    private void startRowGroup(FoContext foContext) {
	createRow(foContext, false);
    }

    /**
     * The flag tells RowGroup whether it came from beginRow or from one of the row-group calls.
     */
    private void createRow(FoContext foContext, boolean isRow) {
	currentGroup = new RowGroup(isRow, foContext, context);
    }

    public void endRow() {
	flushRow();
    }

    /**
     * Stores the open group in rowGroups. With rowPending set it is inserted before the last
     * group: groups [A, B] and a flush of C give [A, C, B].
     */
    private void flushRow() {
	if (currentRow != null) {
	    clearCell();
	}
	if (rowPending) {
	    rowGroups.add(rowGroups.size()-1, currentGroup);
	} else {
	    rowGroups.add(currentGroup);
	}
	// Cleared so that no later call adds rows to a group that is already stored.
	currentGroup = null;
    }

    public void addRow(FoContext foContext) {
	startRowGroup(foContext);
    }

    public void endRowSection() {
	flushRow();
    }

    public void addRowEnd(FoContext foContext) {
	startRowGroup(foContext);
    }

    /**
     * The group flushed here is still placed by the old flag, so the first call appends it; every
     * later flush then lands in front of the last group.
     */
    public void markRowPending() {
	flushRow();
	rowPending = true;
    }

    /**
     * Builds a row from the context with prepared contents. A null vector leaves contents unset;
     * otherwise the vector is copied into a CellContent array. A group must be open, since the row
     * goes into currentGroup.
     */
    public void addCells(FoContext foContext, Vector vector) {
	currentRow = new TableRow(foContext, context);
	if (nested) {
	    currentRow.depthSet = true;
	    currentRow.depth = depth;
	}
	if (vector != null) {
	    currentRow.contents = new CellContent[vector.size()];
	    vector.toArray(currentRow.contents);
	}
	currentGroup.addRow(currentRow);
    }

    /**
     * Only drops the reference to the open row, so the next beginCell starts a new one; the cell
     * itself is untouched.
     */
    public void clearCell() {
	currentRow = null;
    }

    /**
     * Creates the cell and places it in the open row or a fresh row of the current group, then
     * widens maxColumn to cover its span.
     */
    public void beginCell(FoContext foContext) {
	currentCell = new TableCell(foContext, context);
	// A new row starts when the cell asks for one or no row is open; otherwise the cell joins
	// the open row.
	if (currentCell.startsRow || currentRow == null) {
	    if (currentRow != null) {
		clearCell();
	    }
	    // A row made here has no context of its own, only a one-argument EdgeSet and, when nested,
	    // the depth.
	    currentRow = new TableRow();
	    currentRow.edges = new EdgeSet(1);
	    if (nested) {
		currentRow.depthSet = true;
		currentRow.depth = depth;
	    }
	    currentGroup.addRow(currentRow);
	}
	currentRow.addCell(currentCell);
	// Example: a cell at column 3 with colSpan 2 ends at column 4, so maxColumn becomes at least
	// 4.
	int last = currentCell.column + currentCell.colSpan - 1;
	if (last > maxColumn) {
	    maxColumn = last;
	}
    }

    /**
     * The cell is finished before it is dropped; a cell with endsRow also closes the row.
     */
    public void endCell() {
	currentCell.finish();
	// A cell ending the row closes the row, so the next beginCell opens a new one.
	if (currentCell.endsRow) {
	    clearCell();
	}
	currentCell = null;
    }

    /**
     * Needs an open cell from beginCell; content is passed to it as is.
     */
    public void addContent(RtfParagraph line) {
	currentCell.addContent(line);
    }

    /**
     * The nested table is kept by the cell; marking cellsAdded makes layout give sized cells their
     * final width.
     */
    public void addNestedTable(RtfTableLayout nestedTable) {
	currentCell.addNested(nestedTable);
	cellsAdded = true;
    }

    public void addSpan(SpanInfo span) {
	currentCell.addSpan(span);
	cellsAdded = true;
    }

    /**
     * Runs once, as widths set by an earlier call make it return at once. Example: width 9000 with
     * offsets 500 and 500 leaves 8000, and 50 percent makes preferredWidth 4000. The step order
     * matters: grid, borders, mode, widths, offsets, start, cells, flags.
     */
    public void layout(int width) {
	if (widths != null) {
	    // Already laid out.
	    return;
	}
	availableWidth = width - (leftOffset + rightOffset);
	if (percentWidth > 0) {
	    preferredWidth = (int)(availableWidth*percentWidth/100);
	}
	// computeWidth or computeMinWidth may already have built the grid and borders, and they are
	// reused.
	if (tableRows == null) {
	    tableRows = buildGrid();
	    // No rows at all: widths stay null, so write outputs nothing and a later layout call tries
	    // again.
	    if (tableRows == null) {
		return;
	    }
	}
	if (gridBorders == null) {
	    ensureBorders();
	}
	// This may switch tableLayout, so it must come before the choice between the two width
	// algorithms.
	chooseTableLayout();
	if (tableLayout == 69) {
	    widths = distributeFixedWidths();
	} else {
	    widths = computeColumnWidths();
	}
	// Offsets are read by attachCells and need final widths.
	offsets = computeOffsets();
	if (cellsAdded) {
	    applyWidths();
	}
	// startX must be known before attachCells, which adds it to each cell position.
	computeStart();
	attachCells();
	finalizeCells();
    }

    /**
     * The alignment is kept even when the table is already laid out, but it then changes nothing,
     * as layout returns early.
     */
    public void layoutWithOffset(int width, int alignment) {
	this.alignment = alignment;
	layout(width);
    }

    /**
     * Writes nothing until layout has produced both widths and rows.
     */
    public void write(PrintWriter writer, Units.UnitKind kind, int indent)
	throws Exception
    {
	// Not laid out.
	if (widths == null) {
	    return;
	}
	if (tableRows == null) {
	    return;
	}
	// Space before is drawn as a paragraph with a line width of a tenth of it, at least 1: 240
	// gives 24 and 5 gives 1.
	if (spaceBefore > 0) {
	    int lineWidth = spaceBefore/10;
	    if (lineWidth == 0) lineWidth = 1;
	    RtfParagraph drawer = RtfParagraph.create(lineWidth);
	    if (nested) {
		drawer.style.nested = true;
		drawer.style.level = depth - 1;
	    }
	    drawer.draw(writer);
	}
	// Groups are written in list order, including any reordering made while rowPending was set.
	int size = rowGroups.size();
	for (int i=0; i<size; ++i) {
	    ((RowGroup)rowGroups.get(i)).write(writer, kind, indent);
	}
    }

    //-----------------------------------------------------------------

    private void ensureBorders() {
	// Builds the grid if needed, resolves the edges by the border mode, then records the widest
	// edge per column; a second call returns at once.
	if (gridBorders != null) {
	    return;
	}
	if (tableRows == null) {
	    tableRows = buildGrid();
	    if (tableRows == null) {
		return;
	    }
	}
	// In mode 177 the table edges go onto the rows; otherwise each cell edge is resolved against
	// its row, group, column and table.
	if (borderCollapse == 177) {
	    applyRowSpans();
	} else {
	    resolveBorders();
	}
	// Must follow either path, as it reads the resolved cell edge widths.
	computeBorderSpans();
    }

    // Splits each row-spanning cell into one cell per spanned row.
    private TableRow[] buildGrid() {
	// groupCount is fixed before the rows are visited, so rows appended for a span are not
	// visited; they only hold copies with a span of 1.
	int size = rowGroups.size();
	for (int i=0; i<size; ++i) {
	    RowGroup row = (RowGroup)rowGroups.get(i);
	    int groupCount = row.rowCount();
	    for (int j=0; j<groupCount; ++j) {
		TableRow group = row.rowAt(j);
		int cellCount =  group.cellCount();
		for (int k=0; k<cellCount; ++k) {
		    TableCell cell = group.cellAt(k);
		    if (cell.rowSpan != 1) {
			// The rows of a RowGroup are the spanned rows here: a span of 3 at row 1 adds
			// copies to rows 2 and 3, appending empty rows when the group has fewer.
			int end = j + cell.rowSpan;
			for (int m=j+1; m<end; ++m) {
			    TableRow target;
			    if (m >= row.rowCount()) {
				target = new TableRow();
				target.edges = new EdgeSet(1);
				row.addRow(target);
			    } else {
				target = row.rowAt(m);
			    }
			    TableCell copy = cell.copy();
			    // Copies have a span of 1, so they are never expanded again when their row is
			    // visited.
			    copy.rowSpan = 1;
			    // Copies get state 2 and the original state 1. Each copy loses its top edge and
			    // top padding, and all but the last copy also lose the bottom. Example: span 3 at
			    // row 0 puts copies in rows 1 and 2; only the copy in row 2 keeps a bottom edge.
			    copy.state = 2;
			    copy.edges.top.style = 75;
			    copy.edges.top.width = 0;
			    copy.topPad = 0;
			    if (m < end - 1) {
				copy.edges.bottom.style = 75;
				copy.edges.bottom.width = 0;
				copy.bottomPad = 0;
			    }
			    target.addCell(copy);
			}
			{
			    // The original keeps its top edge but loses its bottom edge and padding, so it
			    // joins the copy below it.
			    cell.rowSpan = 1;
			    cell.state = 1;
			    cell.edges.bottom.style = 75;
			    cell.edges.bottom.width = 0;
			    cell.bottomPad = 0;
			}
		    }
		}
	    }
	}
	// Returns null when no group has rows, which callers take as nothing to lay out.
	return flattenCells();
    }

    /**
     * Example: a cell spanning columns of 2000 and 1500 in mode 177 with cellGap 100 gets 3600;
     * padding of 100 on each side leaves 3400.
     */
    private void applyWidths() {
	for (int i=0; i<tableRows.length; ++i) {
	    int cellCount = tableRows[i].cellCount();
	    for (int j=0; j<cellCount; ++j) {
		TableCell cell = tableRows[i].cellAt(j);
		if (cell.isSized()) {
		    int index = cell.column - 1;
		    int span = cell.colSpan;
		    int total = 0;
		    if (span > 1) {
			for (int k=0; k<span; ++k) {
			    total = total + widths[index + k];
			}
			// Include the gaps between the spanned columns.
			if (borderCollapse == 177) {
			    total = total + (span - 1)*cellGap;
			}
		    } else {
			total = widths[index];
		    }
		    cell.setWidth(total - cell.leftPad - cell.rightPad);
		}
	    }
	}
    }

    // Merges the table edges into the edges of the rows.
    private void applyRowSpans() {
	// Top and bottom edges of every row are set to style 75, then the first row's top and the last
	// row's bottom are merged with the table edges. buildGrid returned at least one row, so both
	// indexes are valid.
	for (int i=0; i<tableRows.length; ++i) {
	    tableRows[i].edges.left.merge(borderEdges.left);
	    tableRows[i].edges.right.merge(borderEdges.right);
	    tableRows[i].edges.top.style = 75;
	    tableRows[i].edges.bottom.style = 75;
	}
	// Top of 1st row and bottom of last row
	tableRows[0].edges.top.merge(borderEdges.top);
	tableRows[tableRows.length - 1].edges.bottom.merge(borderEdges.bottom);
    }

    // Resolves each cell edge against row, row group, column and table edges.
    private void resolveBorders() {
	// Edges already at style 75 are kept. Otherwise candidates are tried nearest first: row, then
	// group, then table. The last candidate not at style 125 wins, but one at style 75 ends the
	// search at once. Example: row edge 125, group edge X and table edge Y give Y.
	Vector vector = new Vector();
	EdgeStyle picked = null;
	TableColumn[] bands = indexColumns();
	int size = rowGroups.size();
	for (int i=0; i<size; ++i) {
	    RowGroup row = (RowGroup)rowGroups.get(i);
	    int groupCount = row.rowCount();
	    for (int j=0; j<groupCount; ++j) {
		TableRow group = row.rowAt(j);
		int cellCount =  group.cellCount();
		for (int k=0; k<cellCount; ++k) {
		    TableCell cell = group.cellAt(k);
		    if (cell.edges.top.style != 75) {
			picked = null;
			vector.clear();
			vector.add(group.edges.top);
			// The group edge applies only to the first row of a group and the table edge only to
			// the first group; the bottom side uses the last row and the last group.
			if (j == 0) {
			    vector.add(row.edges.top);
			    if (i == 0) {
				// table edge
				vector.add(borderEdges.top);
			    }
			}
			int size1 = vector.size();
			for (int m=0; m<size1; ++m) {
			    EdgeStyle candidate =
				(EdgeStyle)vector.get(m);
			    if (candidate.style != 125) {
				picked = candidate;
				if (candidate.style == 75) {
				    break;
				}
			    }
			}
			if (picked != null) {
			    cell.edges.top.style = picked.style;
			    cell.edges.top.width = picked.width;
			    cell.edges.top.kind = picked.kind;
			}
		    }
		    if (cell.edges.bottom.style != 75) {
			picked = null;
			vector.clear();
			vector.add(group.edges.bottom);
			if (j == groupCount - 1) {
			    vector.add(row.edges.bottom);
			    if (i == size - 1) {
				// table edge
				vector.add(borderEdges.bottom);
			    }
			}
			int size1 = vector.size();
			for (int m=0; m<size1; ++m) {
			    EdgeStyle candidate =
				(EdgeStyle)vector.get(m);
			    if (candidate.style != 125) {
				picked = candidate;
				if (candidate.style == 75) {
				    break;
				}
			    }
			}
			if (picked != null) {
			    cell.edges.bottom.style = picked.style;
			    cell.edges.bottom.width = picked.width;
			    cell.edges.bottom.kind = picked.kind;
			}
		    }
		    if (cell.edges.left.style != 75) {
			picked = null;
			vector.clear();
			// A band's left edge counts only when the band starts at this cell's column; bands is
			// 1-based, so cell.column indexes it directly.
			TableColumn band = bands[cell.column];
			if (band != null && band.number == cell.column) {
			    vector.add(band.edges.left);
			}
			if (cell.column == 1) {
			    // table edge
			    vector.add(borderEdges.left);
			}
			int size1 = vector.size();
			for (int m=0; m<size1; ++m) {
			    EdgeStyle candidate =
				(EdgeStyle)vector.get(m);
			    if (candidate.style != 125) {
				picked = candidate;
				if (candidate.style == 75) {
				    break;
				}
			    }
			}
			if (picked != null) {
			    cell.edges.left.style = picked.style;
			    cell.edges.left.width = picked.width;
			    cell.edges.left.kind = picked.kind;
			}
		    }
		    if (cell.edges.right.style != 75) {
			picked = null;
			vector.clear();
			// The right side uses the cell's last spanned column. The band's right edge counts
			// only when the band ends there, and the table edge only at column maxColumn.
			int last = cell.column + cell.colSpan - 1;
			TableColumn band = bands[last];
			if (band != null &&
			    band.number + band.repeat*band.span - 1 ==
			    last)
			{
			    vector.add(band.edges.right);
			}
			if (last == maxColumn) {
			    // table edge
			    vector.add(borderEdges.right);
			}
			int size1 = vector.size();
			for (int m=0; m<size1; ++m) {
			    EdgeStyle candidate =
				(EdgeStyle)vector.get(m);
			    if (candidate.style != 125) {
				picked = candidate;
				if (candidate.style == 75) {
				    break;
				}
			    }
			}
			if (picked != null) {
			    cell.edges.right.style = picked.style;
			    cell.edges.right.width = picked.width;
			    cell.edges.right.kind = picked.kind;
			}
		    }
		}
		/* Not needed anymore. */
		group.edges = null;
	    }
	}
    }

    private void computeBorderSpans() {
	// Example: a cell at column 2 spanning 2 with a right edge of 30 raises the right entry of
	// column 3, index 2, to 30.
	gridBorders = new int[maxColumn][2];
	for (int i=0; i<tableRows.length; ++i) {
	    int cellCount =  tableRows[i].cellCount();
	    for (int j=0; j<cellCount; ++j) {
		TableCell cell = tableRows[i].cellAt(j);
		int index = cell.column - 1;
		if (cell.edges.left.width > gridBorders[index][0]) {
		    gridBorders[index][0] = cell.edges.left.width;
		}
		int end = index + (cell.colSpan - 1);
		if (cell.edges.right.width > gridBorders[end][1]) {
		    gridBorders[end][1] = cell.edges.right.width;
		}
	    }
	}
    }

    // Sizes the columns and picks the width mode: 69 only when every
    // column has an explicit or relative width, 10 otherwise.
    private void chooseTableLayout() {
	// Bands are fitted against the preferred width, or the available width when it is 0. A band
	// covering several columns is fitted once for each of them.
	int target = preferredWidth > 0 ? preferredWidth : availableWidth;
	TableColumn[] bands = indexColumns();
	for (int i=1; i<=maxColumn; ++i) {
	    if (bands[i] != null) {
		bands[i].fitWidth(target);
	    }
	}
	// A table already in mode 69 drops to 10 when any column lacks a band or has a band with
	// neither width nor proportion. Any other mode becomes 69 when all columns have one and keeps
	// its value otherwise.
	if (tableLayout == 69) {
	    for (int i=1; i<=maxColumn; ++i) {
		if (bands[i] == null) {
		    tableLayout = 10;
		    break;
		}
		if (bands[i].width == 0 && bands[i].proportion == 0) {
		    tableLayout = 10;
		    break;
		}
	    }
	    return;
	}
	boolean scale = true;
	for (int i=1; i<=maxColumn; ++i) {
	    if (bands[i] == null) {
		scale = false;
		break;
	    }
	    if (bands[i].width == 0 && bands[i].proportion == 0) {
		scale = false;
		break;
	    }
	}
	if (scale) {
	    tableLayout = 69;
	}
    }

    // Explicit widths are fixed. Relative widths share the remaining width.
    private int[] distributeFixedWidths() {
	// Example: total 6000, no gap, bands of width 2000, proportion 1 and proportion 2 leave 4000
	// to share. That gives 2000, 1333 and 2667. In mode 177 the gaps around and between the
	// columns are taken off first.
	int[] columnWidths = new int[maxColumn];
	TableColumn[] bands = indexColumns();
	int total = preferredWidth > 0 ? preferredWidth : availableWidth;
	double weightSum = 0;
	if (borderCollapse == 177) {
	    total = total - (maxColumn + 1)*cellGap;
	}
	for (int i=0; i<maxColumn; ++i) {
	    // This relies on chooseTableLayout keeping mode 69 only when every column has a band, so
	    // no entry here is null.
	    if (bands[i + 1].proportion > 0) {
		weightSum += bands[i + 1].proportion;
		columnWidths[i] = 0;
	    } else {
		// A band spanning several columns gives each of them an equal share of its width.
		columnWidths[i] = bands[i + 1].width/bands[i + 1].span;
		total = total - columnWidths[i];
	    }
	}
	if (weightSum > 0) {
	    for (int i=0; i<maxColumn; ++i) {
		// Only the columns left at 0 in the first pass take a share of the remaining width,
		// weighted by proportion.
		if (columnWidths[i] == 0) {
		    columnWidths[i] = (int)Math.round(total*bands[i + 1].proportion/weightSum);
		}
	    }
	}
	return columnWidths;
    }

    // Computes column widths from the minimum and preferred widths of the
    // cells and the target width of the table.
    private int[] computeColumnWidths() {
	// Minimum and natural widths per column start from band widths. Single-column cells raise
	// them, then spanning cells add any excess evenly. The result depends on the border space and
	// on whether the table width is explicit or automatic.
	int[] minimums = new int[maxColumn];
	int[] naturals = new int[maxColumn];
	int i = 0;

	TableColumn[] bands = indexColumns();
	for (i=0; i<maxColumn; ++i) {
	    TableColumn band = bands[i + 1];
	    // Band widths seed both arrays, so cell measurements can only raise them.
	    if (band != null && band.width > 0) {
		minimums[i] = band.width/band.span;
		naturals[i] = minimums[i];
	    }
	}
	// Single column cells.
	int target = preferredWidth > 0 ? preferredWidth : availableWidth;
	for (i=0; i<tableRows.length; ++i) {
	    int cellCount =  tableRows[i].cellCount();
	    for (int j=0; j<cellCount; ++j) {
		TableCell cell = tableRows[i].cellAt(j);
		if (cell.colSpan == 1) {
		    // A cell is measured against the target width before its minimum and preferred widths
		    // are read.
		    cell.measure(target);
		    int index = cell.column - 1;
		    int min = cell.minimumWidth();
		    if (min > minimums[index]) {
			minimums[index] = min;
		    }
		    int nat = cell.preferredWidth();
		    if (nat > naturals[index]) {
			naturals[index] = nat;
		    }
		}
	    }
	}
	// Multi-column cells spread their excess over the spanned columns.
	for (i=0; i<tableRows.length; ++i) {
	    int cellCount =  tableRows[i].cellCount();
	    for (int j=0; j<cellCount; ++j) {
		TableCell cell = tableRows[i].cellAt(j);
		if (cell.colSpan >= 2) {
		    cell.measure(target);
		    int index = cell.column - 1;
		    int sumMin = 0;
		    for (int k=0; k<cell.colSpan; ++k) {
			sumMin = sumMin + minimums[index + k];
		    }
		    int min = cell.minimumWidth();
		    if (min > sumMin) {
			// Example: a minimum of 3000 over columns at 1000 and 1000 adds 500 to each. The step
			// is at least 1, so a shortfall of 1 over 2 columns adds 1 to each.
			int extra = (min - sumMin)/cell.colSpan;
			if (extra == 0) extra = 1;
			for (int k=0; k<cell.colSpan; ++k) {
			    minimums[index + k] += extra;
			}
		    }
		    int sumNat = 0;
		    for (int k=0; k<cell.colSpan; ++k) {
			sumNat = sumNat + naturals[index + k];
		    }
		    int nat = cell.preferredWidth();
		    if (nat > sumNat) {
			int extra = (nat - sumNat)/cell.colSpan;
			if (extra == 0) extra = 1;
			for (int k=0; k<cell.colSpan; ++k) {
			    naturals[index + k] += extra;
			}
		    }
		}
	    }
	}

	// Space taken by borders and gaps.
	int borderTotal;
	// In mode 177 borders are not shared, so every gap, every column edge and both table edges
	// count. Otherwise each inner boundary counts only the wider of its two touching edges.
	if (borderCollapse == 177) {
	    borderTotal = (maxColumn + 1)*cellGap;
	    for (i=0; i<maxColumn; ++i) {
		borderTotal = borderTotal + gridBorders[i][0] + gridBorders[i][1];
	    }
	    borderTotal = borderTotal + borderEdges.left.width + borderEdges.right.width;
	} else {
	    // Borders are shared between adjacent cells.
	    borderTotal = gridBorders[0][0] + gridBorders[maxColumn - 1][1];
	    for (i=1; i<maxColumn; ++i) {
		borderTotal = borderTotal + Math.max(gridBorders[i - 1][1],
						     gridBorders[i][0]);
	    }
	}

	int[] result;
	// With an explicit width, columns grow from their minimum until the width is used or all are
	// natural. If the minimums already fill it, they are used as they are.
	if (preferredWidth != 0) {
	    // explicit table width
	    int sumMin = borderTotal;
	    for (i=0; i<maxColumn; ++i) {
		sumMin = sumMin + minimums[i];
	    }
	    if (preferredWidth > sumMin) {
		result = distributeRemainder(preferredWidth - sumMin,
		    minimums, naturals);
	    } else {
		result = minimums;
	    }
	} else {
	    // automatic table width
	    int avail = availableWidth;
	    int sumNat = borderTotal;
	    for (i=0; i<maxColumn; ++i) {
		sumNat = sumNat + naturals[i];
	    }
	    if (sumNat > avail) {
		int sumMin = borderTotal;
		for (i=0; i<maxColumn; ++i) {
		    sumMin = sumMin + minimums[i];
		}
		if (avail > sumMin) {
		    result = distributeRemainder(avail - sumMin, minimums, naturals);
		} else {
		    result = minimums;
		}
	    } else {
		result = naturals;
	    }
	}

	// Half of each column's left and right edge width is added into its width.
	for (i=0; i<maxColumn; ++i) {
	    result[i] += gridBorders[i][0]/2;
	    result[i] += gridBorders[i][1]/2;
	}

	return result;
    }

    // Grows the columns from their minimum towards their natural width.
    private int[] distributeRemainder(int remainder, int[] minimums,
	int[] naturals)
    {
	// Example: minimums [1000, 1000], naturals [1500, 3000] and 1200 to share. The first pass adds
	// 600 each; column 0 is capped at 1500 and returns 100, which goes to column 1, giving [1500,
	// 1700].
	int[] result = new int[maxColumn];
	int count = 0;
	int i;
	for (i=0; i<maxColumn; ++i) {
	    result[i] = minimums[i];
	    if (result[i] < naturals[i]) {
		count = count + 1;
	    }
	}
	while (remainder > 0) {
	    int share;
	    if (count == 0) {
		// When every column is at its natural width, the rest is split evenly. Integer division
		// drops the leftover, as 1000 over 3 columns adds 333 each.
		share = remainder/maxColumn;
		for (i=0; i<maxColumn; ++i) {
		    result[i] = result[i] + share;
		}
		remainder = 0;
	    } else {
		// Share over the columns still below natural; capped excess is collected for the next
		// pass. The loop ends once the remainder is 0, which also happens when the share rounds to
		// 0.
		share = remainder/count;
		count = 0;
		remainder = 0;
		for (i=0; i<maxColumn; ++i) {
		    if (result[i] < naturals[i]) {
			result[i] = result[i] + share;
		    }
		    if (result[i] > naturals[i]) {
			remainder = remainder + (result[i] - naturals[i]);
			result[i] = naturals[i];
		    } else if (result[i] < naturals[i]) {
			count = count + 1;
		    }
		}
	    }
	}
	return result;
    }

    /**
     * Each entry is the right edge of a column, measured from startX. Example: widths [2000,
     * 3000], mode 177, cellGap 100 give 2150, then 5250, then 5300 after the final half gap.
     */
    private int[] computeOffsets() {
	int[] result = new int[maxColumn];
	result[0] = widths[0];
	if (borderCollapse == 177) {
	    result[0] = result[0] + cellGap;
	    result[0] = result[0] + cellGap/2;
	}
	for (int i=1; i<maxColumn; ++i) {
	    result[i] = result[i-1] + widths[i];
	    if (borderCollapse == 177) {
		result[i] = result[i] + cellGap;
	    }
	}
	if (borderCollapse == 177) {
	    result[maxColumn - 1] += cellGap/2;
	}
	return result;
    }

    // Fills the gaps with empty cells and sets the position of each cell.
    private void attachCells() {
	// Cells go into slots by column and missing columns get empty cells; k steps by colSpan, so
	// spanned columns are skipped. Each cell is positioned at the right edge of its last column
	// plus startX.
	TableCell[] slots;
	int i, j, k;
	TableColumn[] bands = indexColumns();
	int size = rowGroups.size();
	for (i=0; i<size; ++i) {
	    RowGroup row = (RowGroup)rowGroups.get(i);
	    int groupCount = row.rowCount();
	    for (j=0; j<groupCount; ++j) {
		TableRow group = row.rowAt(j);
		slots = new TableCell[maxColumn];
		int cellCount =  group.cellCount();
		for (k=0; k<cellCount; ++k) {
		    TableCell cell = group.cellAt(k);
		    slots[cell.column - 1] = cell;
		}
		group.cells.clear();
		for (k=0; k<maxColumn; k+=slots[k].colSpan) {
		    if (slots[k] == null) {
			slots[k] = new TableCell();
			slots[k].edges = new EdgeSet(2);
		    } else if (slots[k].backgroundColor == 0) {
			if (group.backgroundColor > 0) {
			    slots[k].backgroundColor = group.backgroundColor;
			} else if (row.backgroundColor > 0) {
			    slots[k].backgroundColor = row.backgroundColor;
			} else if (bands[k + 1] != null && bands[k + 1].backgroundColor > 0) {
			    slots[k].backgroundColor = bands[k + 1].backgroundColor;
			} else {
			    slots[k].backgroundColor = backgroundColor;
			}
		    }
		    int last = k + slots[k].colSpan - 1;
		    slots[k].position = offsets[last] + startX;
		    group.cells.add(slots[k]);
		}
	    }
	}
    }

    /**
     * Row heights are cut by the largest top plus bottom padding among their cells when smaller.
     * Example: height 600 with pads 100+80 and 50+50 becomes 420. Row backgrounds are cleared
     * after attachCells has copied them into the cells.
     */
    private void finalizeCells() {
	int maxPad;
	for (int i=0; i<tableRows.length; ++i) {
	    tableRows[i].backgroundColor = 0;
	    if (tableRows[i].height > 0) {
		maxPad = 0;
		int cellCount =  tableRows[i].cellCount();
		for (int j=0; j<cellCount; ++j) {
		    TableCell cell = tableRows[i].cellAt(j);
		    int pad = cell.topPad + cell.bottomPad;
		    if (pad > maxPad) {
			maxPad = pad;
		    }
		}
		if (maxPad < tableRows[i].height) {
		    tableRows[i].height -= maxPad;
		}
	    }
	    tableRows[i].startX = startX;
	    if (borderCollapse == 177) {
		tableRows[i].leadingGap = leadingGap;
		tableRows[i].cellGap = cellGap;
	    }
	}
	if (keepTogether) {
	    // Kept together, every row is kept on one page and all but the last are kept with the
	    // next.
	    for (int i=0, end=tableRows.length-1; i<end; ++i) {
		tableRows[i].keepTogether = true;
		tableRows[i].keepWithNext = true;
	    }
	    tableRows[tableRows.length - 1].keepTogether = true;
	}

	// The table's break kind raises the first row's break-before and never lowers it.
	TableRow prev = tableRows[0];
	if (breakKind > prev.breakBefore) {
	    prev.breakBefore = breakKind;
	}
	for (int i=1; i<tableRows.length; ++i) {
	    TableRow current = tableRows[i];
	    // A row's break before rises to the break after of the previous row.
	    if (prev.breakAfter > current.breakBefore) {
		current.breakBefore = prev.breakAfter;
	    }
	    // A row kept with the previous one marks the previous row keepWithNext instead.
	    if (current.keepWithPrevious) {
		prev.keepWithNext = true;
	    }
	    prev = current;
	}
	for (int i=0; i<tableRows.length; ++i) {
	    if (tableRows[i].breakBefore != 0) {
		// Break and keep go on the first cell only; attachCells has given every group at
		// least one cell.
		tableRows[i].cellAt(0).setBreakBefore(tableRows[i].breakBefore);
	    }
	    if (tableRows[i].keepWithNext) {
		tableRows[i].cellAt(0).markKeepWithNext();
	    }
	}
    }

    //-----------------------------------------------------------------

    private void computeStart() {
	// Example: leftOffset 500 and a left border of 40 give 520. Centred with 8000 available and a
	// total of 6000, it adds 1000 for 1520.
	startX = leftOffset;
	if (borderCollapse == 177) {
	    startX = startX + borderEdges.left.width/2;
	} else {
	    startX = startX + gridBorders[0][0]/2;
	}
	switch (alignment) {
	case ALIGN_NONE:
	    startX = startX + (availableWidth - totalWidth())/2;
	    break;
	case ALIGN_FIXED:
	    startX = startX + availableWidth - totalWidth();
	    break;
	default:
	    break;
	}
    }

    // Finds the row band covering the specified column (1 for 1st column).
    private TableColumn findColumn(int index) {
	// Returns the first band in add order whose column range contains the index, or null.
	int size = tableColumns.size();
	for (int i=0; i<size; ++i) {
	    TableColumn band = (TableColumn)tableColumns.get(i);
	    int first = band.number;
	    int last = first + band.repeat*band.span - 1;
	    if (first <= index && last >= index) {
		return band;
	    }
	}
	return null;
    }

    /**
     * Slot 0 is unused and columns without a band stay null. Example: number 2, repeat 2, span 1
     * fills slots 2 and 3.
     */
    private TableColumn[] indexColumns() {
	TableColumn[] bands = new TableColumn[maxColumn + 1];
	int size = tableColumns.size();
	for (int i=0; i<size; ++i) {
	    TableColumn band = (TableColumn)tableColumns.get(i);
	    int last = band.number + band.repeat*band.span - 1;
	    for (int j=band.number; j<=last; ++j) {
		bands[j] = band;
	    }
	}
	return bands;
    }

    /**
     * Rows are counted first so the array is exact; null, not an empty array, means the table has
     * no rows.
     */
    private TableRow[] flattenCells() {
	int total = 0;
	TableRow[] result = null;
	int size = rowGroups.size();
	for (int i=0; i<size; ++i) {
	    total = total + ((RowGroup)rowGroups.get(i)).rows.size();
	}
	if (total > 0) {
	    result = new TableRow[total];
	    int j = 0;
	    size = rowGroups.size();
	    for (int i=0; i<size; ++i) {
		RowGroup row = (RowGroup)rowGroups.get(i);
		int groupCount = row.rowCount();
		for (int k=0; k<groupCount; ++k) {
		    result[j] = row.rowAt(k);
		    ++ j;
		}
	    }
	}
	return result;
    }

    /**
     * Uses the same border and gap accounting as computeColumnWidths, added to the final widths;
     * only computeStart reads it, for alignment.
     */
    private int totalWidth() {
	int result, i;
	int sum = 0;
	for (i=0; i<maxColumn; ++i) {
	    sum = sum + widths[i];
	}
	if (borderCollapse == 177) {
	    result = sum + (maxColumn + 1)*cellGap;
	    for (i=0; i<maxColumn; ++i) {
		result = result + gridBorders[i][0] + gridBorders[i][1];
	    }
	    result = result + borderEdges.left.width + borderEdges.right.width;
	} else {
	    result = sum + gridBorders[0][0] + gridBorders[maxColumn - 1][1];
	    for (i=1; i<maxColumn; ++i) {
		result += Math.max(gridBorders[i - 1][1], gridBorders[i][0]);
	    }
	}
	return result;
    }

    //-----------------------------------------------------------------

    public int computeWidth() {
	// An explicit width answers at once, before any grid is built. A percentage becomes
	// preferredWidth only in layout, so it does not take this path before then.
	if (preferredWidth > 0) {
	    return preferredWidth + leftOffset + rightOffset;
	}
	// Builds the grid and borders on first use; layout later reuses them instead of building them
	// again.
	if (tableRows == null) {
	    tableRows = buildGrid();
	    if (tableRows == null) {
		return 0;
	    }
	    ensureBorders();
	}

	int sum = 0;
	// Band widths are used only when every column has a band with a nonzero width; otherwise the
	// cells are measured.
	if (tableLayout == 69) {
	    TableColumn[] bands = indexColumns();
	    for (int i=1; i<=maxColumn; ++i) {
		if (bands[i] == null || bands[i].width == 0) {
		    sum = 0;
		    break;
		}
		sum = sum + bands[i].width/bands[i].span;
	    }
	}
	if (sum == 0) {
	    int[] natural = new int[maxColumn];
	    int length = tableRows.length;
	    for (int i=0; i<length; ++i) {
		int cellCount =  tableRows[i].cellCount();
		for (int j=0; j<cellCount; ++j) {
		    TableCell cell = tableRows[i].cellAt(j);
		    int pref = cell.preferredWidth();
		    int index = cell.column - 1;
		    int span = cell.colSpan;
		    // A spanning cell gives each spanned column an equal share and only raises columns
		    // below it. Example: 3000 over 3 columns offers 1000 to each.
		    if (span > 1) {
			int share = pref/span;
			for (int k=0; k<span; ++k) {
			    int l = index + k;
			    if (share > natural[l]) {
				natural[l] = share;
			    }
			}
		    } else {
			if (pref > natural[index]) {
			    natural[index] = pref;
			}
		    }
		}
	    }
	    sum = 0;
	    for (int i=0; i<maxColumn; ++i) {
		sum = sum + natural[i];
	    }
	}

	int result;
	// Same border and gap accounting as totalWidth; the offsets are added back at the end.
	if (borderCollapse == 177) {
	    result = sum + (maxColumn + 1)*cellGap;
	    for (int i=0; i<maxColumn; ++i) {
		result = result + gridBorders[i][0] + gridBorders[i][1];
	    }
	    result = result + borderEdges.left.width + borderEdges.right.width;
	} else {
	    result = sum + gridBorders[0][0] + gridBorders[maxColumn - 1][1];
	    for (int i=1; i<maxColumn; ++i) {
		result += Math.max(gridBorders[i - 1][1], gridBorders[i][0]);
	    }
	}
	return result + leftOffset + rightOffset;
    }

    /**
     * Same as computeWidth but built from cell minimum widths, so an explicit width gives the same
     * answer from both.
     */
    public int computeMinWidth() {
	if (preferredWidth > 0) {
	    return preferredWidth + leftOffset + rightOffset;
	}
	if (tableRows == null) {
	    tableRows = buildGrid();
	    if (tableRows == null) {
		return 0;
	    }
	    ensureBorders();
	}

	int sum = 0;
	if (tableLayout == 69) {
	    TableColumn[] bands = indexColumns();
	    for (int i=1; i<=maxColumn; ++i) {
		if (bands[i] == null || bands[i].width == 0) {
		    sum = 0;
		    break;
		}
		sum = sum + bands[i].width/bands[i].span;
	    }
	}
	if (sum == 0) {
	    int[] minimum = new int[maxColumn];
	    int length = tableRows.length;
	    for (int i=0; i<length; ++i) {
		int cellCount =  tableRows[i].cellCount();
		for (int j=0; j<cellCount; ++j) {
		    TableCell cell = tableRows[i].cellAt(j);
		    int min = cell.minimumWidth();
		    int index = cell.column - 1;
		    int span = cell.colSpan;
		    if (span > 1) {
			int share = min/span;
			for (int k=0; k<span; ++k) {
			    int l = index + k;
			    if (share > minimum[l]) {
				minimum[l] = share;
			    }
			}
		    } else {
			if (min > minimum[index]) {
			    minimum[index] = min;
			}
		    }
		}
	    }
	    sum = 0;
	    for (int i=0; i<maxColumn; ++i) {
		sum = sum + minimum[i];
	    }
	}

	int result;
	if (borderCollapse == 177) {
	    result = sum + (maxColumn + 1)*cellGap;
	    for (int i=0; i<maxColumn; ++i) {
		result = result + gridBorders[i][0] + gridBorders[i][1];
	    }
	    result = result + borderEdges.left.width + borderEdges.right.width;
	} else {
	    result = sum + gridBorders[0][0] + gridBorders[maxColumn - 1][1];
	    for (int i=1; i<maxColumn; ++i) {
		result += Math.max(gridBorders[i - 1][1], gridBorders[i][0]);
	    }
	}
	return result + leftOffset + rightOffset;
    }
}
