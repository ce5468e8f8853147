/*
 * Static helpers for the WML writer: length conversion to twips and eighth points, hex color
 * formatting and XML text escaping. forCharset builds a CharEncoder that escapeXml can use to turn
 * characters a code page cannot hold into numeric references.
 */
package com.obdelio.fo.converter.wml;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

// Utility methods used for creating text nodes.

public final class TextUtil {

    public static final int CHARSET_ANSI = 0;
    public static final int UNIT_MM = 1;
    public static final int UNIT_CM = 2;
    public static final int UNIT_IN = 3;
    public static final int UNIT_PT = 4;

    public static final int CHARSET_SYMBOL = 2;
    public static final int CHARSET_RUSSIAN = 204;
    public static final int CHARSET_EASTEUROPE = 238;

    /**
     * Converts through points: 1 in, 2.54 cm and 25.4 mm each give 72 pt and 1440 twips. Any other
     * unit code, including UNIT_PT, is taken as points.
     */
    public static int toTwipsWithUnit(double length, int unit) {
        double pt;

        switch (unit) {
        case UNIT_MM:
            pt = length/25.4 * 72;
            break;
        case UNIT_CM:
            pt = length/2.54 * 72;
            break;
        case UNIT_IN:
            pt = length * 72;
            break;
        default: // already in points
            pt = length;
            break;
        }

        return toTwips(pt);
    }

    /**
     * Twenty twips per point, rounded by Math.rint, so 10.5 pt gives 210 and an exact half twip
     * rounds to the even integer.
     */
    public static int toTwips(double length) {
        return (int)Math.rint(length * 20);
    }

    public static int toEighthPoints(double length) {
        return (int)Math.rint(length * 8);
    }

    /**
     * Example: color 0xFF with 24 bits becomes 0x10000FF, "10000ff", then "0000ff"; a color
     * needing more than bits bits gives a longer string.
     */
    public static String toHex(int color, int bits) {
        // The added high bit keeps leading zeros; substring(1) drops it.

        return Integer.toHexString(color + (1 << bits)).substring(1);
    }

    /**
     * A color with a name is re-parsed from that name first; the channels are packed as 0xRRGGBB
     * and formatted as lowercase hex.
     */
    public static String colorHex(com.obdelio.fo.css.Color2 color) {
        if (color.name != null) {
            color = com.obdelio.fo.css.Color2.parseColor(color.name);
        }

        int rgb = (color.red << 16) +
            (color.green << 8) +
            (color.blue);

        return toHex(rgb, 24);
    }

    /**
     * Returns null when the version property is missing or fails the check, or when
     * Charset.forName or newEncoder throws; escapeXml then skips the encodability check.
     */
    public static CharEncoder forCharset(String codePage) {
        String version = System.getProperty("java.version");

        // java.nio.charset requires Java 1.4.

        if (version != null && version.compareTo("1.4") >= 0) {
            try {
                Charset cs = Charset.forName(codePage);

                return new CharEncoder(cs.newEncoder());
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    public static class CharEncoder {
        private CharsetEncoder encoder;

        private CharEncoder(CharsetEncoder encoder) {
            this.encoder = encoder;
        }

        /**
         * Private, yet reachable from escapeXml because it is nested in TextUtil.
         */
        private boolean canEncode(char c) {
            return encoder.canEncode(String.valueOf(c));
        }
    }

    public static String escapeXml(String text) {
        return escapeXml(text, null);
    }

    /**
     * Only <, & and " are escaped, so > and ' pass through; without an encoder every other
     * character is copied as is.
     */
    public static String escapeXml(String text, CharEncoder encoder) {
        int size = text.length();

        // Specify StringBuffer size up front (# of chars in text).

        StringBuffer buf = new StringBuffer(size);
        char c;

        if (encoder != null) {
            for (int i = 0; i < size; ++i) {
                c = text.charAt(i);

                switch (c) {
                case '<':
                    buf.append("&lt;");
                    break;
                case '&':
                    buf.append("&amp;");
                    break;
                case '"':
                    buf.append("&quot;");
                    break;
                default:
                    if (!encoder.canEncode(c)) {
                        // Characters the encoding cannot represent become
                        // character references.

                        // A surrogate pair makes one reference to its code point.
                        int cp = Character.codePointAt(text, i);
                        // Example: a pair forming code point 128512 becomes "&#128512;", and
                        // charCount 2 moves i past the low surrogate.
                        buf.append("&#" + Integer.toString(cp) + ';');
                        i += Character.charCount(cp) - 1;
                    } else {
                        buf.append(c);
                    }

                    break;
                }
            }
        } else {
            for (int i = 0; i < size; ++i) {
                c = text.charAt(i);

                switch (c) {
                case '<':
                    buf.append("&lt;");
                    break;
                case '&':
                    buf.append("&amp;");
                    break;
                case '"':
                    buf.append("&quot;");
                    break;
                default:
                    buf.append(c);
                    break;
                }
            }
        }

        return buf.toString();
    }
}
