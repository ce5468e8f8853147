package com.obdelio.fo.css.expr;

/**
 * A property value expression, kept as its text until it can be evaluated against the
 * formatting context.
 */
public final class Expression
{
    /**
     * Kept as given; toString returns it unchanged.
     */
    private final String text;

    public Expression(String text)
    {
        this.text = text;
    }

    public String toString()
    {
        return text;
    }
}
