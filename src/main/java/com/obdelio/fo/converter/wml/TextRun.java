/*
 * Holds one run of text with its font family, style bits, point size, colour and border, measures
 * it through MetricsCache, and writes it as a w:r element. A w:rPr block is written only when the
 * run is bold or italic, has a colour, uses a non-serif family, has a size other than 10pt, or has
 * a set border, so a default run yields just its w:t. measureWidth and measureHeight recompute
 * from the current fields on every call, so changing text or font fields changes later
 * measurements.
 */
package com.obdelio.fo.converter.wml;

import com.obdelio.fo.converter.fonts.MetricsCache;
import com.obdelio.fo.converter.fonts.TextMeasure;
import com.obdelio.fo.css.Color2;
import java.io.PrintWriter;

/**
 * Text with its run properties, written as one w:r.
 */
public final class TextRun {
    public String text;
    /** A TextMeasure family: TYPE_ONE serif, TYPE_TWO sans-serif, TYPE_THREE monospace. */
    public int fontFamily = TextMeasure.TYPE_ONE;
    /** TextMeasure variant bits: VARIANT_ONE bold, VARIANT_TWO italic. */
    public int fontStyle;
    /** In points. */
    public int fontSize = 10;
    public Color2 color;
    public BorderSide border;

    public TextRun() {
        this("");
    }

    public TextRun(String text) {
        this.text = text;
    }

    /**
     * No bold or italic.
     */
    public boolean isPlainText() {
        return fontStyle == 0;
    }

    /**
     * A colour, or a font other than 10pt serif.
     */
    public boolean hasSpecialProps() {
        return color != null || fontFamily != TextMeasure.TYPE_ONE || fontSize != 10;
    }

    public boolean isEmpty() {
        return text.length() == 0;
    }

    public void stripLeadingSpace() {
        int i = 0;
        // Only the space character is stripped; tabs and other whitespace stay. Text made only of
        // spaces becomes empty.
        while (i < text.length() && text.charAt(i) == ' ') {
            ++i;
        }
        text = text.substring(i);
    }

    public void stripTrailingSpace() {
        int i = text.length();
        // The same rule applies from the end: "ab  " becomes "ab".
        while (i > 0 && text.charAt(i - 1) == ' ') {
            --i;
        }
        text = text.substring(0, i);
    }

    /** Width of the text in twips. */
    public int measureWidth() {
        return measure().width;
    }

    /** Height of the text's glyphs in twips. */
    public int measureHeight() {
        TextMeasure.Extent extent = measure();
        return extent.ascent - extent.descent;
    }

    private TextMeasure.Extent measure() {
        return MetricsCache.getInstance(fontFamily, fontStyle, fontSize).measure(text);
    }

    public void write(PrintWriter writer, TextUtil.CharEncoder encoder) {
        writer.println("<w:r>");
        boolean hasBorder = border != null && border.isSet();
        // hasSpecialProps ignores bold and italic, so the style bits are checked here as well.
        if (!isPlainText() || hasSpecialProps() || hasBorder) {
            writer.println("<w:rPr>");
            if (fontFamily != TextMeasure.TYPE_ONE) {
                // Every family besides TYPE_ONE and TYPE_TWO, TYPE_THREE included, is written as
                // Courier New.
                String font = fontFamily == TextMeasure.TYPE_TWO ? "Arial" : "Courier New";
                writer.println("<w:rFonts w:ascii=\"" + font + "\" w:h-ansi=\"" + font + "\"/>");
            }
            if ((fontStyle & TextMeasure.VARIANT_ONE) != 0) {
                writer.println("<w:b/>");
            }
            if ((fontStyle & TextMeasure.VARIANT_TWO) != 0) {
                writer.println("<w:i/>");
            }
            if (color != null) {
                writer.println("<w:color w:val=\"" + TextUtil.colorHex(color).toUpperCase()
                    + "\"/>");
            }
            if (fontSize != 10) {
                // w:sz counts half-points, so 12pt is written as 24.
                writer.println("<w:sz w:val=\"" + 2 * fontSize + "\"/>");
            }
            if (hasBorder) {
                border.write(writer);
            }
            writer.println("</w:rPr>");
        }
        // Even an empty text writes an empty w:t.
        writer.println("<w:t>" + TextUtil.escapeXml(text, encoder) + "</w:t>");
        writer.println("</w:r>");
    }
}
