package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.converter.fonts.MetricsCache;
import com.obdelio.fo.converter.fonts.TextMeasure;
import com.obdelio.fo.css.FontFamilyParser;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;
import java.util.StringTokenizer;

// A paragraph of text in one font: cell content, or the empty paragraph
// that makes the space before a table.
public class RtfParagraph
{
    // Where the paragraph stands: in a cell of a nested table, at a level.
    public static class Style
    {
	public boolean nested;
	public int level;
    }

    public Style style = new Style();
    public String text;
    // Font size in half points.
    public int size;
    public int family = TextMeasure.TYPE_ONE;
    public boolean bold;
    public boolean italic;

    private RtfParagraph(String text, int size) {
	this.text = text;
	this.size = size;
    }

    // Text in the font of an FO.
    public RtfParagraph(String text, FoContext foContext) {
	// Points doubled and rounded to half points: 10.5 points gives 21.
	this(text, (int)Math.round(2*foContext.context.getFontSize()));
	Operand[] ops = foContext.context.values;
	// A numeric weight is bold from 700 up. Otherwise one keyword decides.
	bold = ops[111].type == Operand.INTEGER ? ops[111].getIntValue() >= 700
	    : ops[111].getKeywordIndex() == 24;
	italic = ops[109].getKeywordIndex() == 92 || ops[109].getKeywordIndex() == 139;
	Operand families = ops[104];
	if (families != null && families.type == Operand.LIST) {
	    // Only the first family in the list chooses the measuring font. Any other family keeps
	    // TYPE_ONE.
	    switch (FontFamilyParser.getGenericFamilyIndex(families.getItems()[0].getName())) {
	    case FontFamilyParser.FAMILY_SANS_SERIF:
		family = TextMeasure.TYPE_TWO;
		break;
	    case FontFamilyParser.FAMILY_MONOSPACE:
		family = TextMeasure.TYPE_THREE;
		break;
	    }
	}
    }

    // An empty paragraph as high as a font of the given half points.
    public static RtfParagraph create(int size) {
	return new RtfParagraph("", size);
    }

    public void draw(PrintWriter writer) {
	writer.print("{\\pard\\plain");
	// A paragraph inside a nested table must name its depth.
	if (style.nested) {
	    writer.print("\\intbl\\itap" + style.level);
	}
	drawText(writer);
	writer.println("\\par}");
    }

    // The text as a group in its font.
    public void drawText(PrintWriter writer) {
	// The space ends the last control word, so the text's first letter is not read as part of it.
	writer.print("{\\fs" + size + (bold ? "\\b" : "") + (italic ? "\\i" : "") + " ");
	for (int i=0; i<text.length(); ++i) {
	    char c = text.charAt(i);
	    // Backslash and braces are RTF syntax and must be escaped.
	    if (c == '\\' || c == '{' || c == '}') {
		writer.print("\\" + c);
	    } else if (c > 127) {
		writer.print("\\u" + (int)(short)c + "?");
	    } else {
		writer.print(c);
	    }
	}
	writer.print("}");
    }

    // Width of the whole text in twips.
    public int width() {
	return measure(text);
    }

    // Width of the widest word in twips.
    public int minimumWidth() {
	int min = 0;
	// Splits on whitespace. Empty or blank text gives 0.
	StringTokenizer st = new StringTokenizer(text);
	while (st.hasMoreTokens()) {
	    min = Math.max(min, measure(st.nextToken()));
	}
	return min;
    }

    private int measure(String s) {
	int variant = (bold ? TextMeasure.VARIANT_ONE : 0) | (italic ? TextMeasure.VARIANT_TWO : 0);
	// Metrics take whole points, rounding half points up: 21 half points gives 11.
	return MetricsCache.getInstance(family, variant, (size + 1)/2).measure(s).width;
    }
}
