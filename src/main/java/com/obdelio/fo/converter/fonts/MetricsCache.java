/*
 * Keeps one shared TextMeasure per style, weight and point size, building it on the first request
 * and returning the stored one afterwards.
 */
package com.obdelio.fo.converter.fonts;

import java.util.Hashtable;

public final class MetricsCache {
    private static Hashtable cache = new Hashtable();

    public static TextMeasure getInstance(int style, int weight,
                                          int pointSize) {
        TextMeasure textMeasure = null;

        String key = cacheKey(style, weight, pointSize);
        Object object = cache.get(key);
        // A failed construction stores nothing and returns null, so the next call with the same
        // key tries again.
        if (object == null) {
            try {
                textMeasure = new TextMeasure(style, weight, pointSize);
                cache.put(key, textMeasure);
            } catch (Exception ex) {
                // ignored.
            }
        } else {
            textMeasure = (TextMeasure) object;
        }

        return textMeasure;
    }

    private static String cacheKey(int style, int weight, int pointSize) {
        StringBuffer buf = new StringBuffer();
        buf.append(Integer.toString(style));
        // The separators keep keys distinct, e.g. (1, 23, 4) gives "1/23/4" while (12, 3, 4) gives
        // "12/3/4".
        buf.append("/");
        buf.append(Integer.toString(weight));
        buf.append("/");
        buf.append(Integer.toString(pointSize));
        return buf.toString();
    }
}
