/*
 * Parses one to four padding values into properties 208, 204, 199 and 203, in top, right, bottom,
 * left order. Each token goes through parseSide. An empty value, or a token that is neither a
 * percentage nor a length, rejects the whole value.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
   Shorthand parser for four sides given as one to four percentages
   or lengths.
*/
public class PaddingParser extends ParserBase
{
    private static final int TOP = 0;
    private static final int RIGHT = 1;
    private static final int BOTTOM = 2;
    private static final int LEFT = 3;

    public PaddingParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    208,
	    204,
	    199,
	    203,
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

	// A single value is shared by all four sides, so "2pt" gives [2pt, 2pt, 2pt, 2pt].
	op[RIGHT] = op[TOP];
	op[BOTTOM] = op[TOP];
	op[LEFT] = op[TOP];

	if (st.hasMoreTokens()) {
	    op[RIGHT] = parseSide(st.nextToken());
	    if (op[RIGHT] == null) {
		return null;
	    }
	    // Left mirrors right unless a fourth token follows, so "1pt 2pt 3pt" gives [1pt, 2pt, 3pt,
	    // 2pt].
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

    private Operand parseSide(String s)
    {
	// Tries percentage first, then length, and returns null if neither parses.
	Operand op = parsePercentage(s);
	if (op == null) {
	    op = parseLength(s);
	}

	return op;
    }
}
