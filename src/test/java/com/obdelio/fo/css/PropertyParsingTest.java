/*
 * Checks how single property values are parsed and normalised, that the registry agrees with its
 * xsl-properties.tsv resource, and how shorthands expand. parse, also imported by ParserRulesTest,
 * looks the registry entry up by name and returns the operand's text, or null when lookup rejects
 * the input. Lengths come back with three decimals and a unit, and colours in rgb(...) form.
 */
package com.obdelio.fo.css;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class PropertyParsingTest
{
    /**
     * Giving null for a rejected text lets callers check it with assertNull.
     */
    static String parse(String name, String text)
    {
        Operand op = PropertyRegistry.properties[PropertyRegistry.getIndex(name)].lookup(text);
        return op == null ? null : op.toString();
    }

    @Test
    public void parsesPlainValues()
    {
        assertEquals("2.000pt", parse("border-top-width", "2pt"));
        // Surrounding whitespace is trimmed before keyword matching.
        assertEquals("thick", parse("border-top-width", " thick "));
        assertNull(parse("border-top-width", "bogus"));
        assertEquals("italic", parse("font-style", "italic"));
        assertNull(parse("font-style", "bold"));
        // Hex colours are normalised to rgb form.
        assertEquals("rgb(255, 0, 0)", parse("color", "#ff0000"));
        // Each colour name must give the same three channels as the hex value paired with it; the
        // name is the assertion message, so a failure names the colour.
        for (String[] named : new String[][] { { "fuchsia", "#ff00ff" }, { "silver", "#d3d3d3" }, { "teal", "#008b8b" } }) {
            Color2 c = Color2.parseColor(named[0]), rgb = Color2.parseColor(named[1]);
            assertEquals(named[0], rgb.red + " " + rgb.green + " " + rgb.blue, c.red + " " + c.green + " " + c.blue);
        }
        assertEquals("50.000%", parse("width", "50%"));
        // Entry 83 accepts a proportional-column-width call as a FUNCTION operand, printing its
        // argument with three decimals.
        Operand f = PropertyRegistry.properties[83].lookup("proportional-column-width(2)");
        assertEquals(Operand.FUNCTION, f.type);
        assertEquals("proportional-column-width(2.000)", f.toString());
        // inherit is kept as a keyword rather than resolved.
        assertEquals("inherit", parse("color", "inherit"));
        // Entry 75 stores a single space as its character code.
        assertEquals(' ', PropertyRegistry.properties[75].lookup(" ").getIntValue());
    }

    @Test
    public void tableRowsCarryNameInheritanceAndInitialValue() throws Exception
    {
        // Reads the table resource next to PropertyRegistry as UTF-8; each row holds index, name,
        // inherited flag and initial value, separated by tabs.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PropertyRegistry.class.getResourceAsStream("xsl-properties.tsv"), StandardCharsets.UTF_8))) {
            String line;
            int rows = 0;
            while ((line = in.readLine()) != null) {
                // The -1 limit keeps trailing empty columns, so row[3] exists even when the
                // initial value is blank.
                String[] row = line.split("\t", -1);
                PropertyRegistry pr = PropertyRegistry.properties[Integer.parseInt(row[0])];
                assertEquals(row[1], pr.name);
                assertEquals(row[1], "yes".equals(row[2]), pr.inherited);
                // Only rows with a non-empty initial value require a defaultValue on the registry
                // entry.
                if (row[3].length() > 0)
                    assertNotNull(row[1], pr.defaultValue);
                rows++;
            }
            // The table has to hold exactly 320 rows.
            assertEquals(320, rows);
        }
        // Default values print in the same normalised form as parsed ones.
        assertEquals("12.000pt", PropertyRegistry.properties[106].defaultValue.toString());
        assertEquals("auto", PropertyRegistry.properties[0].defaultValue.toString());
        assertEquals("0.000pt", PropertyRegistry.properties[252].defaultValue.toString());
    }

    @Test
    public void parsesShorthands()
    {
        assertEquals("1.000pt solid red", parse("border-top", "1pt solid red"));
        // Entry 20 expands one value into 12 terms, four groups of three; terms 9 to 11 are the
        // last group's width, style and colour.
        Operand border = PropertyRegistry.properties[20].lookup("thin dashed #00ff00");
        assertEquals(12, border.getTerms().length);
        assertEquals("thin dashed rgb(0, 255, 0)", border.getTerms()[9] + " " + border.getTerms()[10] + " " + border.getTerms()[11]);
        // With three values the left side copies the right: 1pt 2pt 3pt gives 1, 2, 3, 2.
        assertEquals("1.000pt 2.000pt 3.000pt 2.000pt", parse("margin", "1pt 2pt 3pt"));
        assertEquals("absolute static", parse("position", "absolute"));
        assertEquals("preserve false preserve no-wrap", parse("white-space", "pre"));
        assertEquals("page auto", parse("page-break-before", "always"));
        assertEquals("always", parse("page-break-inside", "avoid"));
        // The value after the slash becomes the line height in the fifth slot, and parts not given
        // are filled with normal or none.
        assertEquals("italic normal bold 12.000pt 14.000pt Helvetica normal none",
            parse("font", "italic bold 12pt/14pt Helvetica"));
        assertEquals("indefinite auto", parse("size", "landscape"));
        assertEquals("en US", parse("xml:lang", "en-US"));
        assertEquals("baseline auto super auto", parse("vertical-align", "super"));
        // Parts not given take their defaults: no image, scroll and a 0% position.
        assertEquals("red none no-repeat scroll 0.000% 0.000%", parse("background", "red no-repeat"));
        // One bad component rejects the whole shorthand, and a slash with nothing after it fails
        // too.
        assertNull(parse("border-top", "1pt solid bogus"));
        assertNull(parse("margin", "1pt x"));
        assertNull(parse("position", "absolute static"));
        assertNull(parse("font", "italic 12pt/"));
        assertNull(parse("background", "red nowhere"));
    }
}
