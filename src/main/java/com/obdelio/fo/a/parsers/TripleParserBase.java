package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
   Base class for shorthand parsers whose tokens each set one of three
   properties.
*/
public abstract class TripleParserBase extends ParserBase
{
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;

    public TripleParserBase(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	StringTokenizer st = new StringTokenizer(s);
	PropertyRegistry pvp = PropertyRegistry.properties[propertyIndices[INDEX_0]];
	PropertyRegistry afp = PropertyRegistry.properties[propertyIndices[INDEX_1]];
	PropertyRegistry kkp = PropertyRegistry.properties[propertyIndices[INDEX_2]];
	Operand op[] = new Operand[3];

	// An empty or blank string yields the three initial values rather than null.
	op[INDEX_0] = pvp.defaultValue;
	op[INDEX_1] = afp.defaultValue;
	op[INDEX_2] = kkp.defaultValue;

	// Each token is tried against the subclass's three properties in order. The first that
	// accepts it takes it, and a token none accepts rejects the whole value.
	while (st.hasMoreTokens()) {
	    s = st.nextToken();

	    Operand tmp;

	    tmp = parseWith(pvp, s);
	    if (tmp != null) {
		op[INDEX_0] = tmp;
	    } else if ((tmp = parseWith(afp, s)) != null) {
		op[INDEX_1] = tmp;
	    } else if ((tmp = parseWith(kkp, s)) != null) {
		op[INDEX_2] = tmp;
	    } else {
		return null;
	    }
	}

	return new Operand(Operand.LIST, op);
    }
}
