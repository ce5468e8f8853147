package text.util;

//
// This compiles regular expressions into Matcher2 objects.
// The FLAG_* values may be combined.
//
public interface RegexCompiler
{
    public static final int FLAG_IGNORE_CASE = 1;
    public static final int FLAG_MULTILINE = 2;
    public static final int FLAG_DOT_ALL = 4;
    
    /**
     * Flags are a bit set, so values may be OR'ed together; bits outside the FLAG_* values are not
     * given a meaning here.
     */
    public Matcher2     compile(String expr, int flags) throws RegexException;
}
