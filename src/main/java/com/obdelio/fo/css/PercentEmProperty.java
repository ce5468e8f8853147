/*
 * Resolves a percentage as a fraction of the parent context's numeric value, and a length whose
 * getLengthValue is 7 as a multiple of the parent's font size. Any other value goes to
 * PropertyRegistry's handling.
 */
package com.obdelio.fo.css;

import com.obdelio.fo.converter.FoContext;

public class PercentEmProperty extends PropertyRegistry
{
    public PercentEmProperty(
        int index, 
        String name, 
        int flags, 
        boolean inherited,
        byte[] alternatives,
        int[] alternativeIndexes,
        Operand defaultValue)
    {
        super(index, name, flags, inherited, 
              alternatives, alternativeIndexes,
              defaultValue);
    }

    public Operand resolve(Operand value, FoContext context)
    {
        Operand opd;

        if (value.type == Operand.PERCENT) {
            double base = 0.0D;
            FoContext parent = context.lastChild();
            if (parent != null) {
                base = parent.getNumericValue();
            }

            // Example: a parent numeric value of 200 and 25% give 50. With no parent the base
            // stays 0, so the result is 0.
            double number = base*value.getFactor()/100.0D;
            opd = new Operand(Operand.LENGTH, 4, number);
        } else {
            opd = super.resolve(value, context);
        }

        return opd;
    }

    protected Operand resolveEmValue(Operand value, FoContext context)
    {
        Operand opd;
        
        if (value.getLengthValue() == 7) {
            double base = 0.0D;
            FoContext parent = context.lastChild();
            if (parent != null) {
                // When a parent exists, its context must be non-null here, because getFontSize is
                // called on it directly.
                base = parent.context.getFontSize();
            }
            
            // Example: a parent font size of 12 and a factor of 1.5 give 18.
            double size = base*value.getAngle();
            opd = new Operand(Operand.LENGTH, 4, size);
        } else {
            opd = super.resolveEmValue(value, context);
        }
        
        return opd;
    }
}
