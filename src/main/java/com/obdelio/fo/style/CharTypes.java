package com.obdelio.fo.style;

/**
 * Character classes used to find where a line may break.
 */
public final class CharTypes
{
	/**
	 * White space, including the no-break and ideographic spaces.
	 */
	public static boolean isSpace(int ch)
	{
		// Character.isWhitespace is false for the no-break space 0xA0, so it is tested explicitly.
		return ch == 0xA0 || ch == 0x3000 || Character.isWhitespace(ch);
	}

	/**
	 * A soft hyphen or a zero-width space, where a line may break without a visible space.
	 */
	public static boolean isSoftBreak(int ch)
	{
		return ch == 0xAD || ch == 0x200B;
	}
}
