/*
 * Extends the property parser so that empty keyword text becomes a NULL operand carrying the empty
 * string, while non-empty text still goes through the inherited keyword parsing.
 */
package com.obdelio.fo.css;

public class EmptyKeywordParser extends PropertyRegistry
{
    public EmptyKeywordParser
    (int shorthand,
     String name, int servantID, boolean isInherited,
     byte[] requiredTypes, int[] compatibleKeywords,
     Operand initialValue)
    {
        super(shorthand, name, servantID, isInherited, requiredTypes,
              compatibleKeywords, initialValue);
    }

    protected Operand parseKeyword(String value)
    {
        if (value.length() == 0)
        {
            return new Operand(Operand.NULL, value);
        }
        else
        {
            return super.parseKeyword(value);
        }
    }
}
