/*
 * Holds one element's property table: 320 parallel slots of value and state, indexed like
 * PropertyRegistry.properties. A table starts at registry defaults, takes a parent's inherited
 * slots through inheritFrom, then explicit values through setSpecified. applyDerivedDefaults
 * copies values between linked slots, choosing which links apply from the writing-mode keyword in
 * slot 316. The getters read fixed slots and map keyword indexes to the BREAK_*, CAPTION_* and
 * direction constants. inheritFrom overwrites inherited slots even when they are marked specified,
 * so it has to run before setSpecified. applyDerivedDefaults reads the specified marks, so it runs
 * after both.
 */
package com.obdelio.fo.css;

import com.obdelio.fo.a.parsers.ParserBase;
import com.obdelio.fo.shorthand.NumericValueReader;
import com.obdelio.fo.shorthand.PlainNumericValue;
import com.obdelio.fo.shorthand.ShorthandHandler;
import com.obdelio.fo.shorthand.ValueConverter;

import java.io.PrintStream;

final public class LayoutContext
{
    /************************************************************************
     * Constants
     ************************************************************************/

    public static final byte STATE_DEFAULT = 1;
    public static final byte STATE_INHERITED = 2;
    public static final byte STATE_SPECIFIED = 3;

    /************************************************************************
     * Instance variables
     ************************************************************************/

    public byte[] states = new byte[320];
    
    /**
     * values[pi] and states[pi] describe the same property. A slot may hold null, which dump and
     * dumpStates print as "null".
     */
    public Operand[] values = new Operand[320];

    /************************************************************************
     * Constructors
     ************************************************************************/

    public LayoutContext() 
    {
        // One slot per property, all starting with their default value.
        for (int pi=0; pi < 320; ++pi) {
            // PropertyRegistry.properties must already hold at least 320 entries. Each slot refers
            // to the registry's own default Operand rather than a new one.
            states[pi] = STATE_DEFAULT;
            values[pi] = PropertyRegistry.properties[pi].defaultValue;
        }
    }

    /************************************************************************
     * Internal interfaces
     ************************************************************************/

    public void inheritFrom(LayoutContext q)
    {
        // First pass: inherited properties listed in PROPERTY_IDS take q's value. When that value
        // is non-null, the registry entry's inheritFromSelf runs on this context, so these entries
        // must be ParserBase instances.
        for (int i=0; i < ParserBase.PROPERTY_IDS.length; ++i) {
            int pi = ParserBase.PROPERTY_IDS[i];

            if (PropertyRegistry.properties[pi].inherited) {
                values[pi] = q.values[pi];
                states[pi] = STATE_INHERITED;

                if (values[pi] != null) {
                    ((ParserBase) PropertyRegistry.properties[pi]).
                        inheritFromSelf(this);
                }
            }
        }

        // Second pass: inherited shorthand slots take q's value and then always run expandInto,
        // with no null check, which can write the component slots.
        for (int i=0; i < ShorthandHandler.propertyIndexes.length; ++i) {
            int pi = ShorthandHandler.propertyIndexes[i];

            if (PropertyRegistry.properties[pi].inherited) {
                values[pi] = q.values[pi];
                states[pi] = STATE_INHERITED;
                
                ((ShorthandHandler) PropertyRegistry.properties[pi]).
                    expandInto(this);
            }
        }

        // Final pass over all 320 slots. After it, every inherited slot again equals q's value,
        // whatever the earlier hooks wrote there. Non-inherited slots keep their current values,
        // including writes made by the hooks.
        for (int pi=0; pi < 320; ++pi) {
            if (PropertyRegistry.properties[pi].inherited) {
                values[pi] = q.values[pi];
                states[pi] = STATE_INHERITED;
            }
        } 
    }

    public void setSpecified(int pi, Operand v)
    {
        // No range check is made, so a pi outside 0..319 throws ArrayIndexOutOfBoundsException.
        values[pi] = v;
        states[pi] = STATE_SPECIFIED;
    }

    public void resetToDefault(int pi)
    {
        // Restores the registry default and clears any specified mark, so the links in
        // applyDerivedDefaults no longer treat this slot as a source.
        values[pi] = PropertyRegistry.properties[pi].defaultValue;
        states[pi] = STATE_DEFAULT;
    }

    /************************************************************************
     * Public interfaces
     ************************************************************************/

