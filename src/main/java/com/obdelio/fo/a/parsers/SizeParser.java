package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;

import java.util.StringTokenizer;

/**
 * Parses either a keyword (10, 94 or 150) setting both values, or one or two
 * values accepted by <code>parseLength</code>.
 */
public class SizeParser extends ParserBase {
	public SizeParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// The first value goes to property 214 and the second to 212. A single length such as
		// "10pt" fills both.
		propertyIndices = new int[] { 214, 212 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[2];

		StringTokenizer st = new StringTokenizer(keywords);

		// An empty or all-blank value has no first token and is rejected.
		if (!st.hasMoreTokens())
			return null;

		int k;

		String token = st.nextToken();
		if ((k = KeywordTable.indexOf(token)) >= 0) {
			// Keywords 94 and 150 set one value to keyword 86 and the other to AUTO.
			switch (k) {
			// As with 94 and 150, any tokens after this keyword are never read.
			case 10:
				values[0] = Operand.AUTO;
				values[1] = values[0];
				break;

			case 94:
				values[0] = new Operand(Operand.KEYWORD, 86);
				values[1] = Operand.AUTO;
				// Only the first token is read on this path; any later tokens are ignored.
				break;

			// This mirrors 94 with the slots swapped: AUTO goes first and keyword 86 goes second.
			case 150:
				values[0] = Operand.AUTO;
				values[1] = new Operand(Operand.KEYWORD, 86);
				break;

			default:
				return null;
			}
		} else {
			// Only a token that is not a keyword goes to parseLength; any other keyword is rejected.
			values[0] = parseLength(token);
			if (values[0] == null)
				return null;
			// A lone length is used for both slots; the second token, if present, overrides slot 1
			// only.
			values[1] = values[0];

			// Tokens after the second are ignored.
			if (st.hasMoreTokens()) {
				values[1] = parseLength(st.nextToken());
				if (values[1] == null)
					return null;
			}
		}

		return new Operand(Operand.LIST, values);
	}
}
