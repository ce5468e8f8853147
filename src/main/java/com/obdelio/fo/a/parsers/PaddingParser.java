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
    private static final int INDEX_0 = 0;
    private static final int INDEX_1 = 1;
    private static final int INDEX_2 = 2;
    private static final int INDEX_3 = 3;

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

	// Initial values are filled in first, but every successful parse overwrites all four.
	for (int i = 0; i < 4; ++i) {
	    PropertyRegistry pr = PropertyRegistry.properties[propertyIndices[i]];
	    op[i] = pr.defaultValue;
	}

	if (!st.hasMoreTokens()) {
	    return null;
	}
	op[INDEX_0] = parseSide(st.nextToken());
	if (op[INDEX_0] == null) {
	    return null;
	}

	// One value sets all four sides, two set 0/2 and 1/3, and three leave 3 equal to 1. For
	// example "1pt 2pt 3pt" gives [1pt, 2pt, 3pt, 2pt].
	op[INDEX_1] = op[INDEX_0];
	op[INDEX_2] = op[INDEX_0];
	op[INDEX_3] = op[INDEX_0];

	if (st.hasMoreTokens()) {
	    op[INDEX_1] = parseSide(st.nextToken());
	    if (op[INDEX_1] == null) {
		return null;
	    }
	    op[INDEX_3] = op[INDEX_1];

	    if (st.hasMoreTokens()) {
		op[INDEX_2] = parseSide(st.nextToken());
		if (op[INDEX_2] == null) {
		    return null;
		}

		// Tokens after the fourth are ignored.
		if (st.hasMoreTokens()) {
		    op[INDEX_3] = parseSide(st.nextToken());
		    if (op[INDEX_3] == null) {
			return null;
		    }
		}
	    }
	}

	return new Operand(Operand.LIST, op);
    }

    private Operand parseSide(String s)
    {
	// Percentage is tried before length.
	Operand op = parsePercentage(s);
	if (op == null) {
	    op = parseLength(s);
	}

	return op;
    }
}
