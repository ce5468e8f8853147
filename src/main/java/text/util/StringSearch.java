package text.util;

/**
 * Substring search methods for {@link CharSequence} text, with
 * optional case folding.
 *
 */
final public class StringSearch
{

    public static String substring(CharSequence text, int start)
    {
	return substring(text, start, text.length());
    }

    public static String substring(CharSequence text, int start, int end)
    {
	// Copies characters from start up to but not including end; end less than start makes the
	// array size negative and throws.
	int	length = end - start;
	char	buf [] = new char [length];

	for (int i = 0, dstIndex = 0, srcIndex = start; i < length; i++) {
	    buf [dstIndex++] = text.charAt(srcIndex++);
	}
	return new String(buf);
    }


    ///////////////////////////////////////////////////////////////////
    //
    // SEARCH-RELATED METHODS
    //
    ///////////////////////////////////////////////////////////////////

    public static int indexOf(CharSequence text, String pat)
    {
        return indexOf(text, pat, 0, false);
    }

    public static int indexOf(CharSequence text, String pat, int start)
    {
        return indexOf(text, pat, start, false);
    }

    /**
     * <p> This searches text starting with the specified offset.
     * It returns the smallest index at which the pattern occurs,
     * or -1.  When caseless is set, characters are compared after
     * conversion to lower case.
     */
    public static int indexOf(
	CharSequence	text,
	String		pat,
	int		start,
	boolean		caseless
    )
    {
	int textLen = text.length();
	int patLen = pat.length();
	// Last index at which the whole pattern still fits, for example text length 10 and pattern
	// length 3 gives 7; it is negative when the pattern is longer than the text.
	int patStop = textLen - patLen;

	// A start at or past the end finds nothing, except that an empty pattern in empty text matches
	// at 0.
	if (start >= textLen) {
	    if (!(textLen == 0 && start == 0 && patLen == 0))
	        return -1;
	}
	if (start < 0)
	    start = 0;
	// An empty pattern matches at the clamped start, so a negative start gives 0.
	if (patLen == 0)
	    return start;

	char	ch = charAtFolded(pat, 0, caseless);

	SEARCH: for (int textX = start; /* NOP */ ; textX++) {
	    // Scans for the first pattern character before comparing the rest, so most positions cost
	    // one comparison.
	    while (textX <= patStop
		    && charAtFolded(text, textX, caseless) != ch
		) {
		textX++;
	    }
	    if (textX > patStop) {
	        break SEARCH;
	    }

	    int start2 = textX + 1;
	    // Compares the remaining patLen - 1 characters, for example pattern length 4 at textX 5
	    // checks text 6 to 8 against pattern 1 to 3.
	    int stop2 = start2 + patLen - 1;
	    int patX = 1;

	    while (start2 < stop2) {
	        char text2 = charAtFolded(text, start2++, caseless);
	        char pat2 = charAtFolded(pat, patX++, caseless);

		if (text2 != pat2)
		    continue SEARCH;
	    }
	    return textX;
	}
	return -1;
    }

    private final static char charAtFolded(
        String s, int index, boolean caseless
    )
    {
        // Both sides are folded one char at a time with Character.toLowerCase, so case mappings
        // that change length are not taken into account.
        return caseless
            ? Character.toLowerCase(s.charAt(index))
            : s.charAt(index);
    }

    private final static char charAtFolded(
        CharSequence c, int index, boolean caseless
    )
    {
        return caseless
            ? Character.toLowerCase(c.charAt(index))
            : c.charAt(index);
    }

    public static int lastIndexOf(CharSequence text, String pat)
    {
        return lastIndexOf(text, pat, text.length(), false);
    }

    public static int lastIndexOf(CharSequence text, String pat, int start)
    {
        return lastIndexOf(text, pat, start, false);
    }

    /**
     * <p> This searches text starting at start and working backwards
     * to the beginning of text.  It returns the highest index, no
     * greater than start, at which a match of pat begins; this is
     * the rightmost instance of the pattern.  It returns -1 if
     * there is no match.
     */
    public static int lastIndexOf(
	CharSequence	text,
	String		pat,
	int		start,
        boolean         caseless
    )
    {
	// A negative start finds nothing, even for an empty pattern.
	if (start < 0)
	    return -1;

	int textLen = text.length();
	int patLen = pat.length();
	int patLen1 = patLen - 1;

	// Constrain start point.  It shift pattern so that it must
	// fit entirely within the text (after the starting point).
	if (start > textLen - patLen) {
	    // Clamps start so the whole pattern fits, for example text length 10 and pattern length 3
	    // gives at most 7; if the pattern is longer than the text, start becomes negative and the
	    // scan below ends at once.
	    start = textLen - patLen;
	}

	// Always a match after an empty pattern ...
	if (patLen == 0)
	    return start;

	// Now we know there is at least one pattern character to match;
	// search backwards for its last character.
	char	last = charAtFolded(pat, patLen1, caseless);

	// textX is the text position lined up with the last pattern character, so it starts at start +
	// patLen - 1 and never drops below patLen - 1.
	SEARCH: for (int textX = start + patLen1; /* NOP */ ; textX--) {
	    while (textX >= patLen1
		    && charAtFolded(text, textX, caseless) != last
		) {
		textX--;
	    }
	    if (textX < patLen1) {
		break SEARCH;
	    }

	    // stop2 + 1 is where the match starts, for example textX 9 and pattern length 3 check text
	    // 8 and 7 and return 7.
	    int stop2 = textX - patLen1 - 1; 
	    int start2 = textX - 1;
	    int patX = patLen1 - 1;

	    while (start2 > stop2) {
	        char text2 = charAtFolded(text, start2--, caseless);
	        char pat2 = charAtFolded(pat, patX--, caseless);

	        if (text2 != pat2)
	            continue SEARCH;
	    }
	    return stop2 + 1;
	}
	return -1;
    }
}
