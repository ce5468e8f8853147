package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
 * Parses either keyword 206, used for all four properties 65, 50, 34 and 46,
 * or one to four components. Missing components are copied from the given
 * ones.
 */
public class BorderColorParser extends ParserBase {
	private final static int FIRST = 0;
	private final static int SECOND = 1;
	private final static int THIRD = 2;
	private final static int FOURTH = 3;

	public BorderColorParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// Each index belongs to the top, right, bottom and left triples in turn, so slots run top,
		// right, bottom, left.
		propertyIndices = new int[] { 65, 50, 34, 46 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[4];

		StringTokenizer st = new StringTokenizer(keywords);

		for (int i = 0; i < 4; ++i) {
			int slot = propertyIndices[i];
			// These defaults are overwritten in every accepted path.
			values[i] = PropertyRegistry.properties[slot].defaultValue;
		}

		// An empty or blank value is rejected.
		if (!st.hasMoreTokens())
			return null;

		// Process the first component, or a keyword used for all four.

		String token = st.nextToken();

		int k;
		if ((k = KeywordTable.indexOf(token)) >= 0) {
			// Keyword 206 is accepted only as the first token; any later tokens are ignored. Any
			// other keyword rejects the whole value.
			if (k != 206)
				return null;
			// All four slots share one keyword Operand.
			values[FIRST] = new Operand(Operand.KEYWORD, k);
			values[SECOND] = values[FIRST];
			values[THIRD] = values[FIRST];
			values[FOURTH] = values[FIRST];
			return new Operand(Operand.LIST, values);
		}

		// A first token that parseColor rejects makes the whole value fail.
		values[FIRST] = parseColor(token);
		if (values[FIRST] == null)
			return null;

		// Process the second component, also used for the fourth.

		values[SECOND] = values[FIRST];
		values[THIRD] = values[FIRST];
		values[FOURTH] = values[FIRST];

		// For example a b c gives [a, b, c, b], and a alone gives [a, a, a, a].
		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[SECOND] = parseColor(st.nextToken());
		if (values[SECOND] == null)
			return null;
		// A third component replaces only the third slot, so the fourth keeps this copy unless a
		// fourth is given.
		values[FOURTH] = values[SECOND];

		// Process the third component.

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[THIRD] = parseColor(st.nextToken());
		if (values[THIRD] == null)
			return null;

		// Process the fourth component.

		if (!st.hasMoreTokens())
			return new Operand(Operand.LIST, values);
		values[FOURTH] = parseColor(st.nextToken());
		if (values[FOURTH] == null)
			return null;

		// Tokens after the fourth are ignored.
		return new Operand(Operand.LIST, values);
	}
}
