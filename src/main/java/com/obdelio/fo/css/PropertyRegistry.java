/*
 * Builds a static table of FO property descriptors from a tab-separated classpath resource, then
 * parses specified values and resolves them for a formatting node. Loading creates one entry per
 * row at that row's own index, choosing a subclass by the index. It then parses initial values in
 * two passes and overrides a few of them in code. lookup turns inherit into a keyword, then tries
 * each value kind the property takes, then function calls, then the property's own keywords;
 * subclasses change the outcome by overriding the protected parse methods. resolve replaces
 * inherit with the parent's value and converts absolute lengths to points.
 */
package com.obdelio.fo.css;

import com.obdelio.fo.a.parsers.MarginParser;
import com.obdelio.fo.a.parsers.BorderSpacingParser;
import com.obdelio.fo.a.parsers.FontParser;
import com.obdelio.fo.a.parsers.XmlLangParser;
import com.obdelio.fo.a.parsers.WhiteSpaceParser;
import com.obdelio.fo.a.parsers.PaddingParser;
import com.obdelio.fo.a.parsers.PositionParser;
import com.obdelio.fo.a.parsers.PageBreakInsideParser;
import com.obdelio.fo.a.parsers.CueParser;
import com.obdelio.fo.a.parsers.VerticalAlignParser;
import com.obdelio.fo.a.parsers.PageBreakAfterParser;
import com.obdelio.fo.a.parsers.PageBreakBeforeParser;
import com.obdelio.fo.a.parsers.BackgroundPositionParser;
import com.obdelio.fo.a.parsers.BorderStyleParser;
import com.obdelio.fo.a.parsers.BorderWidthParser;
import com.obdelio.fo.a.parsers.BorderColorParser;
import com.obdelio.fo.a.parsers.BackgroundParser;
import com.obdelio.fo.a.parsers.SizeParser;
import com.obdelio.fo.a.parsers.BorderTopParser;
import com.obdelio.fo.a.parsers.BorderBottomParser;
import com.obdelio.fo.a.parsers.BorderRightParser;
import com.obdelio.fo.a.parsers.BorderLeftParser;
import com.obdelio.fo.a.parsers.BorderParser;
import com.obdelio.fo.a.parsers.PauseParser;
import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.css.expr.Expression;
import com.obdelio.fo.css.expr.Functions;
import com.obdelio.fo.shorthand.KeepCompound;
import com.obdelio.fo.shorthand.LengthConverter;
import com.obdelio.fo.shorthand.LengthRangeCompound;
import com.obdelio.fo.shorthand.NumericValueReader;
import com.obdelio.fo.shorthand.PlainNumericValue;
import com.obdelio.fo.shorthand.ProgressionDirectionShorthand;
import com.obdelio.fo.shorthand.ValueConverter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * An FO property: its name, whether it is inherited, the kinds of value it takes, its keywords
 * and its initial value. The static table holds one entry per property index, read from
 * xsl-properties.tsv; subclasses parse shorthands, compounds and lists, and resolve relative
 * values.
 */
public class PropertyRegistry
{
    /** Value kinds, as listed in the property table. */
    public static final byte KEYWORD = 1;
    public static final byte INTEGER = 2;
    public static final byte NUMBER = 3;
    public static final byte LENGTH = 4;
    public static final byte ANGLE = 10;
    public static final byte TIME = 11;
    public static final byte PERCENTAGE = 13;
    public static final byte CHARACTER = 14;
    public static final byte NAME = 15;
    public static final byte STRING = 16;
    public static final byte URI = 19;
    public static final byte COLOR = 24;
    public static final byte FREQUENCY = 29;
    /**
     * Compound and list forms are tried only for a whole value; parseSingle, which parses list
     * items, skips both.
     */
    public static final byte COMPOUND = 30;
    public static final byte LIST = 31;
    public static final byte SHORTHAND = 32;

    /** Table kind names in the order they are tried, catch-all kinds last. */
    private static final String[] KIND_NAMES = {
        "keyword", "length", "percentage", "integer", "number", "angle", "time", "frequency",
        "color", "uri", "character", "compound", "list", "shorthand",
        "country", "language", "script", "name", "string",
    };
    /**
     * Parallel to KIND_NAMES. The four name-like kinds all become NAME. Because codes follow this
     * order and not the row's order, NAME and STRING are tried after every more specific kind.
     */
    private static final byte[] KIND_CODES = {
        KEYWORD, LENGTH, PERCENTAGE, INTEGER, NUMBER, ANGLE, TIME, FREQUENCY,
        COLOR, URI, CHARACTER, COMPOUND, LIST, SHORTHAND,
        NAME, NAME, NAME, NAME, STRING,
    };

