/*
 * Parses, resolves and expands a two-part shorthand of a length and a conditionality, whose
 * component properties are found by appending .length and .conditionality to the name.
 * parseCompound packs two space-separated tokens into a type LENGTH_CONDITIONAL operand, resolve
 * converts each member of such a pair, and expandInto splits the value at ownIndex into the
 * component slots, giving each the shorthand's state.
 */
package com.obdelio.fo.shorthand;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

public class SpaceShorthand extends ShorthandHandler {
    public SpaceShorthand(int ownIndex, String name, int type,
                            boolean inherited,
                            byte[] prefix, int[] suffixes,
                          Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
                  initialValue);
    }

    protected Operand parseCompound(String expr) {
        StringTokenizer st = new StringTokenizer(expr);

        // Any token count but two returns null, so a lone length is never turned into a pair here.
        if (st.countTokens() != 2) {
            return null;
        }

        PropertyRegistry basic;
        int idx = getIndex(name + ".length");
        basic = properties[idx];
        // findSpecified gives null for a token the length property cannot read or one of type
        // EXPRESSION, which drops the whole pair.
        Operand lengthOperand = findSpecified(basic, st.nextToken());
        if (lengthOperand == null) {
            return null;
        }

        idx = getIndex(name + ".conditionality");
        basic = properties[idx];
        Operand conditionalityOperand = findSpecified(basic, st.nextToken());
        if (conditionalityOperand == null) {
            return null;
        }

        // Type LENGTH_CONDITIONAL marks the combined pair; resolve and expandInto rely on length being element
        // 0.
        return new Operand(Operand.LENGTH_CONDITIONAL, new Operand[] {lengthOperand,
                           conditionalityOperand});
    }

    public Operand resolve(Operand operand, FoContext context) {
        if (operand.type == Operand.LENGTH_CONDITIONAL) {
            Operand[] pair = operand.getOperands();
            Operand[] converted = new Operand[2];
            // Members recurse through this method, so a non-pair member reaches the superclass
            // conversion.
            converted[0] = resolve(pair[0], context);
            converted[1] = resolve(pair[1], context);
            operand = new Operand(Operand.LENGTH_CONDITIONAL, converted);

        } else {
            operand = super.resolve(operand, context);
        }

        return operand;
    }

    public void expandInto(LayoutContext context) {
        Operand lengthOperand, conditionalityOperand;
        Operand operand = context.values[ownIndex];

        if (operand.type == Operand.LENGTH_CONDITIONAL) {
            Operand[] pair = operand.getOperands();
            lengthOperand = pair[0];
            conditionalityOperand = pair[1];
        } else {
            // A single value is taken as the length, and conditionality gets its component's
            // default value, so a bare length expands to that length plus the default
            // conditionality.
            lengthOperand = operand;
            int idx = getIndex(name + ".conditionality");
            conditionalityOperand = properties[idx].defaultValue;
        }

        int idx = getIndex(name + ".length");
        context.values[idx] = lengthOperand;
        // Both components copy the shorthand's state.
        context.states[idx] = context.states[ownIndex];

        idx = getIndex(name + ".conditionality");
        context.values[idx] = conditionalityOperand;
        context.states[idx] = context.states[ownIndex];
    }
}
