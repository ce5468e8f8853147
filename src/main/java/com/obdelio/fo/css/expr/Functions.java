package com.obdelio.fo.css.expr;

/**
 * The XSL core functions, by id.
 */
public final class Functions
{
    /**
     * An id is its position in this alphabetical list, so inserting a name shifts every later id.
     */
    private static final String[] NAMES = {
        "abs", "body-start", "ceiling", "floor", "from-nearest-specified-value", "from-parent",
        "from-table-column", "inherited-property-value", "label-end", "max",
        "merge-property-values", "min", "proportional-column-width", "rgb", "rgb-icc", "round",
        "system-color", "system-font",
    };

    /**
     * Must equal the index of "proportional-column-width" in NAMES.
     */
    public static final int PROPORTIONAL_COLUMN_WIDTH = 12;

    public static String nameOf(int fid)
    {
        // An id outside NAMES, such as -1 from indexOf, throws ArrayIndexOutOfBoundsException.
        return NAMES[fid];
    }

    /**
     * Returns the id of the function with the given name, or -1.
     */
    public static int indexOf(String name)
    {
        for (int i = 0; i < NAMES.length; ++i) {
            if (NAMES[i].equals(name))
                return i;
        }
        return -1;
    }
}
