package com.obdelio.fo.shorthand;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.Operand;

// Like ValueConverter but values of types NUMBER and PERCENT are scaled by the
// length of the context.

public class LengthConverter extends ValueConverter {
    public LengthConverter(int ownIndex, String name, int type,
                           boolean inherited,
                           byte[] prefix, int[] suffixes,
                           Operand initialValue) {
	super(ownIndex, name, type, inherited, prefix, suffixes,
	      initialValue);
    }

    /**
     * Relative values become type LENGTH points against the context length; for a length of 12, amount
     * 1.5 gives 18 and 50% gives 6.
     */
    public Operand resolve(Operand operand, FoContext context) {
        switch (operand.type) {
        case Operand.NUMBER:
            {
                double points = operand.getNumber()*context.getLength();
                operand = new Operand(Operand.LENGTH, 4, points);
            }
            break;

        case Operand.PERCENT:
            {
                double points = operand.getPercent()*
                    context.getLength()/100.0;
                operand = new Operand(Operand.LENGTH, 4, points);
            }
            break;

        default:
            // Every other type falls back to the ValueConverter handling.
            operand = super.resolve(operand, context);
            break;
        }

        return operand;
    }
}
