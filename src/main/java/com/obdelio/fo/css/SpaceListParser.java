package com.obdelio.fo.css;

import java.util.StringTokenizer;

public class SpaceListParser extends PropertyRegistry
{
    public SpaceListParser(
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
     * Whitespace-separated items, each parsed by parseSingle and kept in input order. An empty
     * value, or any item that fails, yields null for the whole list.
     */
    protected Operand parseValue(String lexUnit)
    {
        StringTokenizer tok = new StringTokenizer(lexUnit);

        int n;
        if ( (n=tok.countTokens()) == 0) {
            return null;
        }

        Operand[] items = new Operand[n];

        for (int i=0; i < items.length; ++i) {
            items[i] = parseSingle(tok.nextToken());
            if (items[i] == null) {
                return null;
            }
        }

        return new Operand(Operand.LIST, items);
    }
}
