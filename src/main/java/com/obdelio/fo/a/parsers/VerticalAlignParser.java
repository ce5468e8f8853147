/*
 * Maps a single token onto properties 3, 2, 14 and 94. A keyword from a fixed set changes term 0
 * or term 2, and a length or percentage goes to term 1. All other terms keep the defaults set at
 * the start. Only the first token is read. An empty value, an unlisted keyword or an unparsable
 * token rejects the whole value.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;

import java.util.StringTokenizer;

/**
   Shorthand parser for four properties given as a keyword or as a
   length or percentage.
*/
public class VerticalAlignParser extends ParserBase
{
    private static final int ALIGNMENT_BASELINE = 0;
    private static final int ALIGNMENT_ADJUST = 1;
    private static final int BASELINE_SHIFT = 2;
    private static final int DOMINANT_BASELINE = 3;

    public VerticalAlignParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    3,
	    2,
	    14,
	    94,
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	Operand op[] = new Operand[4];
	StringTokenizer st = new StringTokenizer(s);

	// Terms 0 and 2 default to keyword 15, and terms 1 and 3 to AUTO. Term 3 is never
	// changed here.
	op[ALIGNMENT_BASELINE] = keywordOperand(15);
	op[ALIGNMENT_ADJUST] = Operand.AUTO;
	op[BASELINE_SHIFT] = keywordOperand(15);
	op[DOMINANT_BASELINE] = Operand.AUTO;

	if (!st.hasMoreTokens()) {
	    return null;
	}
	s = st.nextToken();

	int index = KeywordTable.indexOf(s);
	if (index >= 0) {
	    // Keyword 15 keeps every default. Keywords 27, 121, 200, 201 and 204 set term 0, some to a
	    // different index: 27 becomes 5, 200 becomes 198, 201 becomes 199 and 204 becomes 17.
	    // Keywords 193 and 194 set term 2. For example, "204" gives [17, AUTO, 15, AUTO].
	    switch (index) {
	    case 15:
		break;
	    case 27:
		op[ALIGNMENT_BASELINE] = keywordOperand(5);
		break;
	    case 121:
		op[ALIGNMENT_BASELINE] = keywordOperand(121);
		break;
	    case 193:
		op[BASELINE_SHIFT] = keywordOperand(193);
		break;
	    case 194:
		op[BASELINE_SHIFT] = keywordOperand(194);
		break;
	    case 200:
		op[ALIGNMENT_BASELINE] = keywordOperand(198);
		break;
	    case 201:
		op[ALIGNMENT_BASELINE] = keywordOperand(199);
		break;
	    case 204:
		op[ALIGNMENT_BASELINE] = keywordOperand(17);
		break;
	    default:
		return null;
	    }
	}
	else {
	    Operand offset;
	    // A length is tried before a percentage. Either one replaces only term 1, so "3pt" gives
	    // [15, 3pt, 15, AUTO].
	    if ((offset = parseLength(s)) == null) {
		offset = parsePercentage(s);
	    }
	    if (offset == null) {
		return null;
	    }
	    op[ALIGNMENT_ADJUST] = offset;
	}

	return new Operand(Operand.LIST, op);
    }

    /**
     * Builds a new KEYWORD operand on each call, so no two terms share one object.
     */
    private final Operand keywordOperand(int keyword)
    {
	return new Operand(Operand.KEYWORD, keyword);
    }
}
