/*
 * Represents any parsed CSS property value as one tagged object: the type byte decides which of
 * intValue, doubleValue and objectValue carry the data, and the factory methods fill the matching
 * fields. The getters read those fields without checking type, so a caller must know the type
 * first. toString renders each type back to text, looking keyword names up in KeywordTable and
 * function names in Functions. The shared static operands are plain mutable objects, so changing
 * one changes it for every holder.
 */
package com.obdelio.fo.css;

import com.obdelio.fo.css.expr.Expression;
import com.obdelio.fo.css.expr.Functions;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Describes the value of a CSS property.
 */
public final class Operand
{
    /**
     * Codes run from 1 to 29; toString falls through to "?" for any other value.
     */
    public static final byte KEYWORD = 1;
    public static final byte INTEGER = 2;
    public static final byte NUMBER = 3;
    public static final byte LENGTH = 4;
    public static final byte SPACE_LIST = 5;
    public static final byte LENGTH_CONDITIONAL = 6;
    public static final byte DIRECTION_PAIR = 7;
    public static final byte FUNCTION_LIST = 8;
    public static final byte SPACE_SPECIFIER = 9;
    public static final byte ANGLE = 10;
    public static final byte TIME = 11;
    public static final byte INT = 12;
    public static final byte PERCENT = 13;
    public static final byte CHARACTER = 14;
    public static final byte IDENT_STRING = 15;
    public static final byte STRING = 16;
    public static final byte QUOTED = 17;
    public static final byte EMPTY = 18;
    public static final byte URL = 19;
    public static final byte HEX = 20;
    public static final byte URI_LIST = 21;
    public static final byte NULL = 22;
    public static final byte FUNCTION = 23;
    public static final byte COLOR = 24;
    public static final byte SHADOW = 25;
    public static final byte ITEMS = 26;
    public static final byte LIST = 27;
    public static final byte EXPRESSION = 28;
    public static final byte FREQUENCY = 29;

    public static final Operand ZERO =
        new Operand(INTEGER, 0);
    /**
     * Each keyword constant's intValue is an index into KeywordTable.KEYWORDS, which toString uses
     * to print its name.
     */
    public static final Operand ALWAYS =
        new Operand(KEYWORD, 8);
    public static final Operand AUTO =
        new Operand(KEYWORD, 10);
    public static final Operand DISCARD =
        new Operand(KEYWORD, 44);
    public static final Operand FALSE =
        new Operand(KEYWORD, 61);

    public static final Operand FORCE =
        new Operand(KEYWORD, 72);

    public static final Operand MEDIUM =
        new Operand(KEYWORD, 118);
    public static final Operand NONE =
        new Operand(KEYWORD, 125);
    public static final Operand NORMAL =
        new Operand(KEYWORD, 127);
    public static final Operand RETAIN =
        new Operand(KEYWORD, 163);
    public static final Operand STATIC =
        new Operand(KEYWORD, 191);
    public static final Operand TRUE =
        new Operand(KEYWORD, 209);

    /**
     * Unit code 4 is printed as "pt" by toString, so this renders as "0.000pt".
     */
    public static final Operand ZERO_LENGTH =
        new Operand(LENGTH, 4, 0.0);
    public static final Operand ONE =
        new Operand(NUMBER, 1.0);
    /**
     * Built with a null array and filled in the static block below; the null argument can only
     * match the Object constructor since the others take primitives there.
     */
    public static final Operand UNSET =
        new Operand(FUNCTION_LIST, null);
    public static final Operand DEFAULT_LIST;

    /**
     * Static initializers run in textual order, so this block must stay after AUTO, DISCARD, ZERO
     * and ZERO_LENGTH; placed earlier, the arrays would hold nulls.
     */
    static
    {
        UNSET.objectValue = new Operand[]{AUTO, AUTO, AUTO};

        // Five entries that toString joins with spaces: three "0.000pt" lengths, the name at
        // keyword index 44, and "0".
        DEFAULT_LIST = new Operand(SPACE_SPECIFIER, null);
        DEFAULT_LIST.objectValue = new Operand[]
        {
            ZERO_LENGTH,
            ZERO_LENGTH,
            ZERO_LENGTH,
            DISCARD,
            ZERO,
        };
    }

    /**
     * Selects which payload fields hold the value and how getters and toString read them.
     */
    public byte type;

    // KEYWORD index, INTEGER value, LENGTH unit, CHARACTER code, FUNCTION id.
    public int intValue;

    // NUMBER, LENGTH, ANGLE, TIME, PERCENT values.
    public double doubleValue;

