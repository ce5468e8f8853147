/*
 * Turns CSS color text into RGB triples and back. A fixed table of sixteen named colors is indexed
 * by the public int constants, and a static name-to-index map built from that table lets
 * parseColor try a name first, then "#" hex in three- or six-digit form, then "rgb(" with decimal
 * components. Any other shape, a bad digit or a component outside 0..255 yields null. Parsed
 * colors carry no name, so toString writes them in rgb(...) form, while named colors print their
 * name.
 */
package com.obdelio.fo.css;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class Color2
{
    /**
     * Each constant is the position of its color in COLORS, so the two lists must keep the same
     * order.
     */
    public static final int AQUA = 0;
    public static final int BLACK = 1;
    public static final int BLUE = 2;
    public static final int FUCHSIA = 3;
    public static final int GRAY = 4;
    public static final int GREEN = 5;
    public static final int LIME = 6;
    public static final int MAROON = 7;
    public static final int NAVY = 8;
    public static final int OLIVE = 9;
    public static final int PURPLE = 10;
    public static final int RED = 11;
    public static final int SILVER = 12;
    public static final int TEAL = 13;
    public static final int WHITE = 14;
    public static final int YELLOW = 15;

    /**
     * parseColor returns these very instances for named colors, and their fields are public and
     * mutable.
     */
    public static final Color2[] COLORS =
    {
        new Color2("aqua", 127, 255, 212),
        new Color2("black", 0, 0, 0),
        new Color2("blue", 0, 0, 255),
        new Color2("fuchsia", 255, 0, 255),
        new Color2("gray", 190, 190, 190),
        new Color2("green", 0, 255, 0),
        new Color2("lime", 50, 205, 50),
        new Color2("maroon", 176, 48, 96),
        new Color2("navy", 0, 0, 128),
        new Color2("olive", 85, 107, 47),
        new Color2("purple", 160, 32, 240),
        new Color2("red", 255, 0, 0),
        new Color2("silver", 211, 211, 211),
        new Color2("teal", 0, 139, 139),
        new Color2("white", 255, 255, 255),
        new Color2("yellow", 255, 255, 0),
    };
    
    private static final Hashtable indexByName = new Hashtable();
    /**
     * Runs after COLORS is built because static initializers execute in textual order; keys match
     * case-sensitively, so "Red" is not found.
     */
    static
    {
        for (int i = 0; i < COLORS.length; ++i)
        {
            indexByName.put(COLORS[i].name, new Integer(i));
        }
    }

    // null for colors created by the parser.
    // non-null for named colors.
    public String name;

    public int red, green, blue;

    public Color2(String name, int red, int green, int blue)
    {
        this.name = name;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public Color2(int red, int green, int blue)
    {
        this(null, red, green, blue);
    }

    /**
     * The name lookup comes first, so "red" yields COLORS[RED] rather than a new object; s must be
     * non-null because Hashtable.get rejects null keys.
     */
    public static Color2 parseColor(String s)
    {
        int colorIndex = colorIndex(s);
        if (colorIndex >= 0)
        {
            return COLORS[colorIndex];
        }

        int red, green, blue;

        if (s.startsWith("#"))
        {
            try
            {
                switch (s.length())
                {
                // Each short-form digit is doubled by adding it shifted left four bits, e.g.
                // "#1af" gives 1+16=17, 10+160=170 and 15+240=255.
                case 4:
                    red = Integer.parseInt(s.substring(1, 2), 16);
                    red += (red << 4);
                    green = Integer.parseInt(s.substring(2, 3), 16);
                    green += (green << 4);
                    blue = Integer.parseInt(s.substring(3, 4), 16);
                    blue += (blue << 4);
                    break;

                // Two hex digits per component, e.g. "#1a2b3c" gives 26, 43 and 60.
                case 7:
                    red = Integer.parseInt(s.substring(1, 3), 16);
                    green = Integer.parseInt(s.substring(3, 5), 16);
                    blue = Integer.parseInt(s.substring(5, 7), 16);
                    break;

                default:
                    return null;
                }
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
        else if (s.startsWith("rgb("))
        {
            // The tokenizer splits on spaces, commas and ")", so "rgb(10, 20,30)" yields the
            // tokens 10, 20 and 30; anything after the third token is not read.
            s = s.substring(4, s.length());
            StringTokenizer st = new StringTokenizer(s, " ,)");
            try
            {
                if (!st.hasMoreTokens())
                {
                    return null;
                }
                red = Integer.parseInt(st.nextToken());

                if (!st.hasMoreTokens())
                {
                    return null;
                }
                green = Integer.parseInt(st.nextToken());

                if (!st.hasMoreTokens())
                {
                    return null;
                }
                blue = Integer.parseInt(st.nextToken());
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
        else
        {
            return null;
        }

        // Two hex digits cannot exceed 255, but a minus sign among the digits or decimal input
        // such as rgb(300,0,0) can fall outside the range and is rejected here.
        if (red < 0 || red > 255 ||
            green < 0 || green > 255 ||
            blue < 0 || blue > 255)
        {
            return null;
        }

        return new Color2(red, green, blue);
    }

    /**
     * Returns the table position for an exact name match, or -1 when the name is unknown.
     */
    public static int colorIndex(String colorName)
    {
        Object index = indexByName.get(colorName);
        if (index != null)
        {
            return ((Integer)index).intValue();
        }

        return -1;
    }

    public String toString()
    {
        // Unnamed colors print as "rgb(17, 170, 255)", a form parseColor reads back to the same
        // components.
        if (name == null)
        {
            StringBuffer sb = new StringBuffer();
            sb.append("rgb(");
            sb.append(
                new StringBuffer()
                .append(red)
                .append(", ")
                .append(green)
                .append(", ")
                .append(blue).toString());
            sb.append(")");
            return sb.toString();
        }
        else
        {
            return name;
        }
    }
}
