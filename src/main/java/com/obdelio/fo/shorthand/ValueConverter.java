package com.obdelio.fo.shorthand;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;

// A space specifier: minimum, optimum, maximum, conditionality and
// precedence, held as a type SPACE_SPECIFIER value.

public class ValueConverter extends ShorthandHandler {
    /**
     * This is the item order of a SPACE_SPECIFIER value. toLength builds items in this order, and
     * toNumber reads index 1 as the optimum.
     */
    private static final String[] COMPONENTS = {
        ".minimum", ".optimum", ".maximum", ".conditionality", ".precedence"
    };

    public ValueConverter(int ownIndex, String name, int type,
                          boolean inherited,
                          byte[] prefix, int[] suffixes,
                          Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
              initialValue);
    }

    /**
     * Makes a space specifier whose minimum, optimum and maximum are the given length, with
     * conditionality discard and precedence 0.
     */
    public static Operand toLength(Operand length) {
        return new Operand(Operand.SPACE_SPECIFIER, new Operand[] {
            length, length, length, Operand.DISCARD, Operand.ZERO});
    }

    /**
     * Returns the optimum of a space specifier.
     */
    public static Operand toNumber(Operand space) {
        // Expects a SPACE_SPECIFIER with at least two items.
        return space.getItems()[1];
    }

    public Operand resolve(Operand operand, FoContext context) {
        // Each item is resolved on its own, so relative lengths in the minimum, optimum or maximum
        // are resolved too. Other values and null go to the general resolve.
        if (operand != null && operand.type == Operand.SPACE_SPECIFIER) {
            Operand[] items = operand.getItems();
            Operand[] resolved = new Operand[items.length];
            for (int i = 0; i < items.length; ++i) {
                resolved[i] = resolve(items[i], context);
            }
            return new Operand(Operand.SPACE_SPECIFIER, resolved);
        }
        return super.resolve(operand, context);
    }

    /**
     * A type SPACE_SPECIFIER value sets the five components; any other value sets the minimum, optimum and
     * maximum, and the conditionality and precedence take their initial values.
     */
    public void expandInto(LayoutContext context) {
        Operand operand = context.values[ownIndex];
        // operand must not be null here, since its type is read directly.
        Operand[] parts = operand.type == Operand.SPACE_SPECIFIER ? operand.getItems()
            : new Operand[] {operand, operand, operand, null, null};
        expandComponents(context, COMPONENTS, parts);
    }
}
