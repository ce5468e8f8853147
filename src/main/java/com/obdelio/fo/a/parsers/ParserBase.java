package com.obdelio.fo.a.parsers;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

/**
   Base class for concrete shorthand parsers.
*/
public abstract class ParserBase extends PropertyRegistry
{
    public static final int PROPERTY_IDS[] = {
	6, 10, 20, 38, 63, 68, 33, 45,
	49, 64, 56, 88, 103, 172, 192, 209,
	210, 211, 215, 221, 244, 300, 304, 317
    };

    /**
       Indices of the properties set by this shorthand, in the order of
       the terms of a parsed list value.
    */
    public int propertyIndices[];

    public ParserBase(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
    }

    // -----------------------------------------------------------------------

    public Operand resolve(Operand op, FoContext fc)
    {
	// A list value is resolved term by term, each with the resolver of the property it belongs to,
	// and null terms stay null. The list must have at least as many terms as propertyIndices.
	if (op.type == Operand.LIST) {
	    Operand tmp[] = op.getTerms();
	    Operand res[] = new Operand [propertyIndices.length];

	    for (int i = 0; i < propertyIndices.length; ++i) {
		if (tmp[i] != null) {
		    int p = propertyIndices[i];

		    if (p == 164) {
			// Property 164 is kept unresolved.

			res[i] = tmp[i];
		    } else {
			res[i] = PropertyRegistry.properties[p].resolve(tmp[i], fc);
		    }
		}
	    }

	    return new Operand(Operand.LIST, res);
	}

	// Any non-list value is resolved by the inherited resolver.
	return super.resolve(op, fc);
    }

    // -----------------------------------------------------------------------

    public Operand collectValues(LayoutContext lc)
    {
	// Builds the list in propertyIndices order, the same order inheritFromSelf reads it back in.
	Operand res[] = new Operand [propertyIndices.length];

	for (int i = 0; i < propertyIndices.length; ++i) {
	    int p = propertyIndices[i];
	    res[i] = lc.values[p];
	}

	return new Operand(Operand.LIST, res);
    }

    public void inheritFromSelf(LayoutContext lc)
    {
	// Each term of the self value goes to its property, which also takes the self state.
	Operand tmp[] = lc.values[ownIndex].getTerms();

	for (int i = 0; i < propertyIndices.length; ++i) {
	    int p = propertyIndices[i];

	    lc.values[p] = tmp[i];
	    lc.states[p] = lc.states[ownIndex];
	}
    }

    // -----------------------------------------------------------------------

    public Operand fromContext(String name, FoContext fc)
    {
	Operand tmp[] = new Operand [propertyIndices.length];
	Operand res = null;

	// Only a null name or the shorthand's own name is handled; any other name returns null.
	if (name == null || getIndex(name) == ownIndex) {
	    for (int i = 0; i < propertyIndices.length; ++i) {
		int p = propertyIndices[i];
		tmp[i] = fc.lookupValue(p);
		if (tmp[i] == null) {
		    // Falls back to the initial value of the property.
		    tmp[i] = PropertyRegistry.properties[p].defaultValue;
		}
	    }

	    res = new Operand(Operand.LIST, tmp);
	}

	return res;
    }

    // -----------------------------------------------------------------------

    /**
       Parses s as a value of pr; returns null if it is not valid.
    */
    protected Operand parseWith(PropertyRegistry pr, String s)
    {
	Operand op = pr.lookup(s);

	// A lookup result of type EXPRESSION counts as invalid, the same as null.
	if (op == null || op.type == Operand.EXPRESSION) {
	    return null;
	}
	return op;
    }
}
