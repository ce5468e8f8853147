/*
 * Parses the shorthand with property 64's parser and copies the first three terms of its LIST to
 * four groups of three properties. On inheritance, the same three terms are spread to all twelve
 * properties. Both methods need propertyIndices to hold four consecutive triples in the term order
 * of property 64's result.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

/**
   Shorthand parser whose three parsed terms are copied to four groups
   of three properties.
*/
public class BorderParser extends ParserBase
{
    public BorderParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    36,
	    35,
	    34,

	    48,
	    47,
	    46,

	    52,
	    51,
	    50,

	    67,
	    66,
	    65,
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	// Anything property 64 does not return as a LIST rejects the value, including an EXPRESSION
	// lookup result, which parseWith turns into null.
	Operand op = parseWith(PropertyRegistry.properties[64],
	    s);
	Operand res[] = new Operand[12];

	if (op != null && op.type == Operand.LIST) {
	    Operand cg[] = op.getTerms();

	    // i takes the values 0, 3, 6 and 9, so each group gets terms 0 to 2. For example, res[4] =
	    // cg[1] and res[11] = cg[2].
	    for (int i = 0; i < res.length; i += 3) {
		for (int j = 0; j < 3; ++j) {
		    res[i + j] = cg[j];
		}
	    }

	    return new Operand(Operand.LIST, res);
	}

	return null;
    }

    public void inheritFromSelf(LayoutContext lc)
    {
	// Only the first three terms of the stored value are read. Every group gets the same operand
	// objects and the shorthand's own state.
	Operand cg[] = lc.values[ownIndex].getTerms();

	for (int i = 0; i < 4; ++i) {
	    for (int j = 0; j < 3; ++j) {
		int p = propertyIndices[3 * i + j];

		lc.values[p] = cg[j];
		lc.states[p] = lc.states[ownIndex];
	    }
	}
    }
}
