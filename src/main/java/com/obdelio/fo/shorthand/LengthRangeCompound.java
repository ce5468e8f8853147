package com.obdelio.fo.shorthand;

import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;

// A length range: one value sets its minimum, optimum and maximum.

public class LengthRangeCompound extends ShorthandHandler {
    /**
     * Same order as the operand array in expandInto. All three components get one value.
     */
    private static final String[] COMPONENTS = {".minimum", ".optimum", ".maximum"};

    public LengthRangeCompound(int ownIndex, String name, int type,
                               boolean inherited,
                               byte[] prefix, int[] suffixes,
                               Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
              initialValue);
    }

    /**
     * Without a value (leader-length has no initial one) the components keep theirs.
     */
    public void expandInto(LayoutContext context) {
        Operand operand = context.values[ownIndex];
        // A null value leaves the components as they are instead of setting them to null.
        if (operand != null) {
            expandComponents(context, COMPONENTS,
                             new Operand[] {operand, operand, operand});
        }
    }
}
