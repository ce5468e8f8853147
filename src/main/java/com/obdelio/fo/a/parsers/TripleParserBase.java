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
    public static final int WIDTH = 0;
    public static final int STYLE = 1;
    public static final int COLOR = 2;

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
	PropertyRegistry width = PropertyRegistry.properties[propertyIndices[WIDTH]];
	PropertyRegistry style = PropertyRegistry.properties[propertyIndices[STYLE]];
	PropertyRegistry color = PropertyRegistry.properties[propertyIndices[COLOR]];
	Operand op[] = new Operand[3];

	// An empty or blank string yields the three initial values rather than null.
	op[WIDTH] = width.defaultValue;
	op[STYLE] = style.defaultValue;
	op[COLOR] = color.defaultValue;

	// Each token is tried against the subclass's three properties in order. The first that
	// accepts it takes it, and a token none accepts rejects the whole value.
	while (st.hasMoreTokens()) {
	    s = st.nextToken();

	    Operand tmp;

	    tmp = parseWith(width, s);
	    if (tmp != null) {
		op[WIDTH] = tmp;
	    } else if ((tmp = parseWith(style, s)) != null) {
		op[STYLE] = tmp;
	    } else if ((tmp = parseWith(color, s)) != null) {
		op[COLOR] = tmp;
	    } else {
		return null;
	    }
	}

	return new Operand(Operand.LIST, op);
    }
}
