package com.obdelio.fo.shorthand;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.property.LayoutContext;
import com.obdelio.fo.property.Operand;
import com.obdelio.fo.property.PropertyRegistry;

import java.util.StringTokenizer;

// Manage ProgressionDirection Property
public class ProgressionDirectionShorthand extends ShorthandHandler {

	public ProgressionDirectionShorthand(int ownIndex, String name,
			int type, boolean inherited, byte[] prefix, int[] suffixes,
			Operand initialValue) {
		super(ownIndex, name, type, inherited, prefix, suffixes,
				initialValue);

	}

	/**
	 * Needs exactly two tokens, block direction first, then inline; any token count other than
	 * two, or a token that fails to parse, returns null.
	 */
	protected Operand parseDirections(String expr) {
		StringTokenizer st = new StringTokenizer(expr);

		if (st.countTokens() != 2) {
			return null;
		}
		PropertyRegistry basic;
		int idx = basicSpec(prefix + ".block-progression-direction");
		basic = properties[idx];
		Operand blockProgressionDirectionOperand = findSpecified(basic,
				st.nextToken());
		if (blockProgressionDirectionOperand == null) {
			return null;
		}

		idx = basicSpec(prefix + ".inline-progression-direction");
		basic = properties[idx];
		Operand inlineProgressionDirectionOperand = findSpecified(basic,
				st.nextToken());
		if (inlineProgressionDirectionOperand == null) {
			return null;
		}

		// Type 7 marks the direction pair, read back with pair() rather than operands() as type 6
		// is.
		return new Operand((byte) 7, new Operand[] {
				blockProgressionDirectionOperand,
				inlineProgressionDirectionOperand});
	}

	public Operand convertValue(Operand operand, FoContext context) {
		if (operand.type == 7) {
			Operand[] pair = operand.pair();
			Operand[] converted = new Operand[2];
			// Each half is converted separately so the pair keeps its order after conversion.
			converted[0] = convertValue(pair[0], context);
			converted[1] = convertValue(pair[1], context);
			operand = new Operand((byte) 7, converted);

		} else {
			operand = super.convertValue(operand, context);
		}

		return operand;
	}

	public void expandInto(LayoutContext context) {

		Operand blockProgressionDirectionOperand, inlineProgressionDirectionOperand;

		Operand operand = context.value[ownIndex];

		if (operand.type == 7) {
			Operand[] pair = operand.pair();
			blockProgressionDirectionOperand = pair[0];
			inlineProgressionDirectionOperand = pair[1];
		} else {
			// A single value is applied to both directions, unlike SpaceShorthand which uses the
			// initial value for the second part.
			blockProgressionDirectionOperand = operand;
			inlineProgressionDirectionOperand = operand;
		}

		int idx = basicSpec(prefix + ".block-progression-direction");
		context.value[idx] = blockProgressionDirectionOperand;
		// Both components take the shorthand's blockLength so they stay tied to the same block.
		context.blockLength[idx] = context.blockLength[ownIndex];

		idx = basicSpec(prefix + ".inline-progression-direction");
		context.value[idx] = inlineProgressionDirectionOperand;
		context.blockLength[idx] = context.blockLength[ownIndex];
	}

}
