/*
 * Parses a comma-separated font-family value into a LIST operand of IDENT_STRING items, stripping
 * one pair of surrounding single or double quotes from each item. It also offers a static lookup
 * from a generic family name to its FAMILY_* index.
 */
package com.obdelio.fo.css;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class FontFamilyParser extends PropertyRegistry
{
    public final static int FAMILY_SERIF = 0;
    public final static int FAMILY_SANS_SERIF = 1;
    public final static int FAMILY_CURSIVE = 2;
    public final static int FAMILY_FANTASY = 3;
    public final static int FAMILY_MONOSPACE = 4;

    /**
     * Array position matches the FAMILY_* constants, so GENERIC_FAMILY_NAMES[FAMILY_CURSIVE] is
     * "cursive"; the static block relies on this order to build the index.
     */
    final public static String[] GENERIC_FAMILY_NAMES = {
        "serif",
        "sans-serif",
        "cursive",
        "fantasy",
        "monospace",
    };

    /**
     * Filled once when the class loads. Hashtable keys match exactly and case-sensitively, so
     * "Serif" is not found.
     */
    private final static Hashtable GENERIC_FAMILY_INDEX = new Hashtable();
    static {
        for (int i=0; i < GENERIC_FAMILY_NAMES.length; ++i) {
            GENERIC_FAMILY_INDEX.put(GENERIC_FAMILY_NAMES[i], new Integer(i));
        }
    }

    public FontFamilyParser(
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

    protected Operand parseValue(String lexUnit)
    {
        StringTokenizer tok = new StringTokenizer(lexUnit, ",");

        int n;
        // StringTokenizer skips empty tokens, so "a,,b" gives two items and a value made only of
        // commas gives zero tokens and null.
        if ( (n=tok.countTokens()) == 0) {
            return null;
        }

        Operand[] items = new Operand[n];

        for (int i=0; i < items.length; ++i) {
            String s = tok.nextToken().trim();
            // An item of only blanks, as in "a, ,b", trims to empty and rejects the whole list.
            if (s.length() == 0) {
                return null;
            }
    
            // The item runs from after the opening quote to the last matching quote, and anything
            // after that quote is dropped. Example: "\"Times New Roman\"" gives Times New Roman;
            // "\"\"" has its last quote at 1, so it is rejected.
            if (s.charAt(0) == '\"') {
                int b = 1, e;

                if ( (e=s.lastIndexOf('\"')) <= b) {
                    return null;
                }

                s = s.substring(b, e);
            } else if (s.charAt(0) == '\'') {
                int b = 1, e;

                if ( (e=s.lastIndexOf('\'')) <= b) {
                    return null;
                }

                s = s.substring(b, e);
            }

            items[i] = new Operand(Operand.IDENT_STRING, s);
        }

        return new Operand(Operand.LIST, items);
    }

    /**
     * Returns -1 for any name outside GENERIC_FAMILY_NAMES, including null-free but differently
     * cased names.
     */
    public static int getGenericFamilyIndex(String s)
    {
        Object o = GENERIC_FAMILY_INDEX.get(s);
        if (o != null) {
            return ((Integer) o).intValue();
        } else {
            return -1;
        }
    }
}
