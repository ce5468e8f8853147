/*
 * Turns font-unit metrics for one style and weight into sizes at a given point size, either for
 * the font's ascent and descent or for the extent of a text string.
 */
package com.obdelio.fo.converter.fonts;

public class TextMeasure {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static final int VARIANT_ONE = 1;
    public static final int VARIANT_TWO = 2;

    private int style;
    private int weight;
    private int pointSize;
    private FontMetrics metrics;

    public TextMeasure(int style, int weight, int pointSize)
      throws Exception {
        this.style = style;
        this.weight = weight;
        this.pointSize = pointSize;
        // Metrics are fetched once here, and any exception from the lookup leaves the constructor.
        this.metrics = FontMetrics.getMetrics(style, weight);
    }

    public int getAscent() {
        return scale(metrics.ascent);
    }

    public int getDescent() {
        return scale(metrics.descent);
    }

    public Extent measure(String text) {
        int advance = 0;
        short top = 0;
        short bottom = 0;

        for (int i = 0, n = text.length(); i < n; ++i) {
            char ch = text.charAt(i);
            // Characters above 255 are measured as a space, so the chars table is only indexed
            // from 0 to 255.
            if (ch > 255)
                ch = 32; // ASCII/ISO-8859-1 space

            FontMetrics.CharMetrics chmet = metrics.chars[ch];
            advance += chmet.advance;
            // Top and bottom start at zero, so the ascent is never negative and the descent never
            // positive; an empty string yields a zero extent.
            if (chmet.top > top)
                top = chmet.top;
            if (chmet.bottom < bottom)
                bottom = chmet.bottom;
        }

        // With top 683 and bottom -205, the ascent is 683 and the descent -205 units.
        return new Extent(scale(advance), scale(top), scale(bottom));
    }

    /**
     * For example, 683 units at 10 points gives 6830 / 50.0 = 136.6, which rounds to 137.
     */
    private int scale(int n) {
        // Scales a font-unit value by the point size.
        return (int) Math.round((n * pointSize) / 50.0);
    }

    public static class Extent {
        public int width;
        public int ascent;
        public int descent;

        Extent(int width, int ascent, int descent) {
            this.width = width;
            this.ascent = ascent;
            this.descent = descent;
        }
    }
}
