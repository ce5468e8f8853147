/*
 * Applies TripleParserBase's token matching to properties 48, 47 and 46, so each token goes to the
 * first of these, in that order, that accepts it.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

/**
   Triple shorthand parser for properties 48, 47 and 46.
*/
public class BorderLeftParser extends TripleParserBase
{
    public BorderLeftParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    48,
	    47,
	    46,
	};
    }
}
