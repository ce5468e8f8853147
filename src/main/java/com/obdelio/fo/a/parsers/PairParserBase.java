package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.shorthand.ShorthandHandler;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
   Base class for shorthand parsers mapping a single keyword to two
   properties.
*/
public abstract class PairParserBase extends ParserBase
{
    public PairParserBase(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
    }

    /**
     * Copies both terms, then calls the handler of the second property. That property must be a
     * ShorthandHandler or the cast fails.
     */
    public void inheritFromSelf(LayoutContext lc)
    {
	super.inheritFromSelf(lc);
	((ShorthandHandler)PropertyRegistry.properties[propertyIndices[1]]).expandInto(lc);
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	Operand op[] = new Operand[2];
	StringTokenizer st = new StringTokenizer(s);

	// The whole string is looked up as one keyword.
	int index = KeywordTable.indexOf(s);
	if (index < 0) {
	    return null;
	}

	// Every keyword sets both terms. 8, 100 and 165 put a keyword in the first term, 10 puts
	// AUTO in both, and 13 puts ALWAYS in the second.
	switch (index) {
	case 8:
	    op[0] = new Operand(Operand.KEYWORD, 146);
	    op[1] = Operand.AUTO;
	    break;
	case 10:
	    op[0] = Operand.AUTO;
	    op[1] = Operand.AUTO;
	    break;
	case 13:
	    op[0] = Operand.AUTO;
	    op[1] = Operand.ALWAYS;
	    break;
	case 100:
	    op[0] = new Operand(Operand.KEYWORD, 57);
	    op[1] = Operand.AUTO;
	    break;
	case 165:
	    op[0] = new Operand(Operand.KEYWORD, 141);
	    op[1] = Operand.AUTO;
	    break;
	default:
	    return null;
	}

	return new Operand(Operand.LIST, op);
    }
}
