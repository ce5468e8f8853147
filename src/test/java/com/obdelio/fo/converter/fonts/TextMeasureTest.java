/*
 * Checks text widths and vertical extents in twips from MetricsCache and FontMetrics, across the
 * typeface types and their variant flags.
 */
package com.obdelio.fo.converter.fonts;

import static org.junit.Assert.*;

import org.junit.Test;

public class TextMeasureTest
{
    private static int width(int style, int weight, int size, String text)
    {
        return MetricsCache.getInstance(style, weight, size).measure(text).width;
    }

    @Test
    public void measuresTextInTwips()
    {
        assertEquals(456, width(TextMeasure.TYPE_TWO, 0, 10, "Hello"));
        assertEquals(533, width(TextMeasure.TYPE_ONE, 0, 12, "Hello"));
        TextMeasure.Extent extent = MetricsCache.getInstance(TextMeasure.TYPE_ONE, 0, 10).measure("Hp");
        // H reaches 662 units up and p 217 down in the serif table, a fifth of that in twips
        assertEquals(132, extent.ascent);
        assertEquals(-43, extent.descent);
        // A CJK ideograph is measured at the width of a space in the same font and size.
        assertEquals(width(TextMeasure.TYPE_ONE, 0, 10, " "), width(TextMeasure.TYPE_ONE, 0, 10, "\u4e00"));
    }

    @Test
    public void choosesTablesAndRefusesUnknownOnes() throws Exception
    {
        int plain = width(TextMeasure.TYPE_ONE, 0, 12, "Time");
        assertNotEquals(plain, width(TextMeasure.TYPE_ONE, TextMeasure.VARIANT_ONE, 12, "Time"));
        assertNotEquals(plain, width(TextMeasure.TYPE_ONE, TextMeasure.VARIANT_TWO, 12, "Time"));
        assertTrue(FontMetrics.getMetrics(TextMeasure.TYPE_ONE, 3) instanceof SerifBoldItalic);
        assertTrue(FontMetrics.getMetrics(TextMeasure.TYPE_TWO, 3) instanceof SansSerifBoldItalic);
        // TYPE_THREE gives iiii and MMMM the same width, and setting both variant flags leaves
        // that width unchanged.
        assertEquals(width(TextMeasure.TYPE_THREE, 0, 10, "iiii"), width(TextMeasure.TYPE_THREE, 0, 10, "MMMM"));
        assertEquals(width(TextMeasure.TYPE_THREE, 0, 10, "iiii"),
            width(TextMeasure.TYPE_THREE, TextMeasure.VARIANT_ONE | TextMeasure.VARIANT_TWO, 10, "iiii"));

        // An unknown type yields null instead of an exception.
        assertNull(MetricsCache.getInstance(7, 0, 10));
    }
}
