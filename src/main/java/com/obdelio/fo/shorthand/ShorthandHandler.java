package com.obdelio.fo.shorthand;

import com.obdelio.fo.property.LayoutContext;
import com.obdelio.fo.property.Operand;
import com.obdelio.fo.property.PropertyRegistry;

public abstract class ShorthandHandler extends PropertyRegistry {
    public ShorthandHandler(int ownIndex, String name, int type,
                            boolean inherited,
                            byte[] prefix, int[] suffixes,
			    Operand initialValue) {
	super(ownIndex, name, type, inherited, prefix, suffixes,
	      initialValue);
    }

    public abstract void expandInto(LayoutContext context);

    // Returns null when the value cannot be parsed or is of type 28.
    protected Operand findSpecified(PropertyRegistry basic,
				    String expr) {
	Operand value = basic.parseValue(expr);
        if (value == null || value.type == 28) {
            value = null;
        }

	return value;
    }

     // Property indexes.
     public static final int[] propertyIndexes = {
         16, 24, 30, 42, 53, 60, 128, 134, 138, 142, 149, 156, 164, 193,
         196, 200, 205, 246, 252, 258, 264, 309
     };
}