    public void applyDerivedDefaults()
    {
        // getPrimaryMode returns only TOP_TO_BOTTOM or RIGHT_TO_LEFT, so the default branch below
        // handles TOP_TO_BOTTOM.
        int primary = getPrimaryMode();
        int other = getSecondaryMode();

        // This block runs before the secondary block, and every link marks its target specified.
        // That lets the second block copy values the first block set. Example: with only 27
        // specified and the primary not RIGHT_TO_LEFT, linkPair(65, 27) copies 27 into 65. If the
        // secondary is TOP_TO_BOTTOM, linkPair(65, 57) then copies 65 into 57.
        switch (primary) {
        case RIGHT_TO_LEFT:
            linkPair(46, 21);
            linkPair(47, 23);
            linkTriple(48, 24, 26);
            linkTriple(203, 193, 195);
            convertLinked(246, 174);

            linkPair(50, 27);
            linkPair(51, 29);
            linkTriple(52, 30, 32);
            linkTriple(204, 196, 198);
            convertLinked(252, 175);
            break;

        default:
            linkPair(65, 27);
            linkPair(66, 29);
            linkTriple(67, 30, 32);
            linkTriple(208, 196, 198);
            convertLinked(252, 176);

            linkPair(34, 21);
            linkPair(35, 23);
            linkTriple(36, 24, 26);
            linkTriple(199, 193, 195);
            convertLinked(246, 173);
            break;
        }

        switch (other) {
        case TOP_TO_BOTTOM:
            linkPair(65, 57);
            linkPair(66, 59);
            linkTriple(67, 60, 62);
            linkTriple(208, 205, 207);
            convertLinked(264, 176);
            // Runs last in its block because it reads slots 205, 60 and 59, which the linkTriple
            // and linkPair calls just above may have set.
            deriveComputedLength(277, 176, 205, 60, 59);

            linkPair(34, 39);
            linkPair(35, 41);
            linkTriple(36, 42, 44);
            linkTriple(199, 200, 202);
            convertLinked(258, 173);
            deriveComputedLength(97, 173, 200, 42, 41);
            break;

        case RIGHT_TO_LEFT:
            linkPair(46, 39);
            linkPair(47, 41);
            linkTriple(48, 42, 44);
            linkTriple(203, 200, 202);
            convertLinked(258, 174);
            deriveComputedLength(97, 174, 200, 42, 41);

            linkPair(50, 57);
            linkPair(51, 59);
            linkTriple(52, 60, 62);
            linkTriple(204, 205, 207);
            convertLinked(264, 175);
            deriveComputedLength(277, 175, 205, 60, 59);
            break;

        default:
            linkPair(46, 57);
            linkPair(47, 59);
            linkTriple(48, 60, 62);
            linkTriple(203, 205, 207);
            convertLinked(264, 174);
            deriveComputedLength(277, 174, 205, 60, 59);

            linkPair(50, 39);
            linkPair(51, 41);
            linkTriple(52, 42, 44);
            linkTriple(204, 200, 202);
            convertLinked(258, 175);
            deriveComputedLength(97, 175, 200, 42, 41);
            break;
        }
    }

    /**
     * When both slots are specified, major wins and overwrites minor. When neither is, nothing
     * changes.
     */
    private void linkPair(int major, int minor)
    {
        if (isSpecified(major)) {
            setSpecified(minor, values[major]);
        } else if (isSpecified(minor)) {
            setSpecified(major, values[minor]);
        }
    }

    /**
     * When the shorthand is specified, pre receives the same Operand and its handler expands it,
     * so properties[pre] must be a ShorthandHandler. Otherwise post is used only as a source for
     * the shorthand, and pre is left alone.
     */
    private void linkTriple(int shorthand, int pre, int post)
    {
        if (isSpecified(shorthand)) {
            setSpecified(pre, values[shorthand]);
            ((ShorthandHandler) PropertyRegistry.properties[pre]).
                expandInto(this);
        } else if (isSpecified(post)) {
            setSpecified(shorthand, values[post]);
        }
    }

