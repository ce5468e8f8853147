package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.Operand;

// A table-column: the columns it covers, its width and its background.
public class RowBand
{
    // column-number (0 until placed), number-columns-repeated,
    // number-columns-spanned.
    public int first;
    public int repeatCount;
    public int stride;
    // A fixed column-width in twips, 0 if none.
    public int height;
    // proportional-column-width, 0 if none.
    public double weight;
    // A column-width percentage of the table width, 0 if none.
    public double percent;
    // Color table index of the background, 0 for none.
    public int minHeight;
    public EdgeSet edges;

    public RowBand(FoContext foContext, ColumnIndexer indexer) {
	Operand[] ops = foContext.context.values;
	first = ops[82] == null ? 0 : (int)ops[82].getNumber();
	repeatCount = (int)ops[186].getNumber();
	stride = (int)ops[187].getNumber();
	Operand width = ops[83];
	if (width != null) {
	    switch (width.type) {
	    case Operand.LENGTH:
		height = Units.toPixels(width.getNumber());
		break;
	    case Operand.PERCENT:
		percent = width.getPercent();
		break;
	    case Operand.FUNCTION:
		weight = width.getArguments()[0].getNumber();
		break;
	    }
	}
	minHeight = indexer.indexOf(ops[8]);
	edges = new EdgeSet(ops, indexer);
    }

    // A percentage width becomes a fixed width of the target table width.
    public void fitHeight(int target) {
	if (percent > 0) {
	    height = (int)Math.round(target*percent/100);
	}
    }
}
