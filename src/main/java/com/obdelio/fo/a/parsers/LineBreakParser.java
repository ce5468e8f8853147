package com.obdelio.fo.a.parsers;

import com.obdelio.fo.property.KeywordTable;
import com.obdelio.fo.property.LayoutContext;
import com.obdelio.fo.property.Operand;
import com.obdelio.fo.property.PropertyRegistry;
import com.obdelio.fo.property.handlers.BlockHandler;

import java.util.StringTokenizer;

/**
 * Parses a single keyword (10 or 13) into the value of property 134, which
 * is also applied along with this property.
 */
public class LineBreakParser extends ParserBase {
	public LineBreakParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		slots = new int[] { 134 };
	}

	// -----------------------------------------------------------------
    // com.obdelio.fo.a.parsers.ParserBase
    // -----------------------------------------------------------------

	public void applyTo(LayoutContext context) {
		// The base class applies this property first; property 134 is processed only after that.
		super.applyTo(context);

		// Assumes the registry entry for property 134 is a BlockHandler; any other type makes this
		// cast throw.
		BlockHandler bh = (BlockHandler) PropertyRegistry.properties[slots[0]];
		bh.process(context);
	}

	protected Operand parseValue(String keywords) {
		Operand values[] = new Operand[1];

		StringTokenizer st = new StringTokenizer(keywords);

		// The whole value must be a single keyword.

		int k = KeywordTable.lookup(keywords);
		if (k < 0)
			return null;

		switch (k) {
		case 10:
			values[0] = Operand.AUTO;
			break;

		case 13:
			values[0] = Operand.NONE;
			break;

		default:
			return null;
		}

		// The result has a single slot, for property 134.
		return new Operand((byte) 27, values);
	}
}
