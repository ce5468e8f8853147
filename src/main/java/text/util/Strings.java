package text.util;

/**
 * Utility class for manipulating strings and string arrays.  Besides
 * functions to modify single strings in various ways, there are static
 * procedures for converting between arrays of strings and simple text.
 *
 */
public final class Strings
{

    ///////////////////////////////////////////////////////////////////
    //
    // ALLOCATING ARRAYS OF STRINGS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * A zero-length array of strings, which can be shared rather
     * than allocating zero-length arrays each time one is required.
     */
    public static final String EMPTY [] = new String [0];


    ///////////////////////////////////////////////////////////////////
    //
    // SEARCHING ARRAYS OF STRINGS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Returns the index of a string in the array, or -1.
     */
    public static int indexOf(
        String	ones [ ],		// not missing, not null
        String	one			// not missing, not null
    )
    {
	// A null element in ones throws here.
	for (int i = 0; i < ones.length; i++) {
	    if (ones [i].equals(one))
	    	return i;
	}
	return -1;
    }


    /**
     * Returns true if the argument is in the set/list.
     */
    public static boolean contains(
        String	ones [ ],		// not missing, not null
        String	one			// not missing, not null
    )
    {
    	for (int i = 0; i < ones.length; i++) {
	    if (ones [i].equals(one))
	    	return true;
	}
	return false;
    }


    ///////////////////////////////////////////////////////////////////
    //
    // MODIFYING ARRAYS OF STRINGS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Inserts a string into a new array.
     */
    public static String[] insert(
    	String	ones [ ],	// not missing, not null
	String	singleton,	// not null
	int	position	// 0 <= position <= ones.length
    )
    {
	// Positions outside 0 to ones.length make arraycopy or the final store throw.
	String	retval [] = new String [ones.length + 1];
	int	remaining;

	if (position > 0)
	    System.arraycopy(ones, 0, retval, 0, position);
	remaining = ones.length - position;
	if (remaining > 0)
	    System.arraycopy(ones, position,
		retval, position + 1, remaining);
	retval [position] = singleton;
	return retval;
    }


    /**
     * Inserts a string at the front of a new array.
     */
    public static String[] prepend(
    	String	ones [ ],	// not missing, not null
	String	singleton	// not null
    )
    {
	String	retval [] = new String [ones.length + 1];

	retval [0] = singleton;
	// An empty array gives a result holding only singleton.
	System.arraycopy(ones, 0, retval, 1, ones.length);
	return retval;
    }


    /**
     * Inserts a string at the end of a new array.
     */
    public static String[] append(
        String  ones [ ],       // not missing, not null
        String  singleton       // not null
    )
    {
        String  retval [] = new String [ones.length + 1];

        System.arraycopy(ones, 0, retval, 0, ones.length);
        retval [ones.length] = singleton;
        return retval;
    }


    /**
     * Removes a string from the set/list, returning either
     * the same array or a new one.
     */
    public static String[] remove(
        String   ones [ ],		// not missing, not null
        String   one			// not missing, not null
    )
    {
    	int      where = indexOf(ones, one);

	// Returns the same array when absent, so callers cannot rely on receiving a new copy.
	if (where < 0)
	    return ones;
	return removeAt(ones, where);
    }


    /**
     * Removes a string from the set/list, returning a new one.
     */
    public static String[] removeAt(
        String    ones [ ],		// not missing, not null
	int	where			// 0 <= where < ones.length
    )
    {
        String removed = ones [where];
        String retval [] = new String [ones.length - 1];
	int	remaining;

	if (where > 0)
	    System.arraycopy(ones, 0, retval, 0, where);
	// Number of elements after the removed one, for example length 5 and where 1 gives 3.
	remaining = ones.length - (where + 1);
	if (remaining > 0)
	    System.arraycopy(ones, where + 1,
		retval, where,
		remaining);
    	return retval;
    }


    ///////////////////////////////////////////////////////////////////
    //
    // "QUOTING" AND UNESCAPING STRING/COLLECTION CONTENTS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Returns a string identical to s except provided with
     * double quotes embedding it.  Characters in the string
     * that are discouraged or banned in some contexts (or
     * which have special meaning in certain settings) will
     * be escaped, as in a C source file.
     *
     * @see #escapeTo
     * @see #unquote
     */
    public static String quote(String s)
    {
        StringBuffer  buf = new StringBuffer();

        buf.append('"');
        escapeTo(s, buf);
        buf.append('"');
        return buf.toString();
    }


