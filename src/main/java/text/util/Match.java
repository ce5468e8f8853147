package text.util;

/**
 * One matched region of a regular expression search: the whole match or
 * one group that took part, with its start and end offsets in the input.
 */
public final class Match
{
    /**
     * The fields are final, so a Match never changes after construction.
     */
    public final int        start;
    public final int        end;
    public final String     text;

    public Match(int start, int end, String text)
    {
        this.start = start;
        this.end = end;
        this.text = text;
    }
}
