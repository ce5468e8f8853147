package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.Operand;

// A table-column: the columns it covers, its width and its background.
public class TableColumn
{
    // column-number (0 until placed), number-columns-repeated,
    // number-columns-spanned.
    public int number;
    public int repeat;
    public int span;
    // A fixed column-width in twips, 0 if none.
    public int width;
    // proportional-column-width, 0 if none.
    public double proportion;
    // A column-width percentage of the table width, 0 if none.
    public double percent;
    // Color table index of the background, 0 for none.
    public int backgroundColor;
    public EdgeSet edges;

    /**
     * Reads the column's values from the context's value array at fixed indices, so that array
     * must already hold this column's properties.
     */
    public TableColumn(FoContext foContext, ColorTable indexer) {
	Operand[] ops = foContext.context.values;
	// A column without a column-number keeps 0, and is placed later.
	number = ops[82] == null ? 0 : (int)ops[82].getNumber();
	repeat = (int)ops[186].getNumber();
	span = (int)ops[187].getNumber();
	Operand width = ops[83];
	// Only one of width, percent and proportion is set; any other value type leaves all three at
	// 0.
	if (width != null) {
	    switch (width.type) {
	    case Operand.LENGTH:
		this.width = Units.toTwips(width.getNumber());
		break;
	    case Operand.PERCENT:
		percent = width.getPercent();
		break;
	    case Operand.FUNCTION:
		// Only the first argument is read, so proportional-column-width(2) gives a proportion of
		// 2.
		proportion = width.getArguments()[0].getNumber();
		break;
	    }
	}
	backgroundColor = indexer.indexOf(ops[8]);
	edges = new EdgeSet(ops, indexer);
    }

    // A percentage width becomes a fixed width of the target table width.
    public void fitWidth(int target) {
	if (percent > 0) {
	    width = (int)Math.round(target*percent/100);
	}
    }
}
