/*
 * Tests how a LayoutContext is filled from property text, inherited from a parent context and
 * completed with derived defaults that depend on writing-mode. specify is the shared entry point,
 * also used by the WML writer tests: it finds the registry entry by name, parses the text, stores
 * the result as specified and then runs the entry's follow-up hook. value reads a slot back as
 * text for comparison, and the dump check confirms how each slot's source is printed.
 */
package com.obdelio.fo.css;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.obdelio.fo.a.parsers.ParserBase;
import com.obdelio.fo.shorthand.ShorthandHandler;

public class LayoutContextTest
{
    /**
     * A parser entry then runs inheritFromSelf on the context and a shorthand entry expands into
     * its component slots; an entry that is neither gets only the stored value.
     */
    public static void specify(LayoutContext lc, String name, String text)
    {
        int pi = PropertyRegistry.getIndex(name);
        PropertyRegistry pr = PropertyRegistry.properties[pi];
        lc.setSpecified(pi, pr.lookup(text));
        if (pr instanceof ParserBase)
            ((ParserBase) pr).inheritFromSelf(lc);
        else if (pr instanceof ShorthandHandler)
            ((ShorthandHandler) pr).expandInto(lc);
    }

    static String value(LayoutContext lc, String name)
    {
        // String.valueOf turns an empty slot into the text "null" instead of throwing.
        return String.valueOf(lc.values[PropertyRegistry.getIndex(name)]);
    }

    @Test
    public void buildsContextFromSpecifiedAndInheritedValues()
    {
        LayoutContext parent = new LayoutContext();
        // A fresh context with nothing specified reports a 12pt font size.
        assertEquals(12.0, parent.getFontSize(), 0);
        // The border-top shorthand fills its width, style and colour components, each readable by
        // its own name.
        specify(parent, "border-top", "1pt solid red");
        assertEquals("1.000pt", value(parent, "border-top-width"));
        assertEquals("solid", value(parent, "border-top-style"));
        assertEquals("red", value(parent, "border-top-color"));
        assertTrue(parent.isSpecified(66));
        specify(parent, "font-size", "10pt");

        LayoutContext child = new LayoutContext();
        // The child takes font-size from the parent but not border-top-width, which falls back to
        // its default "medium"; the states array records which source supplied each slot.
        child.inheritFrom(parent);
        assertEquals(10.0, child.getFontSize(), 0);
        assertEquals(LayoutContext.STATE_INHERITED, child.states[106]);
        assertEquals("medium", value(child, "border-top-width"));
        assertEquals(LayoutContext.STATE_DEFAULT, child.states[67]);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The dump prints one "name = value" line per slot, tagged [i] for inherited and [d] for
        // default values.
        child.dump(new PrintStream(bytes, true));
        String dump = bytes.toString();
        assertTrue(dump.contains("font-size = 10.000pt [i]\n"));
        assertTrue(dump.contains("width = auto [d]\n"));
    }

    @Test
    public void compoundsExpandIntoComponents()
    {
        LayoutContext lc = new LayoutContext();
        // A length plus keyword fills both the length and conditionality components; with the
        // keyword left out, as for padding-after, conditionality becomes "discard".
        specify(lc, "padding-before", "3pt retain");
        assertEquals("3.000pt", value(lc, "padding-before.length"));
        assertEquals("retain", value(lc, "padding-before.conditionality"));
        specify(lc, "padding-after", "4pt");
        assertEquals("discard", value(lc, "padding-after.conditionality"));
        // A single length fills both minimum and optimum, and precedence gets 0.
        specify(lc, "space-before", "6pt");
        assertEquals("6.000pt", value(lc, "space-before.minimum"));
        assertEquals("6.000pt", value(lc, "space-before.optimum"));
        assertEquals("0", value(lc, "space-before.precedence"));
        specify(lc, "keep-together", "always");
        assertEquals("always", value(lc, "keep-together.within-page"));
        // page-break-after "avoid" is expressed through keep-with-next, here with within-column
        // set to "always".
        specify(lc, "page-break-after", "avoid");
        assertEquals("always", value(lc, "keep-with-next.within-column"));
        // With two lengths the second one goes to the inline-progression-direction component.
        specify(lc, "border-separation", "1pt 2pt");
        assertEquals("2.000pt", value(lc, "border-separation.inline-progression-direction"));
        // The entry at index 196 rejects an unknown conditionality keyword by returning null.
        assertNull(PropertyRegistry.properties[196].lookup("3pt sometimes"));
    }

    @Test
    public void derivedDefaultsFollowWritingMode()
    {
        LayoutContext lr = new LayoutContext();
        specify(lr, "margin-top", "10pt");
        specify(lr, "border-top-color", "blue");
        // In the default writing mode margin-top feeds space-before.optimum and border-top-color
        // feeds border-before-color.
        lr.applyDerivedDefaults();
        assertEquals("10.000pt", value(lr, "space-before.optimum"));
        assertEquals("blue", value(lr, "border-before-color"));

        LayoutContext tb = new LayoutContext();
        // Under tb-rl the mapping turns: margin-right feeds space-before, and the specified
        // border-before-color fills border-right-color, so derivation runs from whichever side was
        // given.
        specify(tb, "writing-mode", "tb-rl");
        specify(tb, "margin-right", "10pt");
        specify(tb, "border-before-color", "green");
        tb.applyDerivedDefaults();
        assertEquals("10.000pt", value(tb, "space-before.optimum"));
        assertEquals("green", value(tb, "border-right-color"));
    }
}