    /**
     * Returns a string identical to s except escaped as if
     * by a C compiler.  In particular, quotes, backslashes,
     * control characters and text outside the ASCII
     * printable character range are escaped.
     *
     * @see #escapeTo
     * @see #quote
     */
    public static String escape(String s)
    {
        StringBuffer  buf = new StringBuffer();

        escapeTo(s, buf);
        return buf.toString();
    }


    /**
     * Stores a string identical to s except escaped as if
     * by a C compiler by appending the escaped content to
     * buf.  In particular, quotes, backslashes, control
     * characters and text outside the ASCII printable
     * character range are escaped.
     *
     * @see #escape
     */
    private static void escapeTo(String s, StringBuffer buf)
    {
        int     n = s.length();

        for (int i = 0; i < n; i++) {
            char ch = s.charAt(i);

            switch (ch) {

            // special C characters
            case '"':
                // Single and double quotes are both escaped, so the result can be placed inside
                // either kind of quote.
                buf.append('\\');
                buf.append('"');
                break;

            case '\'':
                buf.append('\\');
                buf.append('\'');
                break;

            case '\\':
                buf.append('\\');
                buf.append('\\');
                break;

            case '\r':
                buf.append('\\');
                buf.append('r');
                break;
            case '\n':
                buf.append('\\');
                buf.append('n');
                break;
            case '\t':
                buf.append('\\');
                buf.append('t');
                break;

            case '\b':
                buf.append('\\');
                buf.append('b');
                break;
            case '\f':
                buf.append('\\');
                buf.append('f');
                break;

            default:

                // always escape extended chars and ASCII controls
                if (ch < ' ' || ch > '~') {
                    String  hexValue = Integer.toString(ch, 16);

                    buf.append('\\');
                    buf.append('u');
                    for (int j = hexValue.length(); j < 4; j++)
                        buf.append('0');
                    buf.append(hexValue);
                } else {
                    buf.append(ch);
                }
                break;
            }
        }
    }


    /**
     * This returns the unescaped form of a string generated
     * by quote().
     *
     * @see #unescape
     * @see #quote
     */
    public static String unquote(String value)
    {
        int     n = value.length();

        // A value not wrapped in double quotes is unescaped whole rather than rejected.
        if (n < 2
                || value.charAt(0) != '"'
                || value.charAt(n - 1) != '"'
            )
            return unescapeRange(value, 0, n);

        // The third argument is a length, so n - 2 covers the characters between the quotes.
        return unescapeRange(value, 1, n - 2);
    }


    /**
     * This returns the unescaped form of a string generated
     * by escape().
     *
     * @see #unquote
     * @see #escape
     */
    public static String unescape(String value)
    {
        return unescapeRange(value, 0, value.length());
    }


    private static String unescapeRange(
        String  value,
        int     offset,
        int     length
    )
    {
        StringBuffer  buf = new StringBuffer();
        int           limit = offset + length;

        for (int i = offset; i < limit; i++) {
            char  ch = value.charAt(i);

            switch (ch) {

            case '\\':
                // A trailing backslash is kept as is.
                if (i + 1 == limit) {
                    buf.append(ch);
                    break;
                }

                switch (value.charAt(i + 1)) {

                // special C characters
                case '"':
                    buf.append('"');
                    i++;
                    break;
                case '\'':
                    buf.append('\'');
                    i++;
                    break;
                case '\\':
                    buf.append('\\');
                    i++;
                    break;
                case 'r':
                    buf.append('\r');
                    i++;
                    break;
                case 'n':
                    buf.append('\n');
                    i++;
                    break;
                case 't':
                    buf.append('\t');
                    i++;
                    break;

                case 'b':
                    buf.append('\b');
                    i++;
                    break;
                case 'f':
                    buf.append('\f');
                    i++;
                    break;

                // unicode escape: four hex digits follow; if there
                // is no room for them the backslash is dropped.
                case 'u':
                    // Needs the u and four hex digits inside the range, for example i at 0 needs
                    // limit of at least 6.
                    if (i + 5 < limit)
                        try {
                            buf.append((char) Integer.parseInt(
                                value.substring(i + 2, i + 6),
                                16
                            ));
                            i += 5;
                        } catch (NumberFormatException e) {
                            // Only the backslash is appended on bad hex; the u and its digits are
                            // then copied as plain text on later passes.
                            buf.append(ch);
                        }
                    break;

                // Unknown escapes keep the backslash, and the next character is copied on the next
                // pass.
                default:
                    buf.append(ch);
                    break;
                }
                break;

            default:
                buf.append(ch);
                break;
            }
        }
        return buf.toString();
    }