    /** Length unit suffixes, at the unit codes Operand prints. */
    private static final String[] UNITS = { null, "cm", "mm", "in", "pt", "pc", "px", "em" };

    /**
     * Indexed by property number. load assigns this field before any initial value is parsed, so
     * parse code that runs during loading can reach other entries through it.
     */
    public static PropertyRegistry[] properties;
    private static final HashMap indexByName = new HashMap();

    /**
     * Index into a node's value array; resolve uses it to read the parent's value for inherit.
     */
    public final int ownIndex;
    public final String name;
    public final boolean inherited;
    /**
     * Value kind codes in KIND_NAMES order; parseKinds tries them in that order until one
     * succeeds.
     */
    public final byte[] types;
    /**
     * KeywordTable indices of the accepted keywords. A name that KeywordTable does not know is
     * stored as -1, which parseKeyword never matches.
     */
    public final int[] keywords;
    /**
     * Not final: load fills it after construction. It stays null when the row gives no initial
     * value and no override in load applies.
     */
    public Operand defaultValue;

    public PropertyRegistry(int index, String name, int flags, boolean inherited,
        byte[] types, int[] keywords, Operand defaultValue)
    {
        this.ownIndex = index;
        this.name = name;
        this.inherited = inherited;
        this.types = types;
        this.keywords = keywords;
        this.defaultValue = defaultValue;
    }

    static
    {
        // Runs load when the class initialises; any exception thrown while loading surfaces as
        // ExceptionInInitializerError.
        properties = load();
    }

    // -----------------------------------------------------------------------
    // The table
    // -----------------------------------------------------------------------

    public static String getName(int index)
    {
        return properties[index].name;
    }

    /**
     * Returns the index of the property with the given name, or -1.
     */
    public static int getIndex(String name)
    {
        // Names are matched exactly, case included.
        Integer index = (Integer) indexByName.get(name);
        return index == null ? -1 : index.intValue();
    }

    private static PropertyRegistry[] load()
    {
        ArrayList rows = new ArrayList();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PropertyRegistry.class.getResourceAsStream("xsl-properties.tsv"),
                StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // The -1 limit keeps trailing empty fields, so a row whose keyword column is empty
                // still has a row[5].
                if (line.length() > 0)
                    rows.add(line.split("\t", -1));
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }

        // The table is sized by the row count but filled at each row's own index, so the file's
        // indices must be exactly 0 to rows-1 with no repeats. A repeated index leaves some entry
        // null, and an index of rows or more throws during class initialisation.
        PropertyRegistry[] table = new PropertyRegistry[rows.size()];
        properties = table;
        for (int i = 0; i < table.length; ++i) {
            String[] row = (String[]) rows.get(i);
            int index = Integer.parseInt(row[0]);
            // Columns are: index, name, inherited flag ("yes" or anything else), initial value,
            // comma-separated kinds, and whitespace-separated keywords.
            table[index] = create(index, row[1], "yes".equals(row[2]), kinds(row[4]),
                keywordIndices(row[5]), null);
            indexByName.put(row[1], Integer.valueOf(index));
        }

