/*
 * Compiles a pattern string plus flag bits into a Matcher2 backed by java.util.regex. compile maps
 * each supported flag bit to its Pattern counterpart and builds a JavaPattern, which compiles at
 * once and wraps a syntax error in RegexException. JavaPattern keeps the source text and flags so
 * readObject can rebuild the transient Pattern after deserialization. matches and find reuse one
 * Matcher field, resetting it to the new input on each call.
 */
package text.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * A regular expression compiler for java.util.regex pattern classes.
 *
 */
public class JavaRegexCompiler implements RegexCompiler
{
    public Matcher2 compile(
        String      expr,
        int         flags
    )
        throws RegexException
    {
        // Bits other than the three FLAG_ values are ignored; for example flags 5 sets
        // CASE_INSENSITIVE and DOTALL.
        int         compilerFlags = 0;

        if ((flags & FLAG_IGNORE_CASE) != 0)
            compilerFlags |= Pattern.CASE_INSENSITIVE;
        if ((flags & FLAG_MULTILINE) != 0)
            compilerFlags |= Pattern.MULTILINE;
        if ((flags & FLAG_DOT_ALL) != 0)
            compilerFlags |= Pattern.DOTALL;
        return new JavaPattern(expr, compilerFlags);
    }
    
    
    private static final class JavaPattern
	implements Matcher2, Serializable
    {
        private String      pattern;
        private int         flags;
	private transient Pattern   compiled;
	private transient Matcher   matcher;

	public JavaPattern(String pattern, int flags)
	    throws RegexException
	{
            this.pattern = pattern;
            this.flags = flags;
	    this.matcher = null;
	    try {
	        compiled = Pattern.compile(pattern, flags);
	    } catch (PatternSyntaxException e) {
		throw new RegexException(e);
	    }
	}

        private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
        {
            in.defaultReadObject();
            // The compiled Pattern and Matcher are transient, so the pattern is recompiled from
            // the stored source and flags.
            compiled = Pattern.compile(pattern, flags);
	    matcher = null;
        }

	/** Returns the pattern. */
	public String	toString()
	{
	    return pattern;
	}

	public boolean	matches(String s)
	{
	    if (matcher == null)
		matcher = compiled.matcher(s);
	    else
		matcher.reset(s);
	    // Uses find rather than a whole-input match, so any occurrence anywhere in s returns true.
	    return matcher.find();
	}

	public Match []	find(String s, int start)
	{
	    return find((CharSequence) s, start);
	}

	public Match[]	find(CharSequence text, int start)
	{
	    if (matcher == null)
		matcher = compiled.matcher(text);
	    else
		matcher.reset(text);
	    if (!matcher.find(start))
		return null;

	    Match[] retval = new Match [1 + matcher.groupCount()];
	    int	    used = 0;

	    for (int i = 0; i < retval.length; i++) {
		int	at = matcher.start(i);

		// Groups that took no part report -1 and are skipped, so later entries shift down: (a)|(b)
		// on "b" yields two Matches, the whole match and group 2.
		if (at < 0)
		    continue;
		retval [used++] = new Match(
		    at, matcher.end(i), matcher.group(i)
		);
	    }
	    // drop the slots of groups that didn't participate
	    if (used != retval.length) {
		Match[] trimmed = new Match [used];

		System.arraycopy(retval, 0, trimmed, 0, used);
		retval = trimmed;
	    }
	    return retval;
	}
    }
}
