/*
 * Maps a single keyword to four keyword values for properties 163, 305, 306 and 315. Only the
 * first token is read. An empty value, or any keyword other than 127, 129 or 151, rejects the
 * whole value.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;

import java.util.StringTokenizer;

/**
   Shorthand parser mapping a keyword to four keyword values.
*/
public class WhiteSpaceParser extends ParserBase
{
    public WhiteSpaceParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    163,
	    305,
	    306,
	    315
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	Operand op[] = new Operand[4];
	StringTokenizer st = new StringTokenizer(s);

	if (!st.hasMoreTokens()) {
	    return null;
	}
	s = st.nextToken();

	int index = KeywordTable.indexOf(s);
	if (index < 0) {
	    return null;
	}

	// Keywords 127 and 129 differ only in term 3 (224 against 138). Keyword 151 sets terms 0 and 2
	// to 152, term 1 to 61, and term 3 to 138, as 129 does.
	switch (index) {
	case 127:
	    op[0] = keywordOperand(207);
	    op[1] = keywordOperand(209);
	    op[2] = keywordOperand(85);
	    op[3] = keywordOperand(224);
	    break;
	case 129:
	    op[0] = keywordOperand(207);
	    op[1] = keywordOperand(209);
	    op[2] = keywordOperand(85);
	    op[3] = keywordOperand(138);
	    break;
	case 151:
	    op[0] = keywordOperand(152);
	    op[1] = keywordOperand(61);
	    op[2] = keywordOperand(152);
	    op[3] = keywordOperand(138);
	    break;
	default:
	    return null;
	}

	return new Operand(Operand.LIST, op);
    }

    /**
     * Builds a new KEYWORD operand on each call.
     */
    private final Operand keywordOperand(int index)
    {
	return new Operand(Operand.KEYWORD, index);
    }
}
