package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;
import com.obdelio.fo.shorthand.ShorthandHandler;

import java.util.StringTokenizer;

/**
 * Parses a single keyword (10 or 13) into the value of property 134, which
 * is also applied along with this property.
 */
public class PageBreakInsideParser extends ParserBase {
	/**
	 * Property 134 is the only slot, so every parsed result holds exactly one operand.
	 */
	public PageBreakInsideParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		propertyIndices = new int[] { 134 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	public void inheritFromSelf(LayoutContext context) {
		// The base class applies this property first; property 134 is processed only after that.
		super.inheritFromSelf(context);

		// Assumes the registry entry for property 134 is a ShorthandHandler; any other type makes this
		// cast throw.
		ShorthandHandler bh = (ShorthandHandler) PropertyRegistry.properties[propertyIndices[0]];
		// Runs only after super.inheritFromSelf has returned, so this property is always handled
		// before property 134.
		bh.expandInto(context);
	}

	/**
	 * Returns null for anything but keywords 10 and 13. For example, keyword 13 gives a one-slot
	 * list holding ALWAYS.
	 */
	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[1];

		StringTokenizer st = new StringTokenizer(keywords);

		// The whole value must be a single keyword.

		int k = KeywordTable.indexOf(keywords);
		// A negative index means the string is not a known keyword, and every rejected value
		// returns null.
		if (k < 0)
			return null;

		switch (k) {
		case 10:
			values[0] = Operand.AUTO;
			break;

		case 13:
			values[0] = Operand.ALWAYS;
			break;

		// Keywords other than 10 and 13 are known to KeywordTable but not accepted here.
		default:
			return null;
		}

		// The result has a single slot, for property 134.
		return new Operand(Operand.LIST, values);
	}
}
