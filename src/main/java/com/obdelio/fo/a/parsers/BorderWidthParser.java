package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
 * Parses one to four values (keyword 118, 202 or 203, or a value accepted by
 * <code>parseLength</code>) into properties 67, 52, 36 and 48. Missing values
 * are copied from the given ones.
 */
public class BorderWidthParser extends ParserBase {
	private final static int FIRST = 0;
	private final static int SECOND = 1;
	private final static int THIRD = 2;
	private final static int FOURTH = 3;

	public BorderWidthParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {

		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// Each index is the first property of the top, right, bottom and left triples, so slots
		// run in that order.
		propertyIndices = new int[] { 67, 52, 36, 48 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[4];

		StringTokenizer st = new StringTokenizer(keywords);

		for (int i = 0; i < 4; ++i) {
			int slot = propertyIndices[i];
			// These defaults are overwritten in every accepted path, because the first value is
			// copied to all four slots below.
			values[i] = PropertyRegistry.properties[slot].defaultValue;
		}

		// Process the first value, used for all four by default.

		if (!st.hasMoreTokens())
			return null;
		// A first token that parseSlotValue rejects makes the whole value fail.
		values[FIRST] = parseSlotValue(st.nextToken());
		if (values[FIRST] == null)
			return null;

		// Process the second value, also used for the fourth.

		values[SECOND] = values[FIRST];
		values[THIRD] = values[FIRST];
		values[FOURTH] = values[FIRST];

		// For example a b gives [a, b, a, b], and a b c gives [a, b, c, b].
		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[SECOND] = parseSlotValue(st.nextToken());
		if (values[SECOND] == null)
			return null;
		// If a third value follows, it replaces only the third slot; the fourth stays a copy of
		// the second unless a fourth value is given.
		values[FOURTH] = values[SECOND];

		// Process the third value.

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[THIRD] = parseSlotValue(st.nextToken());
		if (values[THIRD] == null)
			return null;

		// Process the fourth value.

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[FOURTH] = parseSlotValue(st.nextToken());
		if (values[FOURTH] == null)
			return null;

		// Tokens beyond the fourth are ignored.
		return new Operand(Operand.LIST, values);
	}

	/**
	 * Returns null for a rejected token, which makes the caller reject the whole value.
	 */
	private Operand parseSlotValue(String keyword) {
		Operand op;

		int k = KeywordTable.indexOf(keyword);
		// Only a token that is not a keyword goes to parseLength; any keyword other than 118, 202
		// and 203 is rejected.
		if (k < 0) {
			op = parseLength(keyword);
		} else {
			switch (k) {
			case 118:
			case 202:
			case 203:
				// A fresh keyword Operand is made for each accepted token.
				op = new Operand(Operand.KEYWORD, k);
				break;

			default:
				op = null;
			}
		}

		return op;
	}
}