    // Strings, operand lists, colors and expressions.
    public Object objectValue;

    /**
     * Each constructor sets only the fields named in its parameters; the others stay at 0, 0.0 or
     * null.
     */
    public Operand(byte type, int intValue)
    {
        this.type = type;
        this.intValue = intValue;
    }

    public Operand(byte type, double doubleValue)
    {
        this.type = type;
        this.doubleValue = doubleValue;
    }

    public Operand(byte type, Object objectValue)
    {
        this.type = type;
        this.objectValue = objectValue;
    }

    public Operand(byte type, int intValue, double doubleValue)
    {
        this.type = type;
        this.intValue = intValue;
        this.doubleValue = doubleValue;
    }

    public Operand(byte type, int intValue, Object objectValue)
    {
        this.type = type;
        this.intValue = intValue;
        this.objectValue = objectValue;
    }

    /**
     * Each factory builds a new object, so ofKeyword(127) equals NORMAL in content but is a
     * separate instance.
     */
    public static Operand ofKeyword(int index)
    {
        return new Operand(KEYWORD, index);
    }

    public static Operand ofNumber(double value)
    {
        return new Operand(NUMBER, value);
    }

    /**
     * Value and unit swap places here: the unit goes to intValue and the magnitude to doubleValue,
     * so ofLength(12, 4) prints "12.000pt".
     */
    public static Operand ofLength(double value, int unitCode)
    {
        return new Operand(LENGTH, unitCode, value);
    }

    public static Operand ofPercentage(double value)
    {
        return new Operand(PERCENT, value);
    }

    public static Operand ofColor(Color2 color)
    {
        return new Operand(COLOR, color);
    }

    public static Operand ofString(String value)
    {
        return new Operand(STRING, value);
    }

    /**
     * The function id is kept in intValue for Functions.nameOf and the argument array in
     * objectValue.
     */
    public static Operand ofFunction(int fid, Operand[] arguments)
    {
        return new Operand(FUNCTION, fid, arguments);
    }

    public static Operand ofExpression(Expression expr)
    {
        return new Operand(EXPRESSION, expr);
    }

    public static Operand ofTime(double value)
    {
        return new Operand(TIME, value);
    }

