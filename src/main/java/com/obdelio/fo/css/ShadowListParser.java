/*
 * Parses a comma-separated shadow list into a LIST of SHADOW operands, each wrapping a ShadowSpec.
 * Each comma-separated part is split on whitespace as an optional leading color, an x offset, a y
 * offset, an optional blur length and an optional trailing color. Any malformed part makes the
 * whole result null.
 */
package com.obdelio.fo.css;

import java.util.StringTokenizer;

public class ShadowListParser extends PropertyRegistry
{
    public ShadowListParser(
        int index, 
        String name, 
        int flags, 
        boolean inherited,
        byte[] alternatives,
        int[] alternativeIndexes,
        Operand defaultValue)
    {
        super(index, name, flags, inherited, 
              alternatives, alternativeIndexes, 
              defaultValue);
    }
  
    protected Operand parseValue(String lexUnit)
    {
        StringTokenizer list = new StringTokenizer(lexUnit, ",");
        
        int count;
        if ( (count=list.countTokens()) == 0 ) {
            return null;
        }
        
        Operand[] shadows = new Operand[count];
        for (int i=0; i < count; ++i) {
            double blurRadius = 0.0D;
            Color2 color = null;
            
            StringTokenizer st = new StringTokenizer(list.nextToken());
            // Two offsets are always required, so fewer than two tokens can never succeed.
            if (st.countTokens() < 2) {
                return null;
            }
            
            String s = st.nextToken();
            
            // When the first token parses as a color it is consumed, and the next token must be
            // the x offset. "red 1pt" passes the count check but fails at the missing y offset.
            color = Color2.parseColor(s);
            if (color != null) {
                s = st.nextToken();
            }
            
            Operand op;
            if ( (op=parseLength(s)) == null ) {
                return null;
            }
            double offsetX = op.getAngle();

            if ( !st.hasMoreTokens() ) {
                return null;
            }
            
            if ( (op=parseLength(st.nextToken())) == null ) {
                return null;
            }
            double offsetY = op.getAngle();
            
            if ( !st.hasMoreTokens() ) {
                s = null;
            } else { 
                s = st.nextToken();

                // An optional blur radius; otherwise the token is a color.
                if ( (op=parseLength(s)) != null ) {
                    blurRadius = op.getAngle();
                    
                    if ( !st.hasMoreTokens() ) {
                        s = null;
                    } else {
                        s = st.nextToken();
                    }
                }
            }

            if (s != null) {
                // A trailing color replaces a leading one, so "red 1pt 2pt blue" ends up with
                // blue.
                color = Color2.parseColor(s);
                if (color == null) {
                    return null;
                }
            }
            
            // color is still null when neither a leading nor a trailing color was given, and
            // blurRadius stays 0. Example: "2pt 3pt" gives offsets from those tokens, no blur and
            // no color.
            shadows[i] = new Operand(Operand.SHADOW, new ShadowSpec(
                    offsetX, offsetY, blurRadius, color));
        }
        
        return new Operand(Operand.LIST, shadows);
    }
}
