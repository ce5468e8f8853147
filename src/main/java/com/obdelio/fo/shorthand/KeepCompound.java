/*
 * Expands a keep property into its three components by passing the same operand, once per suffix,
 * to the shared expandComponents step.
 */
package com.obdelio.fo.shorthand;

import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;

// A keep: one value sets it within the line, the column and the page.

public class KeepCompound extends ShorthandHandler {
    private static final String[] COMPONENTS = {
        ".within-line", ".within-column", ".within-page"
    };

    public KeepCompound(int ownIndex, String name, int type,
                        boolean inherited,
                        byte[] prefix, int[] suffixes,
                        Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
              initialValue);
    }

    /**
     * The operand array follows the order of COMPONENTS, so entry 0 feeds .within-line. All three
     * entries are the one operand read by ownIndex, and there is no null check here.
     */
    public void expandInto(LayoutContext context) {
        Operand operand = context.values[ownIndex];
        expandComponents(context, COMPONENTS,
                         new Operand[] {operand, operand, operand});
    }
}
