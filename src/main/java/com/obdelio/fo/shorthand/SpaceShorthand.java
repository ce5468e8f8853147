package com.obdelio.fo.shorthand;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.property.LayoutContext;
import com.obdelio.fo.property.Operand;
import com.obdelio.fo.property.PropertyRegistry;

import java.util.StringTokenizer;

public class SpaceShorthand extends ShorthandHandler {
    public SpaceShorthand(int ownIndex, String name, int type,
                            boolean inherited,
                            byte[] prefix, int[] suffixes,
                          Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
                  initialValue);
    }

    /**
     * Accepts exactly two whitespace-separated tokens, length then conditionality, and returns
     * null if either fails to parse; one or three tokens are rejected rather than defaulted.
     */
    protected Operand parseShorthand(String expr) {
        StringTokenizer st = new StringTokenizer(expr);

        if (st.countTokens() != 2) {
            return null;
        }

        PropertyRegistry basic;
        int idx = basicSpec(prefix + ".length");
        basic = properties[idx];
        Operand lengthOperand = findSpecified(basic, st.nextToken());
        if (lengthOperand == null) {
            return null;
        }

        idx = basicSpec(prefix + ".conditionality");
        basic = properties[idx];
        Operand conditionalityOperand = findSpecified(basic, st.nextToken());
        if (conditionalityOperand == null) {
            return null;
        }

        // Type 6 marks the combined pair; convertValue and expandInto rely on length being element
        // 0.
        return new Operand((byte) 6, new Operand[] {lengthOperand,
                           conditionalityOperand});
    }

    public Operand convertValue(Operand operand, FoContext context) {
        if (operand.type == 6) {
            Operand[] pair = operand.operands();
            Operand[] converted = new Operand[2];
            // Each member is converted on its own, recursing through this method so a nested pair
            // would be split too.
            converted[0] = convertValue(pair[0], context);
            converted[1] = convertValue(pair[1], context);
            operand = new Operand((byte) 6, converted);

        } else {
            operand = super.convertValue(operand, context);
        }

        return operand;
    }

    public void expandInto(LayoutContext context) {
        Operand lengthOperand, conditionalityOperand;
        Operand operand = context.value[ownIndex];

        if (operand.type == 6) {
            Operand[] pair = operand.operands();
            lengthOperand = pair[0];
            conditionalityOperand = pair[1];
        } else {
            lengthOperand = operand;
            int idx = basicSpec(prefix + ".conditionality");
            conditionalityOperand = properties[idx].initialValue;
        }

        int idx = basicSpec(prefix + ".length");
        context.value[idx] = lengthOperand;
        // Both components copy the shorthand's blockLength so they share its scope.
        context.blockLength[idx] = context.blockLength[ownIndex];

        idx = basicSpec(prefix + ".conditionality");
        context.value[idx] = conditionalityOperand;
        context.blockLength[idx] = context.blockLength[ownIndex];
    }
}
