package com.obdelio.fo.css;

import com.obdelio.fo.converter.FoContext;

public class FontRelativeProperty extends PropertyRegistry
{
    public FontRelativeProperty(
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

    /**
     * Keywords other than 88, and percentages, are resolved against the parent font size.
     * Everything else goes to the default resolution.
     */
    public Operand resolve(Operand value, FoContext context)
    {
        Operand opd;

        FoContext parent = context.lastChild();

        double parentFontSize;
        // When context.lastChild() has no layout context, the base is fontSizeFor(118, 0.0D).
        if (parent.context != null) {
            parentFontSize = parent.context.getFontSize();
        } else {
            parentFontSize = 
                context.converter.fontSizeFor(118, 0.0D);
        }

        if (value.type == Operand.KEYWORD) {
            if (value.getKeywordIndex() == 88) {
                opd = super.resolve(value, context);
            } else {
                // Keyword converted relative to the parent font size.
                double adjustedFontSize = 
                    context.converter.fontSizeFor(
                        value.getKeywordIndex(), parentFontSize);
                opd = new Operand(Operand.LENGTH, 4, adjustedFontSize);
            }
        } else if (value.type == Operand.PERCENT) {
            // Percentage of the parent font size.
            double size = parentFontSize*value.getFactor()/100.0D;
            opd = new Operand(Operand.LENGTH, 4, size);
        } else {
            opd = super.resolve(value, context);
        }

        return opd;
    }
    
    protected Operand resolveEmValue(Operand value, FoContext context)
    {
        Operand opd;

        // Here the number is scaled by the parent font size: 1.5 with a parent of 10 gives 15.
        // When there is no layout context, the fontSizeFor(118, 0.0D) fallback is the base.
        if (value.getLengthValue() == 7) {
            double size = 
                context.converter.fontSizeFor(118, 0.0D);

            FoContext parent = context.lastChild();
            if (parent.context != null) {
                size = parent.context.getFontSize();
            }

            size *= value.getAngle();
            opd = new Operand(Operand.LENGTH, 4, size);
        } else {
            opd = super.resolveEmValue(value, context);
        }

        return opd;
    }
}
