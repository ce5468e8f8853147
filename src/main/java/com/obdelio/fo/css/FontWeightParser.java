/*
 * Parses and resolves font weight values. Integer text is accepted only as a multiple of 100 from
 * 100 to 900. resolve turns keyword operands into INTEGER weights, some of them by stepping up or
 * down by 100 from the weight found in the context's last child when one exists. Keyword 88 and
 * every non-keyword value are left to the inherited resolve.
 */
package com.obdelio.fo.css;

import com.obdelio.fo.converter.FoContext;

public class FontWeightParser extends PropertyRegistry
{
    public FontWeightParser
    (int shorthand,
     String name, int servantID, boolean isInherited,
     byte[] requiredTypes, int[] compatibleKeywords,
     Operand initialValue)
    {
        super(shorthand, name, servantID, isInherited, requiredTypes,
              compatibleKeywords, initialValue);
    }

    /**
     * Returns null rather than throwing on bad input: "abc" fails parsing, "450" fails the
     * multiple-of-100 test and "1000" is out of range.
     */
    protected Operand parseInteger(String value)
    {
        // 100 .. 900
        
        int weight;
        try
        {
            weight = Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        
        if (weight < 100 || weight > 900 || weight % 100 != 0)
        {
            return null;
        }
        
        return new Operand(Operand.INTEGER, weight);
    }

    public Operand resolve
    (Operand value, FoContext context)
    {
        Operand computed = null;
        if (value.type == Operand.KEYWORD)
        {
            int keyword = value.getKeywordIndex();
            if (keyword == 88)
            {
                computed = super.resolve(value, context);
            }
            else
            {
                int weight;
                // Keyword indices 24, 25 and 104 have their own handling; any other keyword index
                // reaches the default and resolves to 400.
                switch (keyword)
                {
                    case 24:
                        weight = 700;
                        break;

                    case 25:
                    case 104:
                    {
                        // Relative to the weight of the enclosing context,
                        // or to the initial value if there is none.
                        Operand fontWeight = null;

                        // Without a last child the inherited defaultValue is used; otherwise slot
                        // 111 of that child's context values, which must hold an operand whose
                        // intValue is a weight.
                        FoContext converter = context.lastChild();
                        if (converter == null)
                        {
                            fontWeight = defaultValue;
                        }
                        else
                        {
                            fontWeight = converter.context.values[111];
                        }

                        int inheritedWeight = fontWeight.getIntValue();

                        // Keyword 25 steps up and 104 steps down, clamped to 100..900, e.g. 400
                        // becomes 500 or 300, while 900 stays 900 on a step up.
                        if (keyword == 25)
                        {
                            weight = Math.min(inheritedWeight + 100, 900);
                        }
                        else
                        {
                            weight = Math.max(inheritedWeight - 100, 100);
                        }

                        break;
                    }

                    default:
                        weight = 400;
                        break;
                }

                computed = new Operand(Operand.INTEGER, weight);
            }
        }
        else
        {
            computed = super.resolve(value, context);
        }

        return computed;
    }
}