    /**
     * Only a type LENGTH align value is converted to length, and only a type SPACE_SPECIFIER length value is
     * converted back.
     */
    private void convertLinked(int length, int align)
    {
        // A specified align slot takes precedence, and a non-LENGTH align value changes nothing.
        // properties[length] must be a ShorthandHandler.
        if (isSpecified(align)) {
            if (values[align].type == Operand.LENGTH) {
                setSpecified(length, ValueConverter.toLength(values[align]));
                ((ShorthandHandler) PropertyRegistry.properties[length]).
                    expandInto(this);
            }
        } else if ( isSpecified(length) &&
                    values[length].type == Operand.SPACE_SPECIFIER ) {
            setSpecified(align, ValueConverter.toNumber(values[length]));
        }
    }

    /**
     * Runs only when minCalc is unspecified, minCalcMeshValue is specified and minCalc currently
     * holds type LENGTH. Example: 10 + 5 + areaAfter 2 + advancePost 3 gives 20. advancePost is dropped
     * when start's keyword is 125 or 75. Marking minCalc specified stops a second call from adding
     * again.
     */
    private void deriveComputedLength(
        int minCalc, int minCalcMeshValue, int areaAfter, int advancePost, 
        int start)
    {
        if ( !isSpecified(minCalc) && isSpecified(minCalcMeshValue) &&
             values[minCalc].type == Operand.LENGTH ) {
            // The base is minCalc's current LENGTH value, read through getAngle like the other
            // length values in this class.
            double expr = values[minCalc].getAngle();
            if (values[minCalcMeshValue].type == Operand.LENGTH) {
                expr += values[minCalcMeshValue].getAngle();
            }

            expr += PlainNumericValue.numericValue(
                values[areaAfter]);

            int kwi = values[start].getKeywordIndex();
            if ( !(kwi == 125 || kwi == 75) ) {
                expr += NumericValueReader.numericValue(
                    values[advancePost]);
            }

            setSpecified(minCalc, new Operand(Operand.LENGTH, 4, expr));
        }
    }

    public boolean isSpecified(int pi)
    {
        return states[pi] == STATE_SPECIFIED;
    }

    public double getFontSize()
    {
        // Slot 106 must hold a non-null operand whose getAngle gives the size. getLineHeight and
        // FontRelativeProperty both read it.
        return values[106].getAngle();
    }
    
    /**
     * Line-height in points: a length as it is, a number or percentage times the font size, and
     * normal as 1.2 times the font size. A space specifier gives its optimum.
     */
    public int getLineHeight()
    {
        Operand v = values[164];
        if (v.type == Operand.SPACE_SPECIFIER) {
            // The middle item of the space specifier is used.
            v = v.getItems()[1];
        }

        double height;
        switch (v.type) {
        case Operand.LENGTH:
            height = v.getNumber();
            break;
        case Operand.NUMBER:
            height = v.getNumber() * getFontSize();
            break;
        case Operand.PERCENT:
            height = v.getPercent() * getFontSize() / 100.0;
            break;
        default:
            height = 1.2 * getFontSize();
            break;
        }

        // Example: a NUMBER of 1.25 with a font size of 10 gives 12.5, which rounds to 13. Any
        // other type with a font size of 11 gives 13.2, which rounds to 13.
        return (int) Math.round(height);
    }

    /**
     * The text-align keyword index, or -1 for a string alignment.
     */
    public int getAlignment()
    {
        return values[289].type == Operand.KEYWORD ? values[289].getKeywordIndex() : -1;
    }

    /**
     * The color as 0xRRGGBB.
     */
    public int getColor()
    {
        Color2 c = values[78].getColor();
        // Example: red 18, green 52 and blue 86 give 0x123456.
        return (c.red << 16) | (c.green << 8) | c.blue;
    }

    public int getPrimaryMode()
    {
        // Keyword 196 or 197 in slot 316 gives RIGHT_TO_LEFT. Every other keyword gives
        // TOP_TO_BOTTOM.
        int primary = TOP_TO_BOTTOM;

        switch (values[316].getKeywordIndex()) {
        case 196:
        case 197:
            primary = RIGHT_TO_LEFT;
            break;
        }

        return primary;
    }

    public int getSecondaryMode()
    {
        // Slot 316 again: 168 or 169 gives RIGHT_TO_LEFT, 196 or 197 gives TOP_TO_BOTTOM, and
        // anything else gives LEFT_TO_RIGHT.
        int secondary = LEFT_TO_RIGHT;

        switch (values[316].getKeywordIndex()) {
        case 168:
        case 169:
            secondary = RIGHT_TO_LEFT;
            break;

        case 196:
        case 197:
            secondary = TOP_TO_BOTTOM;
            break;
        }

        return secondary;
    }