    /**
     * Print contents on System.out, quoting if necessary.
     */
    public static final void printQuoted(String s [ ])
    {
        for (int i = 0; i < s.length; i++) {
            String raw = s [i];
            String quoted = quote(raw);

            System.out.print("'");
            System.out.print(raw);
            System.out.print("' = ");

            System.out.print(quoted);
            System.out.print(" = ");
            System.out.println(unquote(quoted));
        }
    }


    ///////////////////////////////////////////////////////////////////
    //
    // CASING OF STRING CONTENTS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Returns a string identical to the argument except that
     * the first character is upper case.  Notice that a
     * one-character string is converted using the default locale.
     *
     * @see #uncapitalize
     */
    public static String capitalize(String value)
    {
        int length = value.length();

        if (length == 0)
            return value;

        // Uses the default locale only for one-character strings; longer ones map their first char
        // with Character.toUpperCase.
        if (length == 1)
            return value.toUpperCase();

        return
            new StringBuffer()
                    .append(Character.toUpperCase(value.charAt(0)))
                    .append(value.substring(1))
                .toString();
    }


    /**
     * Returns a string identical to the argument except that
     * the first character is lower case.  Notice that a
     * one-character string is converted using the default locale.
     *
     * @see #capitalize
     */
    public static String uncapitalize(String value)
    {
        int length = value.length();

        if (length == 0)
            return value;

        if (length == 1)
            return value.toLowerCase();

        return
            new StringBuffer()
                    .append(Character.toLowerCase(value.charAt(0)))
                    .append(value.substring(1))
                .toString();
    }


    ///////////////////////////////////////////////////////////////////
    //
    // SPLITTING AND JOINING STRINGS
    //
    ///////////////////////////////////////////////////////////////////

    /**
     * Converts a delimited text string into an array of strings,
     * with each delimited token producing an element.
     *
     * @see #join
     */
    public static String[] split(String text, char delimiter)
    {
        int count = 0;
        // Counts delimiters; the result has one more element than that, so "a,,b" gives 3 elements
        // and "" gives one empty string.
        for (int i = 0; true; i++) {
            if ((i = text.indexOf(delimiter, i)) < 0)
                break;
            count++;
        }

        String retval [] = new String [++count];
        int at = 0;
        int start;
        int last;

        for (start = 0; (last = text.indexOf(delimiter, start)) >= 0; start = last + 1) {
            retval [at++] = (start == last)
                ? ""
                : text.substring(start, last);
        }
        // Text after the last delimiter is always an element, so a trailing delimiter yields a
        // final empty string.
        retval [at++] = text.substring(start);

        return retval;
    }


    /**
     * An empty array gives an empty string, so it cannot be told apart from a single empty element
     * after split().
     */
    public static String join(String parts[], char delimiter)
    {
        StringBuffer buffer = new StringBuffer();
        int count = parts.length;

        if (count > 0) {
            buffer.append(parts[0]);
            for (int i = 1; i < count; i++) {
                buffer.append(delimiter);
                buffer.append(parts[i]);
            }
        }
        return buffer.toString();
    }


    public static String join(String parts[], String delimiter)
    {
        StringBuffer buffer = new StringBuffer();
        int count = parts.length;

        if (count > 0) {
            buffer.append(parts[0]);
            for (int i = 1; i < count; i++) {
                buffer.append(delimiter);
                buffer.append(parts[i]);
            }
        }
        return buffer.toString();
    }

    /**
     * Replaces all match sequences with a given value.
     */
    public static String replace(String text, String match, String value)
    {
	StringBuffer buffer = new StringBuffer();
	int last = 0;
	int at = 0;
	// An empty match never advances at, so the loop below does not end.
	int length = match.length();

	while ((last = text.indexOf(match, at)) >= 0) {
	    if (last > at) {
		buffer.append(text.substring(at, last));
	    }
	    buffer.append(value);
	    // Matches do not overlap; searching resumes after the whole match.
	    at = last + length;
	}

        // Add whatever follows the last match.
	if (at < text.length()) {
	    buffer.append(text.substring(at));
	}
	return buffer.toString();
    }
}
