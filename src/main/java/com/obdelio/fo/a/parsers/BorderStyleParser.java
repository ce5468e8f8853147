/*
 * Parses one to four keywords into properties 66, 51, 35 and 47. Later slots that are not given
 * copy earlier ones, following the usual one-to-four-value rule. Every token must pass parseCode.
 * An empty value, or any token it refuses, rejects the whole value.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
 * Parses one to four keywords into properties 66, 51, 35 and 47. Missing
 * keywords are copied from the given ones.
 */
public class BorderStyleParser extends ParserBase {
	private final static int FIRST = 0;
	private final static int SECOND = 1;
	private final static int THIRD = 2;
	private final static int FOURTH = 3;

	public BorderStyleParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		propertyIndices = new int[] { 66, 51, 35, 47 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[4];

		StringTokenizer st = new StringTokenizer(keywords);

		for (int i = 0; i < 4; ++i) {
			int slot = propertyIndices[i];
			values[i] = PropertyRegistry.properties[slot].defaultValue;
		}

		// Process the first keyword, used for all four by default.

		if (!st.hasMoreTokens())
			return null;
		values[FIRST] = parseCode(st.nextToken());
		if (values[FIRST] == null)
			return null;

		// Process the second keyword, also used for the fourth.

		values[SECOND] = values[FIRST];
		// With a single keyword, all four slots hold the same operand, so "A" gives [A, A, A, A].
		values[THIRD] = values[FIRST];
		values[FOURTH] = values[FIRST];

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		// The second keyword fills slot 1 and also slot 3, so "A B" gives [A, B, A, B].
		values[SECOND] = parseCode(st.nextToken());
		if (values[SECOND] == null)
			return null;
		values[FOURTH] = values[SECOND];

		// Process the third keyword.

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		// The third keyword replaces only slot 2, and slot 3 keeps the second keyword. So "A B C"
		// gives [A, B, C, B].
		values[THIRD] = parseCode(st.nextToken());
		if (values[THIRD] == null)
			return null;

		// Process the fourth keyword.

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[FOURTH] = parseCode(st.nextToken());
		if (values[FOURTH] == null)
			return null;

		return new Operand(Operand.LIST, values);
	}

	/**
	 * Returns a new KEYWORD operand only for the ten listed indices. Unknown words (negative
	 * index) and known keywords outside the list both return null.
	 */
	private Operand parseCode(String keyword) {
		int k = KeywordTable.indexOf(keyword);
		if (k < 0)
			return null;

		switch (k) {
		case 42:
		case 49:
		case 50:
		case 73:
		case 75:
		case 89:
		case 125:
		case 143:
		case 164:
		case 187:
			break;

		default:
			return null;
		}

		return new Operand(Operand.KEYWORD, k);
	}
}
