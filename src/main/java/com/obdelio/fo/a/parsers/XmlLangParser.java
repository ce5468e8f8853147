package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
 * Parses a value made of one or two parts separated by "-". When the second
 * part is missing, the default value of property 87 is used.
 */
public class XmlLangParser extends ParserBase {
	public XmlLangParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// Part one goes to property 146 and part two to 87. For example, "en-us" parses "en" as
		// 146 and "us" as 87.
		propertyIndices = new int[] { 146, 87 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[2];

		// Splits on "-" only, so spaces stay inside the parts and empty parts are skipped; "a--b"
		// gives the same two parts as "a-b".
		StringTokenizer st = new StringTokenizer(keywords, "-");

		// Process the first part.

		if (!st.hasMoreTokens())
			return null;
		// A leading "-" is skipped by the tokenizer, so "-us" parses "us" as the first part.
		values[0] = parseFirst(st.nextToken());
		if (values[0] == null)
			return null;

		// Process the second part.

		if (st.hasMoreTokens()) {
			// Tokens after the second part are ignored.
			values[1] = parseSecond(st.nextToken());
			// A second part that fails to parse rejects the whole value, even though the first
			// part was valid.
			if (values[1] == null)
				return null;
		} else {
			// Reads the registry default at parse time, so property 87 must be registered before
			// this parser is used.
			values[1] = PropertyRegistry.properties[87].defaultValue;
		}

		return new Operand(Operand.LIST, values);
	}

	// The language part, parsed as property 146.
	private Operand parseFirst(String part) {
		// Reads the registry entry at parse time, so property 146 must already be registered.
		return parseWith(PropertyRegistry.properties[146], part);
	}

	// The country part, parsed as property 87.
	private Operand parseSecond(String part) {
		return parseWith(PropertyRegistry.properties[87], part);
	}
}
