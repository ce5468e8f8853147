/*
 * Parses a whitespace-separated shorthand of one to four side values into a four-element LIST
 * operand ordered top, right, bottom, left. parseValue splits the tokens and hands each one to
 * parseSide, which turns one token into an operand. An empty or all-whitespace value, or a null
 * from any token, makes the whole result null.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
   Shorthand parser for four sides, each a percentage, a length or
   keyword 10.
*/
public class MarginParser extends ParserBase
{
    private static final int TOP = 0;
    private static final int RIGHT = 1;
    private static final int BOTTOM = 2;
    private static final int LEFT = 3;

    public MarginParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	// Indices into PropertyRegistry.properties, kept in the same order as TOP, RIGHT, BOTTOM and
	// LEFT, so slot i of the parsed list belongs to propertyIndices[i].
	this.propertyIndices = new int [] {
	    176,
	    175,
	    173,
	    174,
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	Operand op[] = new Operand[4];
	StringTokenizer st = new StringTokenizer(s);

	for (int i = 0; i < 4; ++i) {
	    PropertyRegistry pr = PropertyRegistry.properties[propertyIndices[i]];
	    op[i] = pr.defaultValue;
	}

	if (!st.hasMoreTokens()) {
	    return null;
	}
	op[TOP] = parseSide(st.nextToken());
	if (op[TOP] == null) {
	    return null;
	}

	// One token sets all four sides and each later token overrides some of them. "1pt 2pt" gives
	// top and bottom 1pt and right and left 2pt, while "1pt 2pt 3pt" gives top 1pt, right 2pt,
	// bottom 3pt and left 2pt copied from right. Tokens after the fourth are never read, so they
	// cannot cause a null.
	op[RIGHT] = op[TOP];
	op[BOTTOM] = op[TOP];
	op[LEFT] = op[TOP];

	if (st.hasMoreTokens()) {
	    op[RIGHT] = parseSide(st.nextToken());
	    if (op[RIGHT] == null) {
		return null;
	    }
	    op[LEFT] = op[RIGHT];

	    if (st.hasMoreTokens()) {
		op[BOTTOM] = parseSide(st.nextToken());
		if (op[BOTTOM] == null) {
		    return null;
		}

		if (st.hasMoreTokens()) {
		    op[LEFT] = parseSide(st.nextToken());
		    if (op[LEFT] == null) {
			return null;
		    }
		}
	    }
	}

	return new Operand(Operand.LIST, op);
    }

    /**
     * Called once per token by parseValue. A null from it makes parseValue reject the whole
     * shorthand.
     */
    private Operand parseSide(String s)
    {
	Operand op;
	// Keyword 10 is the only keyword accepted and becomes AUTO. A non-keyword tries
	// percentage, then length. null means the token is invalid.
	int index = KeywordTable.indexOf(s);
	if (index < 0) {
	    if ((op = parsePercentage(s)) == null) {
		op = parseLength(s);
	    }
	} else {
	    switch (index) {
	    case 10:
		op = Operand.AUTO;
		break;
	    default:
		return null;
	    }
	}

	return op;
    }
}
