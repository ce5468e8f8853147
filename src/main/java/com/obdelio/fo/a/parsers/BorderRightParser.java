/*
 * Configures a triple shorthand parser whose parts map, in order, to property slots 52, 51 and 50;
 * parsing is inherited.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

/**
 * Triple made of properties 52, 51 and 50.
 */
public class BorderRightParser extends TripleParserBase {
	public BorderRightParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		propertyIndices = new int[] { 52, 51, 50 };
	}
}
