/*
 * Applies PairParserBase's keyword mapping to properties 71 and 142. On inheritance, property
 * 142's handler is the one expanded.
 */
package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;

/**
   Keyword shorthand parser for two properties.
*/
public class PageBreakBeforeParser extends PairParserBase
{
    public PageBreakBeforeParser(int id, String name,
	int group, boolean inherited, byte info[],
	int options[], Operand initial)
    {
	super(id, name, group, inherited, info, options, initial);
	this.propertyIndices = new int [] {
	    71,
	    142,
	};
    }
}
