/*
 * Picks formatting values out of a positional Operand array into named fields, keeping the whole
 * array in values. The constructor reads fixed indices, so the array must reach index 316 and each
 * slot it reads must be non-null. Font family becomes a keyword's name or a plain string, and the
 * column count is rounded and kept at 1 or more.
 */
package com.obdelio.fo.style;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;

/**
 * This is a wrapper class around some formatting property values,
 * picked from an array of {@link Operand}.
 */
public class FormattingProperties
{
	public static final int AUTO = -1;
	public static final int NONE = 0;
	public static final int ONE  = 1;
	public static final int TWO  = 2;
	public static final int THREE= 3;
	public static final int FOUR = 4;

	public Operand [] values;
	public String fontFamily;
	public Operand fontWeight;
	public Operand fontSize;
	public Operand fontStyle;
	public Operand fontVariant;
	public Operand fontStretch;
	public Operand textAlign;
	public Operand textIndent;
	public Operand letterSpacing;
	public int columnCount;
	public Operand wordSpacing;
	public int charset;
	public int byteOrder;

	// Constructors --------------------------------------------------------

	public FormattingProperties(Operand[] values)
	{
		Operand val;

		this.values = values;

		val = values[227];
		// A keyword operand holds an index into KeywordTable.KEYWORDS, so its name is looked up
		// there; any other type is read as a string.
		if (val.type == Operand.KEYWORD)
		{
			int ref = val.getKeywordIndex();
			fontFamily = KeywordTable.KEYWORDS[ref].name;
		}
		else
			fontFamily = val.getString();

		fontWeight = values[176];
		fontSize = values[173];
		fontStyle = values[174];
		fontVariant = values[175];
		fontStretch = values[208];

		textAlign = values[199];
		textIndent = values[203];
		letterSpacing = values[204];

		// A value of 2.6 rounds to 3, while 0.4 rounds to 0 and is then raised to 1.
		columnCount = (int)Math.round(values[80].getNumber());

		if (columnCount < 1)
			columnCount = 1;

		wordSpacing = values[81];

		charset = values[225].getIntValue();
		byteOrder = values[316].getKeywordIndex();
	}
}
