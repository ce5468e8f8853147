/*
 * Configures a triple shorthand parser whose parts map, in order, to property slots 67, 66 and 65;
 * parsing is inherited.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

/**
 * Triple made of properties 67, 66 and 65.
 */
public class BorderTopParser extends TripleParserBase {
	public BorderTopParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		propertyIndices = new int[] { 67, 66, 65 };
	}
}
