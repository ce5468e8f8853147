package text.util;

/**
 * This represents a compiled regular expression that can be
 * matched against text.
 *
 */
public interface Matcher2
{
    /**
     * Returns true if the pattern occurs anywhere in the input.
     */
    public boolean  matches(String s);

    /**
     * Finds the first match at or after start, returning the
     * matched groups, or null if there is no match.
     */
    public Match []     find(String s, int start);
    /**
     * Lets callers search text that is not a String.
     */
    public Match []     find(CharSequence s, int start);
}
