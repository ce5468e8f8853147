package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;

import java.util.StringTokenizer;

/**
 * Parses one or two values, each of them keyword 125 or a value accepted by
 * <code>parseUri</code>. When only one value is given, it is used for both.
 */
public class CueParser extends ParserBase {
	public CueParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// The first value goes to property 90, the second to property 89.
		propertyIndices = new int[] { 90, 89 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[2];

		StringTokenizer st = new StringTokenizer(keywords);

		// Process the first value.

		if (!st.hasMoreTokens())
			return null;
		// A first token that is neither keyword 125 nor a uri rejects the value; a blank value is
		// rejected before this.
		values[0] = parseRefValue(st.nextToken());
		if (values[0] == null)
			return null;

		// Process the second value.

		values[1] = values[0];

		// A second token replaces the copy; tokens after it are ignored.
		if (st.hasMoreTokens()) {
			values[1] = parseRefValue(st.nextToken());
			if (values[1] == null)
				return null;
		}

		// With one token both terms are the same Operand, so x gives [x, x].
		return new Operand(Operand.LIST, values);
	}

	/**
	 * Returns null for a rejected token.
	 */
	private Operand parseRefValue(String keyword) {
		Operand op;

		int k = KeywordTable.indexOf(keyword);
		if (k < 0) {
			// Only a token that is not a keyword goes to parseUri; any keyword other than 125
			// fails.
			op = parseUri(keyword);
		} else if (k == 125) {
			// Keyword 125 maps to the shared NONE Operand, not to a new keyword Operand.
			op = Operand.NONE;
		} else {
			return null;
		}

		return op;
	}
}
