package com.obdelio.fo.shorthand;

import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

public abstract class ShorthandHandler extends PropertyRegistry {
    public ShorthandHandler(int ownIndex, String name, int type,
                            boolean inherited,
                            byte[] prefix, int[] suffixes,
			    Operand initialValue) {
	super(ownIndex, name, type, inherited, prefix, suffixes,
	      initialValue);
    }

    public abstract void expandInto(LayoutContext context);

    // Returns null when the value cannot be parsed or is of type EXPRESSION.
    protected Operand findSpecified(PropertyRegistry basic,
				    String expr) {
	Operand value = basic.lookup(expr);
        if (value == null || value.type == Operand.EXPRESSION) {
            value = null;
        }

	return value;
    }

    /**
     * Sets each component name + suffixes[i] to parts[i], or to its initial value where parts[i]
     * is null; the components take the state of this property.
     */
    protected void expandComponents(LayoutContext context, String[] suffixes,
                                    Operand[] parts) {
        for (int i = 0; i < suffixes.length; ++i) {
            int idx = getIndex(name + suffixes[i]);
            context.values[idx] = parts[i] != null ? parts[i] : properties[idx].defaultValue;
            context.states[idx] = context.states[ownIndex];
        }
    }

     // Property indexes.
     public static final int[] propertyIndexes = {
         16, 24, 30, 42, 53, 60, 128, 134, 138, 142, 149, 156, 164, 193,
         196, 200, 205, 246, 252, 258, 264, 309
     };
}
