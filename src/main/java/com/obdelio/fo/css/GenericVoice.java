/*
 * Parses comma-separated voice family lists into LIST operands whose entries are IDENT_STRING
 * values with surrounding double quotes removed. A static map built from NAMES gives each of the
 * three generic voice names its index, which indexOf looks up and which matches the MALE, FEMALE
 * and CHILD constants.
 */
package com.obdelio.fo.css;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class GenericVoice extends PropertyRegistry
{
    public static final int MALE = 0;
    public static final int FEMALE = 1;
    public static final int CHILD = 2;

    public static final String[] NAMES =
    {
        "male",
        "female",
        "child"
    };
    
    private static final Hashtable indexByName = new Hashtable();
    static
    {
        for (int i = 0; i < NAMES.length; ++i)
        {
            indexByName.put(NAMES[i], new Integer(i));
        }
    }

    public GenericVoice
    (int shorthand,
     String name, int servantID, boolean isInherited,
     byte[] requiredTypes, int[] compatibleKeywords,
     Operand initialValue)
    {
        super(shorthand, name, servantID, isInherited, requiredTypes,
              compatibleKeywords, initialValue);
    }

    /**
     * Returns null when the value has no tokens or any entry is blank after trimming; otherwise
     * returns a LIST operand with one IDENT_STRING per entry, kept in order.
     */
    protected Operand parseList(String value)
    {
        // family1, family2, ..., familyN

        StringTokenizer st = new StringTokenizer(value, ",");
        
        // StringTokenizer skips empty pieces, so "a,,b" counts two tokens, but "a, ,b" yields a
        // blank entry and the whole list is rejected; commas inside quotes also split, leaving a
        // lone opening quote that fails below.
        int n;
        if ((n = st.countTokens()) == 0)
        {
            return null;
        }
        
        Operand[] families = new Operand[n];
        for (int i = 0; i < families.length; ++i)
        {
            String family = st.nextToken().trim();
            if (family.length() == 0)
            {
                return null;
            }
            int begin = 0;
            int end = family.length();

            // Strip the surrounding double quotes.
            if (family.charAt(0) == '"')
            {
                begin = 1;
                // The closing quote is the last quote in the entry and any text after it is
                // dropped, so "Voice A" x gives Voice A; a lone quote or an empty pair leaves end
                // at or below begin and the list is rejected.
                end = family.lastIndexOf('"');
                if (end <= begin)
                {
                    return null;
                }
                family = family.substring(begin, end);
            }

            families[i] = new Operand(Operand.IDENT_STRING, family);
        }

        return new Operand(Operand.LIST, families);
    }

    /**
     * Exact, case-sensitive match against NAMES; -1 when absent.
     */
    public static int indexOf(String name)
    {
        Object index = indexByName.get(name);
        if (index != null)
        {
            return ((Integer)index).intValue();   
        }

        return -1;
    }
}
