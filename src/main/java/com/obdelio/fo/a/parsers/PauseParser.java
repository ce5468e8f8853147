package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

import java.util.StringTokenizer;

/**
 * Parses a value made of one or two tokens, each of them a keyword or a
 * literal. When only one token is given, it is used for both parts.
 */
public class PauseParser extends ParserBase {
	/**
	 * The parsed value always has two slots, even when the input has only one token.
	 */
	public PauseParser(int code, String name, int priority, boolean isCharacteristic,
			byte[] restrictions, int[] owners, Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// The slot order fixes the order of the parsed values: the first token goes to property
		// 217, the second to 216.
		propertyIndices = new int[] { 217, 216 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		// One operand per slot, in the order of slots.
		Operand values[] = new Operand[2];

		// The default delimiters are space, tab, newline, carriage return and form feed, so an
		// all-blank value gives no tokens and returns null.
		StringTokenizer st = new StringTokenizer(keywords);

		// Process the first part.

		if (!st.hasMoreTokens())
			return null;
		values[0] = parseOperand(st.nextToken());
		if (values[0] == null)
			return null;

		// Process the second part.

		values[1] = values[0];

		// Only the second token is read; "a b c" parses the same as "a b".
		if (st.hasMoreTokens()) {
			values[1] = parseOperand(st.nextToken());
			if (values[1] == null)
				return null;
		}

		// Kind 27 wraps one operand per slot; a one-token value yields two references to the same
		// operand.
		return new Operand(Operand.LIST, values);
	}

	/*
	 * Parses a keyword, else a literal.
	 */
	private Operand parseOperand(String token) {
		// Keywords are tried first, so a token that is both a keyword and a literal parses as the
		// keyword.
		Operand op = parseKeyword(token);
		if (op == null)
			op = parseSingle(token);
		// Null when the token is neither a keyword nor a literal, which makes the whole value
		// fail.
		return op;
	}
}
