/*
 * Configures a pair shorthand parser whose two parts map, in order, to property slots 70 and 138;
 * parsing is inherited.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

/**
 * Pair made of properties 70 and 138.
 */
public class PageBreakAfterParser extends PairParserBase {
	public PageBreakAfterParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		propertyIndices = new int[] { 70, 138 };
	}
}
