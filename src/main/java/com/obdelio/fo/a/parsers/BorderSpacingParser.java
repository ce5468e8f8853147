/*
 * Splits the value on whitespace and parses up to two lengths into a two-element list for
 * properties 55 and 54. The first length is copied when the second is absent, and any failed parse
 * yields null.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
 * Parses one or two values accepted by <code>parseLength</code> into
 * properties 55 and 54. When only one value is given, it is used for both.
 */
public class BorderSpacingParser extends ParserBase {
	public BorderSpacingParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		propertyIndices = new int[] { 55, 54 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[2];

		StringTokenizer st = new StringTokenizer(keywords);

		for (int i = 0; i < 2; ++i) {
			int slot = propertyIndices[i];
			// Registry defaults prefill both slots, but every non-null return has overwritten
			// them.
			values[i] = PropertyRegistry.properties[slot].defaultValue;
		}

		// Empty or whitespace-only input has no token and is rejected.
		if (!st.hasMoreTokens())
			return null;
		values[0] = parseLength(st.nextToken());
		if (values[0] == null)
			return null;
		// Example: if parseLength accepts them, "2pt" gives [2pt, 2pt] and "2pt 4pt" gives [2pt,
		// 4pt]; a third token is never read.
		values[1] = values[0];

		if (st.hasMoreTokens()) {
			values[1] = parseLength(st.nextToken());
			if (values[1] == null)
				return null;
		}

		return new Operand(Operand.LIST, values);
	}
}
