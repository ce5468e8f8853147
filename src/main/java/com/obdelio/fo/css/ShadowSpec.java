/*
 * Holds one parsed shadow: two offsets, a blur radius and an optional color. toString renders it
 * as a parenthesised list such as "(2.0pt 3.0pt)".
 */
package com.obdelio.fo.css;

import java.text.NumberFormat;
import java.util.Locale;

final public class ShadowSpec 
{
    public double offsetX; // In pts.
    public double offsetY; // In pts.
    public double blurRadius; // In pts.
    public Color2 color; // Might be null if not specified.
    
    public ShadowSpec(double offsetX, double offsetY, 
                      double blurRadius, Color2 color)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
        this.color = color;
    }
    
    public String toString()
    {
        // The English locale keeps '.' as the decimal separator whatever the default locale.
        // Grouping stays on, so 1234.5 prints as "1,234.5", and exactly one fraction digit makes 2
        // print as "2.0".
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        StringBuffer sb = new StringBuffer();

        nf.setMinimumFractionDigits(1);
        nf.setMaximumFractionDigits(1);
        
        sb.append('(');
        sb.append(nf.format(offsetX)).append("pt");
        sb.append(' ');
        sb.append(nf.format(offsetY)).append("pt");
        
        // A zero or negative blur is left out, as is a null color.
        if (blurRadius > 0.0D) {
            sb.append(' ').append(nf.format(blurRadius)).append("pt");
        }
        
        if (color != null) {
            sb.append(' ').append(color.toString());
        }
        
        sb.append(')');
        
        return sb.toString();
    }
}