    public int getBreakBefore()
    {
        int breakKind = BREAK_NONE;

        // Returns a BREAK_* value: 38 gives COLUMN, 57, 141 and 146 give PAGE, anything
        // else gives NONE.
        switch (values[71].getKeywordIndex()) {
        case 38:
            breakKind = BREAK_COLUMN;
            break;
        case 57:
        case 141:
        case 146:
            breakKind = BREAK_PAGE;
            break;
        }
        
        return breakKind;
    }
    
    public int getBreakAfter() 
    {
        int breakKind = BREAK_NONE;

        // Same keyword mapping as getBreakBefore, read from slot 70.
        switch (values[70].getKeywordIndex()) {
        case 38:
            breakKind = BREAK_COLUMN;
            break;
        case 57:
        case 141:
        case 146:
            breakKind = BREAK_PAGE;
            break;
        }

        return breakKind;
    }

    public int getCaptionSide()
    {
        // Only CAPTION_BEFORE or CAPTION_AFTER is returned. Cases 16 and 204 repeat the
        // initial value.
        int side = CAPTION_BEFORE;

        switch (values[72].getKeywordIndex()) {
        case 4:
        case 27:
            side = CAPTION_AFTER;
            break;
        case 16:
        case 204:
            side = CAPTION_BEFORE;
            break;
        }

        return side;
    }

    public int getLinefeedTreatment()
    {
        // Returns the raw keyword index without mapping it to a constant. getWhiteSpaceTreatment
        // does the same for slot 306.
        return values[163].getKeywordIndex();
    }

    public int getWhiteSpaceTreatment()
    {
        return values[306].getKeywordIndex();
    }

    public boolean isWhiteSpaceCollapse()
    {
        // True only when the keyword index is 209. isStartsRow applies the same test to slot 279.
        return values[305].getKeywordIndex() == 209;
    }

    public boolean isStartsRow()
    {
        return values[279].getKeywordIndex() == 209;
    }

    public Color2 getBackgroundColor()
    {
        Color2 color = null;

        // Any non-COLOR operand in slot 8 gives null, so callers must handle a missing background.
        if (values[8].type == Operand.COLOR) {
            color = values[8].getColor();
        }

        return color;
    }

    public String getId()
    {
        // Returns null when slot 125 has no value.
        if (values[125] != null) {
            return values[125].getString();
        }

        return null;
    }

    public void dumpStates(int state, PrintStream os)
    {
        for (int pi=0; pi < 320; ++pi) {
            // Only slots whose state equals the given STATE_* byte are printed, one "name = value"
            // line each.
            if (states[pi] == state) {
                os.print(PropertyRegistry.getName(pi) + " = ");

                if (values[pi] != null) {
                    os.println(values[pi].toString());
                } else {
                    os.println("null");
                }
            }
        }
    }

    public void dump(PrintStream os)
    {
        for (int pi=0; pi < 320; ++pi) {
            os.print(PropertyRegistry.getName(pi) + " = ");

            if (values[pi] != null) {
                os.print(values[pi].toString());
            } else {
                os.print("null");
            }

            int code;
            // Each line ends with its state letter, for example "name = value [s]" for a specified
            // slot. An unknown state byte prints '?'.
            switch (states[pi]) {
            case STATE_DEFAULT:
                code = 'd';
                break;
            case STATE_INHERITED:
                code = 'i';
                break;
            case STATE_SPECIFIED:
                code = 's';
                break;
            default:
                code = '?';
                break;
            }
            os.println(" [" + (char) code + "]");
        }
    }

    /************************************************************************
     * Values returned by getBreakBefore and getBreakAfter
     ************************************************************************/

    public static final int BREAK_NONE = 0x0;
    public static final int BREAK_COLUMN = 0x1;
    public static final int BREAK_PAGE = 0x2;

    /************************************************************************
     * Directions returned by getPrimaryMode and getSecondaryMode
     ************************************************************************/

    public static final int TOP_TO_BOTTOM = 0x1;
    public static final int BOTTOM_TO_TOP = 0x2;
    public static final int LEFT_TO_RIGHT = 0x3;
    public static final int RIGHT_TO_LEFT = 0x4;

    /************************************************************************
     * Values returned by getCaptionSide
     ************************************************************************/

    final public static int CAPTION_BEFORE = 1;
    final public static int CAPTION_AFTER = 2;
}
