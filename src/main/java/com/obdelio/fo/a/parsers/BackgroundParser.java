package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.KeywordTable;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;

import java.util.StringTokenizer;

/**
   Shorthand parser for six properties given as keywords, a color, a
   uri, or one or two lengths or percentages.
*/
public class BackgroundParser extends ParserBase
{
    private static final int COLOR = 0;
    private static final int IMAGE = 1;
    private static final int REPEAT = 2;
    private static final int ATTACHMENT = 3;
    private static final int HORIZONTAL = 4;
    private static final int VERTICAL = 5;

    public BackgroundParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	// The order must match the constants COLOR to VERTICAL, since parseValue places each term by
	// those indices.
	this.propertyIndices = new int [] {
	    8,
	    9,
	    13,

	    7,
	    11,
	    12,
	};
    }

    // -----------------------------------------------------------------------
    // Parsing
    // -----------------------------------------------------------------------

    protected Operand parseValue(String s)
    {
	Operand op[] = new Operand[6];
	StringTokenizer st = new StringTokenizer(s);

	// Any of the six properties not named in the value keeps its initial value.
	for (int i = 0; i < op.length; ++i) {
	    PropertyRegistry pr = PropertyRegistry.properties[propertyIndices[i]];
	    op[i] = pr.defaultValue;
	}

	// An empty or blank value is rejected.
	if (!st.hasMoreTokens()) {
	    return null;
	}
	s = st.nextToken();

	// Tokens may come in any order; a later token for the same term overwrites an earlier one.
	while (s != null) {
	    int index;

	    if ((index = KeywordTable.indexOf(s)) >= 0) {
	        Operand kwo = new Operand(Operand.KEYWORD, index);

		// These keywords set terms 4 and 5, and keyword 31 sets both.
		switch (index) {
		case 27:
		case 31:
		case 100:
		case 165:
		case 204:
		    switch (index) {
		    case 27:
		    case 204:
			op[VERTICAL] = kwo;
			break;
		    case 31:
			op[HORIZONTAL] = kwo;
			op[VERTICAL] = kwo;
			break;
		    case 100:
		    case 165:
			op[HORIZONTAL] = kwo;
			break;
		    }

		    // A position keyword may be followed by one more of its kind, so a recognised pair
		    // uses two tokens before the loop reads on.
		    if (st.hasMoreTokens()) {
			s = st.nextToken();

			// A second keyword of the pair; any other token is
			// parsed again from the top of the loop.
			index = KeywordTable.indexOf(s);
			if (index < 0) {
			    continue;
			}
			kwo = new Operand(Operand.KEYWORD, index);

			switch (index) {
			case 27:
			case 204:
			    op[VERTICAL] = kwo;
			    break;
			case 31:
			    // A second 31 leaves both terms as already set.
			    break;
			case 100:
			case 165:
			    op[HORIZONTAL] = kwo;
			    break;
			// Another keyword, such as 206, is handled from the top of the loop, where it may set
			// its own term or reject the value.
			default:
			    continue;
			}
		    }
		    break;
		case 69:
		case 174:
		    op[ATTACHMENT] = kwo;
		    break;
		case 125:
		    op[IMAGE] = kwo;
		    break;
		case 136:
		case 156:
		case 157:
		case 158:
		    op[REPEAT] = kwo;
		    break;
		case 206:
		    op[COLOR] = kwo;
		    break;
		// Any other keyword rejects the whole value.
		default:
		    return null;
		}
	    } else {
		Operand color;
		// A color goes to term 0 and a uri to term 1. Both are tried before lengths.
		if ((color = parseColor(s)) != null) {
		    op[COLOR] = color;
		} else {
		    Operand image;
		    if ((image = parseUri(s)) != null) {
			op[IMAGE] = image;
		    } else {
			// A length or percentage, optionally followed by a
			// second one.

			Operand horizontal, vertical;

			// Here length is tried before percentage, the reverse of PaddingParser.
			horizontal
			    = parseLength(s);
			if (horizontal == null) {
			    horizontal = parsePercentage(s);
			}
			if (horizontal == null) {
			    // A token that is no keyword, color, uri, length or percentage rejects the whole
			    // value.
			    return null;
			}

			op[HORIZONTAL] = horizontal;
			// With only one length, term 5 defaults to 50.0, so "10pt" gives terms 4 and 5 as
			// [10pt, 50.0].
			op[VERTICAL] = new Operand(Operand.PERCENT, 50.0);

			if (st.hasMoreTokens()) {
			    s = st.nextToken();

			    vertical = parseLength(s);
			    if (vertical == null) {
				vertical = parsePercentage(s);
			    }
			    if (vertical == null) {
				// s already holds the unparsed token, so it is handled from the top of the loop
				// without reading another.
				continue;
			    }

			    op[VERTICAL] = vertical;
			}
		    }
		}
	    }

	    // Advancing here rather than at the loop top lets the continue paths re-enter with their
	    // token already in s.
	    if (st.hasMoreTokens()) {
		s = st.nextToken();
	    } else {
		s = null;
	    }
	}

	// Terms never named are the same Operand objects as the properties' defaults.
	return new Operand(Operand.LIST, op);
    }
}
