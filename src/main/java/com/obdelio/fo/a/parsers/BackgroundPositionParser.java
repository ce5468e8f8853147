/*
 * Parses a two-term position shorthand into properties 11 and 12, returning a LIST in that order.
 * The first token picks the path: if it is any known keyword, every token must be one of a few
 * position keywords. Otherwise one or two tokens are checked by those two properties' own parsers
 * through parseWith.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
   Shorthand parser for a pair of properties, given either as keywords
   or as one or two values.
*/
public class BackgroundPositionParser extends ParserBase
{
    public BackgroundPositionParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    11,
	    12
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	StringTokenizer st = new StringTokenizer(s);
	PropertyRegistry hp = PropertyRegistry.properties[11];
	PropertyRegistry vp = PropertyRegistry.properties[12];
	Operand op[] = new Operand[2];

	if (!st.hasMoreTokens()) {
	    return null;
	}
	s = st.nextToken();

	int index = KeywordTable.indexOf(s);
	if (index >= 0) {
	    // Both terms start as keyword 31 and share one operand. Keywords 27 and 204 then replace
	    // the second term, 100 and 165 replace the first, and 31 leaves both as they are. Any
	    // other keyword, or a non-keyword token such as "100 10pt", rejects the whole value. For
	    // example, "100 204" gives [100, 204].
	    op[0] = new Operand(Operand.KEYWORD, 31);
	    op[1] = op[0];

	    while (s != null) {
		index = KeywordTable.indexOf(s);
		Operand kwo = new Operand(Operand.KEYWORD, index);

		switch (index) {
		case 27:
		case 204:
		    op[1] = kwo;
		    break;
		case 31:
		    break;
		case 100:
		case 165:
		    op[0] = kwo;
		    break;
		default:
		    return null;
		}

		if (st.hasMoreTokens()) {
		    s = st.nextToken();
		} else {
		    s = null;
		}
	    }
	} else {
	    // The 50% set here survives only in op[1], because the next line overwrites op[0]. So one
	    // value such as "10pt" gives [10pt, 50%].
	    op[0] = new Operand(Operand.PERCENT, 50.0);
	    op[1] = op[0];

	    op[0] = parseWith(hp, s);
	    if (op[0] == null) {
		return null;
	    }

	    if (st.hasMoreTokens()) {
		s = st.nextToken();
		op[1] = parseWith(vp, s);
		if (op[1] == null) {
		    return null;
		}
	    }
	}

	return new Operand(Operand.LIST, op);
    }
}
