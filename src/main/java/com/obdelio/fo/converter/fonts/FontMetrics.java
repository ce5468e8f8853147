package com.obdelio.fo.converter.fonts;

/**
 * Base of the built-in metric tables. Numbers are in font units where 1000 is the em size; each
 * table covers character codes 0x00 to 0xff.
 */
public class FontMetrics
{
    public final boolean fixedPitch;
    public final int ascent;
    public final int descent;
    public final CharMetrics fontBox;
    /**
     * The field is final but the array is not, so its elements can still be replaced by anyone
     * holding a reference.
     */
    public final CharMetrics[] chars;

    protected FontMetrics(boolean fixedPitch, int ascent, int descent, CharMetrics fontBox,
        CharMetrics[] chars)
    {
        this.fixedPitch = fixedPitch;
        this.ascent = ascent;
        this.descent = descent;
        this.fontBox = fontBox;
        this.chars = chars;
    }

    /**
     * Returns the table of a family (TextMeasure.TYPE_ONE serif, TYPE_TWO sans-serif, TYPE_THREE
     * monospace) in a style given as a bit set (VARIANT_ONE bold, VARIANT_TWO italic).
     *
     * @throws Exception there is no table for that family or style.
     */
    public static FontMetrics getMetrics(int style, int weight) throws Exception
    {
        boolean bold = (weight & TextMeasure.VARIANT_ONE) != 0;
        boolean italic = (weight & TextMeasure.VARIANT_TWO) != 0;

        // This check runs before the family switch, so an unknown bit throws even for TYPE_THREE,
        // which ignores the style.
        if ((weight & ~(TextMeasure.VARIANT_ONE | TextMeasure.VARIANT_TWO)) != 0)
            throw new Exception("no font metrics for weight " + weight);
        // Each call builds a new object. For TYPE_THREE, every object wraps the one static
        // Monospace table.
        switch (style) {
        case TextMeasure.TYPE_ONE:
            if (bold)
                return italic ? new SerifBoldItalic() : new SerifBold();
            return italic ? new SerifItalic() : new Serif();
        case TextMeasure.TYPE_TWO:
            if (bold)
                return italic ? new SansSerifBoldItalic() : new SansSerifBold();
            return italic ? new SansSerifItalic() : new SansSerif();
        case TextMeasure.TYPE_THREE:
            // One table serves every style: the widths are the same.
            return new Monospace();
        default:
            throw new Exception("no font metrics for style " + style);
        }
    }

    /**
     * The metrics of one character: its advance and its box (left, bottom, right, top).
     */
    public static class CharMetrics
    {
        public final int advance;
        public final short left;
        public final short bottom;
        public final short right;
        public final short top;

        /**
         * The second argument, a vertical advance, is 0 in every horizontal table and is not kept.
         */
        public CharMetrics(int advance, int verticalAdvance, int left, int bottom, int right,
            int top)
        {
            this.advance = advance;
            // The narrowing cast keeps only values in -32768..32767; for example, 40000 would
            // become -25536.
            this.left = (short) left;
            this.bottom = (short) bottom;
            this.right = (short) right;
            this.top = (short) top;
        }
    }
}
