package text.util;

/**
 * This is thrown when a regular expression can't be compiled.
 *
 */
public class RegexException extends ChainedException
{
    /**
     * The message is taken from the innermost wrapped exception, as no message is passed up.
     */
    public RegexException(Exception wrapped)
    {
        super(wrapped);
    }
}
