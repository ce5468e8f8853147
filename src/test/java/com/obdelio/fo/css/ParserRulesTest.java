/*
 * Checks which texts each kind of property parser accepts and how it normalises them, then how
 * shorthands spread their values over components. All checks go through PropertyParsingTest.parse,
 * which gives the operand's text or null when lookup rejects the input, so each accepted value is
 * set beside a malformed neighbour that must yield null. Lengths print with three decimals and
 * their unit.
 */
package com.obdelio.fo.css;

import static com.obdelio.fo.css.PropertyParsingTest.parse;
import static org.junit.Assert.*;

import org.junit.Test;

public class ParserRulesTest
{
    @Test
    public void valueKindsAndTheirErrors()
    {
        // Angles are normalised to degrees, 100grad × 0.9 = 90deg, and a bare number with no unit
        // is rejected.
        assertEquals("90.000deg", parse("glyph-orientation-horizontal", "100grad"));
        assertNull(parse("glyph-orientation-horizontal", "90"));
        // Times are normalised to seconds, 500ms to 0.500s, the same text Operand.ofTime(0.5)
        // gives.
        assertEquals("0.500s", parse("pause-before", "500ms"));
        assertEquals("0.500s", Operand.ofTime(0.5).toString());
        // url(...) unwraps to a quoted string that keeps the inner space; a missing closing
        // parenthesis is rejected.
        assertEquals("\"a b.png\"", parse("src", "url('a b.png')"));
        assertNull(parse("src", "url(a.png"));
        // Exactly one character is accepted.
        assertEquals("*", parse("hyphenation-character", "*"));
        assertNull(parse("hyphenation-character", "**"));
        // An integer property rejects a fraction, while column-count takes a decimal number but
        // not one with two points.
        assertEquals("3", parse("orphans", "3"));
        assertNull(parse("orphans", "3.5"));
        assertEquals("1.500", parse("column-count", "1.5"));
        assertNull(parse("column-count", "1.5.2"));
        // A sign is allowed, but a space between the number and the unit is not.
        assertEquals("-2.000mm", parse("text-indent", "-2mm"));
        assertNull(parse("text-indent", "2 pt"));
        // A name may not start with a digit.
        assertEquals("main-flow", parse("flow-name", "main-flow"));
        assertNull(parse("flow-name", "9lives"));
        assertEquals("\"A B\"", parse("case-title", "\"A B\""));
        // Empty text becomes an EMPTY operand for index 74 but a NULL operand for index 87.
        assertEquals(Operand.EMPTY, PropertyRegistry.properties[74].lookup("").type);
        // 450 is rejected as a font-weight while 700 is accepted.
        assertNull(parse("font-weight", "450"));
        assertEquals("700", parse("font-weight", "700"));
        assertEquals(Operand.NULL, PropertyRegistry.properties[87].lookup("").type);
        assertEquals("xsl-preceding next", parse("switch-to", "xsl-preceding next"));
        // A known function call parses to an EXPRESSION; an unknown function name makes the whole
        // value fail.
        assertEquals(Operand.EXPRESSION, PropertyRegistry.properties[308].lookup("from-parent(width)").type);
        assertNull(parse("width", "no-such-function(1)"));
    }

    @Test
    public void sideAndTripleShorthands()
    {
        // Side shorthands print top, right, bottom, left: "1pt 2pt" gives 1pt for top and bottom
        // and 2pt for right and left, and a single value is repeated four times.
        assertEquals("1.000pt 2.000pt 1.000pt 2.000pt", parse("padding", "1pt 2pt"));
        assertEquals("10.000% 10.000% 10.000% 10.000%", parse("padding", "10%"));
        // margin accepts auto but padding rejects it.
        assertEquals("auto 1.000pt 2.000pt 3.000pt", parse("margin", "auto 1pt 2pt 3pt"));
        assertNull(parse("padding", "auto"));
        // Only style keywords are allowed, so the width keyword thick fails.
        assertEquals("solid dotted solid dotted", parse("border-style", "solid dotted"));
        assertNull(parse("border-style", "solid thick"));
        assertEquals("thin 2.000pt thin 2.000pt", parse("border-width", "thin 2pt"));
        assertEquals("transparent transparent transparent transparent", parse("border-color", "transparent red"));
        // Two colours alternate just as two lengths do, and a length among colours is rejected.
        assertEquals("red blue red blue", parse("border-color", "red blue"));
        assertNull(parse("border-color", "red 1pt"));
        // A side border reorders its input into width, style, colour; with only a colour given,
        // width and style become medium and none.
        assertEquals("thick dashed blue", parse("border-left", "blue dashed thick"));
        assertEquals("medium none black", parse("border-right", "black"));
        // A single spacing value is used for both directions.
        assertEquals("1.000pt 2.000pt", parse("border-spacing", "1pt 2pt"));
        assertEquals("3.000pt 3.000pt", parse("border-spacing", "3pt"));
    }

