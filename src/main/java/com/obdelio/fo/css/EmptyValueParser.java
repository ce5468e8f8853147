/*
 * Extends the property parser so that an empty string value becomes an EMPTY operand holding that
 * empty text; non-empty values still go through the inherited string parsing.
 */
package com.obdelio.fo.css;

public class EmptyValueParser extends PropertyRegistry
{
    public EmptyValueParser
    (int shorthand,
     String name, int servantID, boolean isInherited,
     byte[] requiredTypes, int[] compatibleKeywords,
     Operand initialValue)
    {
        super(shorthand, name, servantID, isInherited, requiredTypes,
              compatibleKeywords, initialValue);
    }

    protected Operand parseString(String value)
    {
        if (value.length() == 0)
        {
            return new Operand(Operand.EMPTY, value);
        }
        else
        {
            return super.parseString(value);
        }
    }
}
