/*
 * Parses, resolves and expands a shorthand holding a block and an inline progression direction,
 * each checked against its component property found by the name plus a suffix. parseCompound turns
 * two space-separated tokens into a type DIRECTION_PAIR operand, resolve converts both members of
 * such a pair, and expandInto splits the value stored at ownIndex into the two component slots of
 * the layout context, copying the shorthand's state to each.
 */
package com.obdelio.fo.shorthand;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

// Manage ProgressionDirection Property
public class ProgressionDirectionShorthand extends ShorthandHandler {

	public ProgressionDirectionShorthand(int ownIndex, String name,
			int type, boolean inherited, byte[] prefix, int[] suffixes,
			Operand initialValue) {
		super(ownIndex, name, type, inherited, prefix, suffixes,
				initialValue);

	}

	protected Operand parseCompound(String expr) {
		StringTokenizer st = new StringTokenizer(expr);

		// Any token count but two gives null, and so does either token its component rejects;
		// tokens are read in order, block first.
		if (st.countTokens() != 2) {
			return null;
		}
		PropertyRegistry basic;
		int idx = getIndex(name + ".block-progression-direction");
		basic = properties[idx];
		Operand blockProgressionDirectionOperand = findSpecified(basic,
				st.nextToken());
		if (blockProgressionDirectionOperand == null) {
			return null;
		}

		idx = getIndex(name + ".inline-progression-direction");
		basic = properties[idx];
		Operand inlineProgressionDirectionOperand = findSpecified(basic,
				st.nextToken());
		if (inlineProgressionDirectionOperand == null) {
			return null;
		}

		// Type DIRECTION_PAIR marks the direction pair, read back with getOperands() as type LENGTH_CONDITIONAL is.
		return new Operand(Operand.DIRECTION_PAIR, new Operand[] {
				blockProgressionDirectionOperand,
				inlineProgressionDirectionOperand});
	}

	public Operand resolve(Operand operand, FoContext context) {
		if (operand.type == Operand.DIRECTION_PAIR) {
			Operand[] pair = operand.getOperands();
			Operand[] converted = new Operand[2];
			// Each member passes back through this resolve, so a member that is not a pair gets
			// the superclass conversion.
			converted[0] = resolve(pair[0], context);
			converted[1] = resolve(pair[1], context);
			operand = new Operand(Operand.DIRECTION_PAIR, converted);

		} else {
			operand = super.resolve(operand, context);
		}

		return operand;
	}

	public void expandInto(LayoutContext context) {

		Operand blockProgressionDirectionOperand, inlineProgressionDirectionOperand;

		// Reads the shorthand's own slot, so that slot must already hold a value before expansion.
		Operand operand = context.values[ownIndex];

		if (operand.type == Operand.DIRECTION_PAIR) {
			Operand[] pair = operand.getOperands();
			blockProgressionDirectionOperand = pair[0];
			inlineProgressionDirectionOperand = pair[1];
		} else {
			// A single value, not a pair, goes to both components unchanged.
			blockProgressionDirectionOperand = operand;
			inlineProgressionDirectionOperand = operand;
		}

		int idx = getIndex(name + ".block-progression-direction");
		context.values[idx] = blockProgressionDirectionOperand;
		// Both components take the shorthand's state.
		context.states[idx] = context.states[ownIndex];

		idx = getIndex(name + ".inline-progression-direction");
		context.values[idx] = inlineProgressionDirectionOperand;
		context.states[idx] = context.states[ownIndex];
	}

}