    @Test
    public void keywordShorthands()
    {
        // "left" maps to even-page with auto, "avoid" to auto with always, and two keywords are
        // rejected.
        assertEquals("even-page auto", parse("page-break-after", "left"));
        assertEquals("auto always", parse("page-break-after", "avoid"));
        assertNull(parse("page-break-after", "always avoid"));
        assertEquals("auto", parse("page-break-inside", "auto"));
        assertEquals("auto relative", parse("position", "relative"));
        // nowrap expands into four white-space components, and "wrap" is not a keyword here.
        assertEquals("treat-as-space true ignore-if-surrounding-linefeed no-wrap", parse("white-space", "nowrap"));
        assertNull(parse("white-space", "wrap"));
        // A keyword fills the first component and a length the second; the rest default to
        // baseline or auto.
        assertEquals("before-edge auto baseline auto", parse("vertical-align", "top"));
        assertEquals("baseline 3.000pt baseline auto", parse("vertical-align", "3pt"));
        // Keywords are printed horizontal first whatever the input order; a single length gets 50%
        // for the vertical part, and mixing the keyword top with a length fails.
        assertEquals("right bottom", parse("background-position", "bottom right"));
        assertEquals("10.000pt 50.000%", parse("background-position", "10pt"));
        assertNull(parse("background-position", "top 10pt"));
        // Two lengths are kept as given, while a length followed by an unknown word is rejected.
        assertEquals("10.000cm 20.000cm", parse("size", "10cm 20cm"));
        assertEquals("auto indefinite", parse("size", "portrait x"));
        assertNull(parse("size", "10cm x"));
        // A url item is unwrapped next to none, but "silence" alone is rejected.
        assertEquals("a.au none", parse("cue", "url(a.au) none"));
        assertNull(parse("cue", "silence"));
        assertEquals("20.000% 1.000s", parse("pause", "20% 1s"));
        // A bare language code gets none for the country part.
        assertEquals("en none", parse("xml:lang", "en"));
    }

    @Test
    public void listProperties()
    {
        // Commas between families become spaces in the output and quoted names keep their quotes;
        // an empty item between commas is rejected.
        Operand families = PropertyRegistry.properties[104].lookup("\"Times New Roman\", serif");
        assertEquals("\"Times New Roman\" serif", families.toString());
        assertNull(PropertyRegistry.properties[104].lookup("a, ,b"));
        // The generic family sans-serif has index 1.
        assertEquals(1, FontFamilyParser.getGenericFamilyIndex("sans-serif"));
        assertEquals("male \"old man\"", parse("voice-family", "male, \"old man\""));
        assertNull(parse("voice-family", "\""));
        // Decoration keywords combine, but a non-decoration word such as bold fails the whole
        // value.
        assertEquals("underline no-blink", parse("text-decoration", "underline no-blink"));
        assertNull(parse("text-decoration", "underline bold"));
        // The colour moves to the end of its shadow group and each group needs at least two
        // lengths, so "red 1pt" fails; these lengths print with one decimal.
        assertEquals("(1.0pt 2.0pt 3.0pt red) (4.0pt 5.0pt)", parse("text-shadow", "red 1pt 2pt 3pt, 4pt 5pt"));
        assertNull(parse("text-shadow", "red 1pt"));
        // Every item of the list must be a url(...).
        assertEquals("a.xml b.xml", parse("source-document", "url(a.xml) url(b.xml)"));
        assertNull(parse("source-document", "url(a.xml) b.xml"));
    }
}