        // Initial values are parsed once every entry exists, the plain properties first, since
        // shorthands read the initial values of the properties they set.
        for (int pass = 0; pass < 2; ++pass) {
            for (int i = 0; i < table.length; ++i) {
                String[] row = (String[]) rows.get(i);
                // Entries are reached through the row's index, because the table is ordered by
                // index while rows are in file order.
                PropertyRegistry pr = table[Integer.parseInt(row[0])];
                boolean shorthand = pr.hasKind(SHORTHAND);
                // The test selects plain properties on the first pass and shorthands on the
                // second; an empty initial-value cell leaves defaultValue null.
                if ((pass == 1) == shorthand && row[3].length() > 0)
                    pr.defaultValue = pr.lookup(row[3]);
            }
        }
        // Initial values given by the user agent, stored so the getters can read them.
        table[106].defaultValue = Operand.ofLength(12.0, 4);
        // Like the length set just above, which is 12 in unit code 4 (UNITS lists 4 as pt), these
        // overwrite whatever the table row gave for their index.
        table[111].defaultValue = new Operand(Operand.INTEGER, 400);
        table[78].defaultValue = Operand.ofColor(Color2.COLORS[Color2.BLACK]);
        // A border color starts as the value of the color property.
        for (int i = 0; i < table.length; ++i) {
            // Runs after the overrides, so every non-shorthand property named border-...-color
            // gets the very Operand object set for entry 78, in place of its own table value.
            if (table[i].name.startsWith("border-") && table[i].name.endsWith("-color")
                    && !table[i].hasKind(SHORTHAND))
                table[i].defaultValue = table[78].defaultValue;
        }
        return table;
    }

    /**
     * Unknown kind names are dropped, a name listed twice counts once, and codes come out in
     * KIND_NAMES order: "string,length,keyword" gives KEYWORD, LENGTH, STRING.
     */
    private static byte[] kinds(String list)
    {
        StringTokenizer st = new StringTokenizer(list, ",");
        boolean[] has = new boolean[KIND_NAMES.length];
        int n = 0;
        while (st.hasMoreTokens()) {
            String kind = st.nextToken();
            for (int k = 0; k < KIND_NAMES.length; ++k) {
                if (KIND_NAMES[k].equals(kind) && !has[k]) {
                    has[k] = true;
                    ++n;
                }
            }
        }
        byte[] codes = new byte[n];
        for (int k = 0, j = 0; k < KIND_NAMES.length; ++k) {
            if (has[k])
                codes[j++] = KIND_CODES[k];
        }
        return codes;
    }

    private static int[] keywordIndices(String list)
    {
        // Keyword names are separated by whitespace; an empty column gives an empty array.
        StringTokenizer st = new StringTokenizer(list);
        int[] indices = new int[st.countTokens()];
        for (int i = 0; i < indices.length; ++i)
            indices[i] = KeywordTable.indexOf(st.nextToken());
        return indices;
    }

    /**
     * Builds the entry of one property with the class that serves it.
     */
    private static PropertyRegistry create(int i, String n, boolean inh, byte[] t, int[] k,
        Operand d)
    {
        // Every entry gets flags 0. An index not listed here gets the base class, which parses
        // with the kind-by-kind rules below.
        switch (i) {
        // Shorthands.
        case 6: return new BackgroundParser(i, n, 0, inh, t, k, d);
        case 10: return new BackgroundPositionParser(i, n, 0, inh, t, k, d);
        case 20: return new BorderParser(i, n, 0, inh, t, k, d);
        case 33: return new BorderBottomParser(i, n, 0, inh, t, k, d);
        case 38: return new BorderColorParser(i, n, 0, inh, t, k, d);
        case 45: return new BorderLeftParser(i, n, 0, inh, t, k, d);
        case 49: return new BorderRightParser(i, n, 0, inh, t, k, d);
        case 56: return new BorderSpacingParser(i, n, 0, inh, t, k, d);
        case 63: return new BorderStyleParser(i, n, 0, inh, t, k, d);
        case 64: return new BorderTopParser(i, n, 0, inh, t, k, d);
        case 68: return new BorderWidthParser(i, n, 0, inh, t, k, d);
        case 88: return new CueParser(i, n, 0, inh, t, k, d);
        case 103: return new FontParser(i, n, 0, inh, t, k, d);
        case 172: return new MarginParser(i, n, 0, inh, t, k, d);
        case 192: return new PaddingParser(i, n, 0, inh, t, k, d);
        case 209: return new PageBreakAfterParser(i, n, 0, inh, t, k, d);
        case 210: return new PageBreakBeforeParser(i, n, 0, inh, t, k, d);
        case 211: return new PageBreakInsideParser(i, n, 0, inh, t, k, d);
        case 215: return new PauseParser(i, n, 0, inh, t, k, d);
        case 221: return new PositionParser(i, n, 0, inh, t, k, d);
        case 244: return new SizeParser(i, n, 0, inh, t, k, d);
        case 300: return new VerticalAlignParser(i, n, 0, inh, t, k, d);
        case 304: return new WhiteSpaceParser(i, n, 0, inh, t, k, d);
        case 317: return new XmlLangParser(i, n, 0, inh, t, k, d);
        // Compounds.
        case 24: case 30: case 42: case 60:
            return new NumericValueReader(i, n, 0, inh, t, k, d);
        case 193: case 196: case 200: case 205:
            return new PlainNumericValue(i, n, 0, inh, t, k, d);
        case 53: return new ProgressionDirectionShorthand(i, n, 0, inh, t, k, d);
        case 156: case 246: case 252: case 258: case 264: case 309:
            return new ValueConverter(i, n, 0, inh, t, k, d);
        case 164: return new LengthConverter(i, n, 0, inh, t, k, d);
        case 16: case 128: case 149:
            return new LengthRangeCompound(i, n, 0, inh, t, k, d);
        case 134: case 138: case 142:
            return new KeepCompound(i, n, 0, inh, t, k, d);
        // Others.
        case 106: return new FontRelativeProperty(i, n, 0, inh, t, k, d);
        case 111: return new FontWeightParser(i, n, 0, inh, t, k, d);
        case 104: return new FontFamilyParser(i, n, 0, inh, t, k, d);
        case 302: return new GenericVoice(i, n, 0, inh, t, k, d);
        case 295: return new ShadowListParser(i, n, 0, inh, t, k, d);
        case 292: return new IdentifierListParser(i, n, 0, inh, t, k, d);
        case 14: return new PercentEmProperty(i, n, 0, inh, t, k, d);
        case 245: return new SpaceListParser(i, n, 0, inh, t, k, d);
        case 74: case 113: return new EmptyValueParser(i, n, 0, inh, t, k, d);
        case 87: case 146: return new EmptyKeywordParser(i, n, 0, inh, t, k, d);
        default: return new PropertyRegistry(i, n, 0, inh, t, k, d);
        }
    }

    private boolean hasKind(byte kind)
    {
        for (int i = 0; i < types.length; ++i) {
            if (types[i] == kind)
                return true;
        }
        return false;
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    /**
     * Parses a specified value of this property; null if it is not valid. Every property takes
     * "inherit"; a value the whole-value parse refuses may still be one of the property's own
     * keywords, such as a system font for the font shorthand.
     */
    public Operand lookup(String s)
    {
        // Surrounding blanks are cut, except that an all-blank value is left as it is rather than
        // made empty.
        if (s.trim().length() > 0)
            s = s.trim();
        // resolve recognises inherit by this same keyword index 88.
        if (s.equals("inherit"))
            return Operand.ofKeyword(88);
        Operand op = parseValue(s);
        // The keyword fallback applies even when KEYWORD is not among the property's kinds.
        if (op == null)
            op = parseKeyword(s);
        return op;
    }

    /**
     * Parses a whole value: each kind the property takes is tried in turn, then the functions.
     */
    protected Operand parseValue(String s)
    {
        // A subclass that overrides parseCompound or parseList changes the result here, since both
        // are reached through parseKinds.
        Operand op = parseKinds(s, true);
        return op != null ? op : parseFunction(s);
    }

    /**
     * Parses a single value of the kinds the property takes, leaving out its compound and list
     * forms.
     */
    protected Operand parseSingle(String s)
    {
        return parseKinds(s, false);
    }

    private Operand parseKinds(String s, boolean whole)
    {
        // The first kind that parses wins. With kinds LENGTH then PERCENTAGE, "50%" matches no
        // unit suffix, so parseLength gives null and parsePercentage then gives 50.
        for (int i = 0; i < types.length; ++i) {
            Operand op = null;
            switch (types[i]) {
            case KEYWORD: op = parseKeyword(s); break;
            case INTEGER: op = parseInteger(s); break;
            case NUMBER: op = parseNumber(s); break;
            case LENGTH: op = parseLength(s); break;
            case ANGLE: op = parseAngle(s); break;
            case TIME: op = parseTime(s); break;
            case FREQUENCY: op = parseFrequency(s); break;
            case PERCENTAGE: op = parsePercentage(s); break;
            case CHARACTER: op = parseCharacter(s); break;
            case NAME: op = parseName(s); break;
            case STRING: op = parseString(s); break;
            case URI: op = parseUri(s); break;
            case COLOR: op = parseColor(s); break;
            case COMPOUND: op = whole ? parseCompound(s) : null; break;
            case LIST: op = whole ? parseList(s) : null; break;
            }
            if (op != null)
                return op;
        }
        return null;
    }

    /** One of the property's own keywords. */
    protected Operand parseKeyword(String s)
    {
        int index = KeywordTable.indexOf(s);
        // The loop runs only for a known keyword, so an unknown name returns null at once.
        for (int i = 0; index >= 0 && i < keywords.length; ++i) {
            if (keywords[i] == index)
                return Operand.ofKeyword(index);
        }
        return null;
    }

    protected Operand parseInteger(String s)
    {
        try {
            // A leading sign is accepted; decimals, blanks and values outside the int range throw
            // and give null.
            return new Operand(Operand.INTEGER, Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    protected Operand parseNumber(String s)
    {
        double d = number(s);
        return Double.isNaN(d) ? null : Operand.ofNumber(d);
    }

    /** A number followed by a unit: cm, mm, in, pt, pc, px or em. */
    protected Operand parseLength(String s)
    {
        for (int unit = 1; unit < UNITS.length; ++unit) {
            if (s.endsWith(UNITS[unit])) {
                // Every suffix is two characters long, so two are cut. "12pt" gives 12 with unit
                // 4; a bare number such as "12", or "pt" alone, gives null.
                double d = number(s.substring(0, s.length() - 2));
                return Double.isNaN(d) ? null : Operand.ofLength(d, unit);
            }
        }
        return null;
    }

    /** An angle in degrees; grad and rad are converted to degrees. */
    protected Operand parseAngle(String s)
    {
        // grad is tested before rad because every grad suffix also ends in rad. "100grad" gives 90
        // degrees, and "3.14159rad" gives about 180.
        double d = Double.NaN;
        if (s.endsWith("deg"))
            d = number(s.substring(0, s.length() - 3));
        else if (s.endsWith("grad"))
            d = number(s.substring(0, s.length() - 4)) * 0.9;
        else if (s.endsWith("rad"))
            d = Math.toDegrees(number(s.substring(0, s.length() - 3)));
        return Double.isNaN(d) ? null : new Operand(Operand.ANGLE, d);
    }

    /** A time in seconds; ms is converted to seconds. */
    protected Operand parseTime(String s)
    {
        // ms is tested before s because it also ends in s: "250ms" gives 0.25.
        double d = Double.NaN;
        if (s.endsWith("ms"))
            d = number(s.substring(0, s.length() - 2)) / 1000.0;
        else if (s.endsWith("s"))
            d = number(s.substring(0, s.length() - 1));
        return Double.isNaN(d) ? null : new Operand(Operand.TIME, d);
    }

    /** A frequency in Hz; kHz is converted to Hz. */
    protected Operand parseFrequency(String s)
    {
        // kHz is tested before Hz for the same reason: "2.5kHz" gives 2500.
        double d = Double.NaN;
        if (s.endsWith("kHz"))
            d = number(s.substring(0, s.length() - 3)) * 1000.0;
        else if (s.endsWith("Hz"))
            d = number(s.substring(0, s.length() - 2));
        return Double.isNaN(d) ? null : new Operand(Operand.FREQUENCY, d);
    }

    protected Operand parsePercentage(String s)
    {
        if (!s.endsWith("%"))
            return null;
        // "50%" gives 50, not 0.5; "%" alone gives null.
        double d = number(s.substring(0, s.length() - 1));
        return Double.isNaN(d) ? null : Operand.ofPercentage(d);
    }

    protected Operand parseCharacter(String s)
    {
        // Exactly one UTF-16 unit is accepted, so a character outside the Basic Multilingual
        // Plane, which is stored as two units, is refused.
        return s.length() == 1 ? new Operand(Operand.CHARACTER, s.charAt(0)) : null;
    }

    /** A name: a letter or underscore, then letters, digits, '.', '-' or '_'. */
    protected Operand parseName(String s)
    {
        // "_a.b-1" passes; "1a" and the empty string are refused.
        if (s.length() == 0 || !(Character.isLetter(s.charAt(0)) || s.charAt(0) == '_'))
            return null;
        for (int i = 1; i < s.length(); ++i) {
            char c = s.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_'))
                return null;
        }
        return new Operand(Operand.IDENT_STRING, s);
    }

    /** Any text that is not empty; surrounding quotes are removed. */
    protected Operand parseString(String s)
    {
        // An unmatched quote, or a pair of quotes with nothing between them, is refused.
        s = unquote(s);
        return s == null || s.length() == 0 ? null : Operand.ofString(s);
    }

    /** url(...), with or without quotes around the uri. */
    protected Operand parseUri(String s)
    {
        if (!s.startsWith("url(") || !s.endsWith(")"))
            return null;
        // Blanks inside the parentheses are trimmed before unquoting, so url( 'a.png' ) gives
        // a.png; an unmatched quote gives null.
        String uri = unquote(s.substring(4, s.length() - 1).trim());
        return uri == null ? null : new Operand(Operand.URL, uri);
    }

    protected Operand parseColor(String s)
    {
        Color2 color = Color2.parseColor(s);
        return color == null ? null : Operand.ofColor(color);
    }

    /** A compound's own form; compounds override it. */
    protected Operand parseCompound(String s)
    {
        return null;
    }

    /** Two or more whitespace-separated single values. */
    protected Operand parseList(String s)
    {
        StringTokenizer st = new StringTokenizer(s);
        // countTokens is read again for the array size; no token has been consumed yet, so both
        // counts agree.
        if (st.countTokens() < 2)
            return null;
        Operand[] items = new Operand[st.countTokens()];
        for (int i = 0; i < items.length; ++i) {
            // Each item is parsed with parseSingle, so items cannot themselves be compounds or
            // lists; one bad item fails the whole list.
            if ((items[i] = parseSingle(st.nextToken())) == null)
                return null;
        }
        return new Operand(Operand.LIST, items);
    }

    /**
     * A core function call. proportional-column-width(n) is kept as a function operand; the
     * other functions depend on the formatting context and are kept as expressions.
     */
    protected Operand parseFunction(String s)
    {
        int open = s.indexOf('(');
        // A "(" at position 0 means there is no function name, so that case is refused too.
        if (open <= 0 || !s.endsWith(")"))
            return null;
        int fid = Functions.indexOf(s.substring(0, open).trim());
        if (fid < 0)
            return null;
        // The whole text, arguments included, is kept unevaluated for later.
        if (fid != Functions.PROPORTIONAL_COLUMN_WIDTH)
            return Operand.ofExpression(new Expression(s));
        // The argument must be a plain number: "proportional-column-width(2)" gives a function
        // operand holding 2, while an expression argument gives null.
        double d = number(s.substring(open + 1, s.length() - 1).trim());
        return Double.isNaN(d) ? null
            : Operand.ofFunction(fid, new Operand[] { Operand.ofNumber(d) });
    }

    /**
     * "+0.25", "3." and ".5" pass; "1e3", " 1" and the empty string give NaN, which every caller
     * treats as no match.
     */
    private static double number(String s)
    {
        // Digits with an optional sign and decimal point; no exponent, no blanks.
        if (s.length() == 0 || !s.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)"))
            return Double.NaN;
        return Double.parseDouble(s);
    }

    private static String unquote(String s)
    {
        // A value that starts with a quote must end with the same quote, or the result is null; a
        // lone quote is refused. Inner quotes are not unescaped, and unquoted text comes back
        // unchanged.
        if (s.length() > 0 && (s.charAt(0) == '"' || s.charAt(0) == '\'')) {
            if (s.length() < 2 || s.charAt(s.length() - 1) != s.charAt(0))
                return null;
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    // -----------------------------------------------------------------------
    // Resolving
    // -----------------------------------------------------------------------

    /**
     * Computes a value for the node of fc: "inherit" takes the parent's value, or the initial
     * value at the root, and lengths are converted to points. Other values are kept.
     */
    public Operand resolve(Operand op, FoContext fc)
    {
        if (op == null)
            return null;
        if (op.type == Operand.KEYWORD && op.getKeywordIndex() == 88) {
            // The context from fc.lastChild() is used as the parent. When that context or its own
            // context is null, the initial value is returned instead, and it may be null.
            FoContext parent = fc.lastChild();
            return parent != null && parent.context != null
                ? parent.context.values[ownIndex] : defaultValue;
        }
        // Percentages and every other non-length value are returned unchanged.
        if (op.type != Operand.LENGTH)
            return op;

        double d = op.getNumber();
        // Factors to points by unit code: 2.54cm, 25.4mm and 1in each give 72, 1pc gives 12, and
        // 4px gives 3. Points and any unknown code return the operand as it is.
        switch (op.getLengthValue()) {
        case 1: d *= 72.0 / 2.54; break;
        case 2: d *= 72.0 / 25.4; break;
        case 3: d *= 72.0; break;
        case 5: d *= 12.0; break;
        case 6: d *= 0.75; break;
        case 7: return resolveEmValue(op, fc);
        default: return op;
        }
        return Operand.ofLength(d, 4);
    }

    /**
     * Converts an em length against the font size of the node itself.
     */
    protected Operand resolveEmValue(Operand op, FoContext fc)
    {
        // Any other length comes back unchanged.
        if (op.getLengthValue() != 7)
            return op;
        // fc.context must be set here. "1.5em" with a font size of 12 gives 18 in unit 4.
        return Operand.ofLength(op.getNumber() * fc.context.getFontSize(), 4);
    }
}
