/*
 * Configures a triple shorthand parser whose three parts map, in order, to property slots 36, 35
 * and 34; parsing comes from the inherited base.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

/**
 * Triple made of properties 36, 35 and 34.
 */
public class BorderBottomParser extends TripleParserBase {
	public BorderBottomParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// Assigned after the super call returns, so the base constructor runs before these indices
		// are set.
		propertyIndices = new int[] { 36, 35, 34 };
	}
}
