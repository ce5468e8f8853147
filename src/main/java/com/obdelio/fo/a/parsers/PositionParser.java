package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.KeywordTable;

/**
   Shorthand parser mapping a single keyword to two properties.
*/
public class PositionParser extends ParserBase
{
    public PositionParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	// Slot 0 of the parsed list goes to property 0, and slot 1 to property 229.
	this.propertyIndices = new int [] {
	    0,
	    229,
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	Operand op[] = new Operand[2];

	// The whole string is looked up as one keyword and is not split into tokens.
	int keyword = KeywordTable.indexOf(s);
	if (keyword < 0) {
	    return null;
	}

	// Keywords 1 and 69 go to the first term with STATIC in the second. Keywords 154 and 191
	// go to the second term with AUTO in the first.
	switch (keyword) {
	case 1:
	    // A new keyword operand is built on each call, while STATIC and AUTO are shared constants.
	    op[0] = new Operand(Operand.KEYWORD, 1);
	    op[1] = Operand.STATIC;
	    break;
	case 69:
	    op[0] = new Operand(Operand.KEYWORD, 69);
	    op[1] = Operand.STATIC;
	    break;
	case 154:
	    op[0] = Operand.AUTO;
	    op[1] = new Operand(Operand.KEYWORD, 154);
	    break;
	case 191:
	    op[0] = Operand.AUTO;
	    op[1] = new Operand(Operand.KEYWORD, 191);
	    break;
	// Any other known keyword is rejected, so only four keywords parse here.
	default:
	    return null;
	}

	return new Operand(Operand.LIST, op);
    }
}