    /**
     * Numeric getters return the raw field, so their result means something only for the types
     * that store data there, as the field comments list.
     */
    public int getKeywordIndex()
    {
        return intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public double getNumber()
    {
        return doubleValue;
    }

    public double getAngle()
    {
        return doubleValue;
    }

    public int getLengthValue()
    {
        return intValue;
    }

    /**
     * Array and object getters cast objectValue directly and throw ClassCastException when it
     * holds another class; null passes through.
     */
    public Operand[] getItems()
    {
        return (Operand[])objectValue;
    }

    public Operand[] getOperands()
    {
        return (Operand[])objectValue;
    }

    public Operand[] getArguments()
    {
        return (Operand[])objectValue;
    }

    public Operand[] getSubvalues()
    {
        return (Operand[])objectValue;
    }

    public Operand[] getValueList()
    {
        return (Operand[])objectValue;
    }

    public double getPercent()
    {
        return doubleValue;
    }

    public double getDuration()
    {
        return doubleValue;
    }

    public int getCode()
    {
        return intValue;
    }

    public double getFactor()
    {
        return doubleValue;
    }

    /**
     * Narrows to char, keeping only the low 16 bits of intValue.
     */
    public char getChar()
    {
        return (char)intValue;
    }

    public String getText()
    {
        return (String)objectValue;
    }

    public String getName()
    {
        return (String)objectValue;
    }

    public String getString()
    {
        return (String)objectValue;
    }

    public String getIdent()
    {
        return (String)objectValue;
    }

    public String getLabel()
    {
        return (String)objectValue;
    }

    public String getKeyword()
    {
        return (String)objectValue;
    }

    public String getValueText()
    {
        return (String)objectValue;
    }

    public String getSymbol()
    {
        return (String)objectValue;
    }

    public int getRepeatCount()
    {
        return intValue;
    }

    public Operand[] getComponents()
    {
        return (Operand[])objectValue;
    }

    public Color2 getColor()
    {
        return (Color2)objectValue;
    }

    public ShadowSpec getShadow()
    {
        return (ShadowSpec)objectValue;
    }

    public Operand[] getEntries()
    {
        return (Operand[])objectValue;
    }

    public Operand[] getTerms()
    {
        return (Operand[])objectValue;
    }

    public Expression getExpression()
    {
        return (Expression)objectValue;
    }

    public double getRatio()
    {
        return doubleValue;
    }

    public String toString()
    {
        switch (type)
        {
            case KEYWORD:
                // An index outside KEYWORDS throws ArrayIndexOutOfBoundsException.
                return KeywordTable.KEYWORDS[intValue].name;

            case INTEGER:
            case INT:
                return String.valueOf(intValue);

            case NUMBER:
                // Three fixed decimals, so ONE prints as "1.000".
                return formatNumber(doubleValue, 3);

            case LENGTH:
            {
                StringBuffer sb = new StringBuffer();
                sb.append(formatNumber(doubleValue, 3));

                // intValue is the unit code.
                switch (intValue)
                {
                case 6:
                    sb.append("px");
                    break;
                case 7:
                    sb.append("em");
                    break;
                case 1:
                    sb.append("cm");
                    break;
                case 3:
                    sb.append("in");
                    break;
                case 2:
                    sb.append("mm");
                    break;
                case 5:
                    sb.append("pc");
                    break;
                case 4:
                    sb.append("pt");
                    break;
                }
                // A unit code outside 1..7 matches no case and adds no suffix, so unit 0 with 12.0
                // returns "12.000".
                return sb.toString();
            }

            case ANGLE:
            {
                StringBuffer sb = new StringBuffer();
                sb.append(formatNumber(doubleValue, 3));
                sb.append("deg");
                return sb.toString();
            }

            case TIME:
            {
                StringBuffer sb = new StringBuffer();
                sb.append(formatNumber(doubleValue, 3));
                sb.append("s");
                return sb.toString();
            }

            case PERCENT:
            {
                StringBuffer sb = new StringBuffer();
                sb.append(formatNumber(doubleValue, 3));
                sb.append("%");
                return sb.toString();
            }

            case CHARACTER:
                return String.valueOf((char)intValue);

            case IDENT_STRING:
            case STRING:
            case QUOTED:
            case EMPTY:
            case HEX:
            case URL:
            case URI_LIST:
            case NULL:
            {
                // Text containing a space is wrapped in double quotes, e.g. Times New Roman
                // becomes "Times New Roman"; a null objectValue throws NullPointerException at
                // indexOf.
                String symbol = (String)objectValue;
                if (symbol.indexOf(' ') >= 0)
                {
                    return new StringBuffer()
                        .append("\"").append(symbol).append("\"").toString();
                }
                else
                {
                    return symbol;
                }
            }

            // Delegates to Color2.toString, so named colors print their name and parsed ones
            // rgb(...).
            case COLOR:
                return getColor().toString();

            case FUNCTION:
            {
                StringBuffer sb = new StringBuffer();
                sb.append(Functions.nameOf(intValue));
                sb.append('(');
                // A null argument array gives "name()"; a non-null array must have at least one
                // element because args[0] is read before the loop.
                if (objectValue != null)
                {
                    Operand[] args = (Operand[])objectValue;
                    sb.append(args[0].toString());
                    for (int i = 1; i < args.length; ++i)
                    {
                        sb.append(
                            new StringBuffer().append(", ").append(args[i].toString()).toString());
                    }
                }
                sb.append(')');
                return sb.toString();
            }

            case SPACE_LIST:
            case LENGTH_CONDITIONAL:
            case DIRECTION_PAIR:
            case FUNCTION_LIST:
            case SPACE_SPECIFIER:
            case ITEMS:
            case LIST:
            {
                // Items are joined with single spaces and no brackets, so nested lists flatten
                // into one run of text.
                StringBuffer sb = new StringBuffer();
                Operand[] operands = (Operand[])objectValue;
                for (int i = 0; i < operands.length; ++i)
                {
                    if (i > 0)
                    {
                        sb.append(' ');
                    }
                    sb.append(operands[i].toString());
                }
                return sb.toString();
            }

            case SHADOW:
                // SHADOW operands must carry a ShadowSpec in objectValue.
                return getShadow().toString();

            case EXPRESSION:
            {
                // Prints whatever the expression's own toString yields; a null payload throws
                // NullPointerException.
                Expression expression = (Expression)objectValue;
                return expression.toString();
            }
            default:
                return "?";
        }
    }

    /**
     * The English locale keeps the decimal separator a period whatever the default locale is;
     * equal minimum and maximum fix the digit count, and grouping stays on, so 1234.5 becomes
     * "1,234.500".
     */
    private static String formatNumber(double value, int maxDecimalCount)
    {
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(maxDecimalCount);
        nf.setMaximumFractionDigits(maxDecimalCount);
        return nf.format(value);
    }
}
