/*
 * Checks FoContext, the node stack used during conversion. It covers how child and parent move
 * through the stack, how a node's relative property values resolve against its parent's, how space
 * between sibling blocks merges, and how text-decoration flags stay per node. Each test builds a
 * fresh root of type ROOT with its own LayoutContext and FoTextConverter, then pushes children
 * with child(type, context).
 */
package com.obdelio.fo.converter;

import static org.junit.Assert.*;

import org.junit.Test;

import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.LayoutContextTest;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;
import com.obdelio.fo.objects.ObjectTypes;

public class FoContextTest
{
    static FoContext root()
    {
        FoContext root = new FoContext();
        root.nodeType = ObjectTypes.ROOT;
        root.context = new LayoutContext();
        root.converter = new FoTextConverter();
        return root;
    }

    /**
     * Takes names and values in pairs, so an odd count reads past the end of the array. Each pair
     * is set as specified on a new LayoutContext.
     */
    static LayoutContext context(String... pairs)
    {
        LayoutContext lc = new LayoutContext();
        for (int i = 0; i < pairs.length; i += 2)
            LayoutContextTest.specify(lc, pairs[i], pairs[i + 1]);
        return lc;
    }

    /**
     * Parses text with the named property's lookup, resolves it against fc, and returns the
     * printed form that the assertions compare.
     */
    static String resolve(FoContext fc, String name, String text)
    {
        PropertyRegistry pr = PropertyRegistry.properties[PropertyRegistry.getIndex(name)];
        return pr.resolve(pr.lookup(text), fc).toString();
    }

    @Test
    public void tracksTheNodeStack()
    {
        FoContext root = root();
        FoContext flow = root.child(ObjectTypes.FLOW, context());
        FoContext block = flow.child(ObjectTypes.BLOCK, context("font-size", "10pt"));
        FoContext inline = block.child(ObjectTypes.INLINE, context());
        FoContext wrapper = inline.child(ObjectTypes.WRAPPER, context());

        assertSame(inline, wrapper.lastChild());
        assertTrue(wrapper.isInline());
        assertFalse(block.child(ObjectTypes.WRAPPER, context()).isInline());
        block.parent();
        assertSame(block, wrapper.findAncestor(ObjectTypes.BLOCK));
        assertNull(wrapper.findAncestor(ObjectTypes.ROOT));
        assertSame(block, wrapper.enclosingBlock());
        assertEquals("10.000pt", wrapper.lookupValue(106).toString());
        assertNull(wrapper.lookupValue(78));
        assertTrue(block.isBlock());
        assertEquals(10, block.getFontSize());

        assertSame(inline, wrapper.parent());
        assertSame(block, inline.parent());
        assertSame(flow, block.parent());
        assertSame(root, flow.parent());
        // The root is its own parent, so climbing upward stays at the root instead of reaching
        // null.
        assertSame(root, root.parent());
    }

    @Test
    public void resolvesRelativeValues()
    {
        // Percentages, larger and em on font-size resolve against the parent's 12pt, not the
        // block's own 10pt: 150% gives 18, 2em gives 24 and inherit gives 12. An em width uses the
        // block's own 10pt, so 2em is 20pt.
        FoContext block = root().child(ObjectTypes.BLOCK, context("font-size", "10pt", "line-height", "1.5"));
        assertEquals("18.000pt", resolve(block, "font-size", "150%"));
        assertEquals("14.000pt", resolve(block, "font-size", "larger"));
        assertEquals("24.000pt", resolve(block, "font-size", "2em"));
        assertEquals("12.000pt", resolve(block, "font-size", "inherit"));
        assertEquals("500", resolve(block, "font-weight", "bolder"));
        assertEquals("300", resolve(block, "font-weight", "lighter"));
        assertEquals("72.000pt", resolve(block, "width", "1in"));
        assertEquals("20.000pt", resolve(block, "width", "2em"));
        // After resolveValue, the number 1.5 for line-height becomes 1.5 × 10pt = 15pt. The
        // child's 80% baseline-shift is taken of that, giving 12pt.
        block.resolveValue();
        assertEquals("15.000pt", block.value.toString());
        assertEquals(15, block.getLineHeight());
        assertEquals("12.000pt", resolve(block.child(ObjectTypes.INLINE, context()), "baseline-shift", "80%"));

        // Overriding getFontSpec makes the caption system font expand to a fixed spec, so the font
        // shorthand is compared against known parts.
        FoTextConverter converter = new FoTextConverter() {
            public String getFontSpec(int fontCode)
            {
                return "italic 9pt sans-serif";
            }
        };
        block.converter = converter;
        assertEquals("italic normal 400 9.000pt normal sans-serif normal none",
            resolve(block, "font", "caption"));
    }

    @Test
    public void collectsSpaceBetweenSiblingBlocks()
    {
        FoContext flow = root().child(ObjectTypes.FLOW, context());
        FoContext first = flow.child(ObjectTypes.BLOCK, context("space-after", "6pt"));
        first.resolveValue();
        // Calling first.parent() before second is made puts the blocks side by side. Then 6pt
        // after and 12pt before merge to the larger value, 12, and once text is appended to second
        // its pending space is 0.
        first.parent();
        FoContext second = flow.child(ObjectTypes.BLOCK, context("space-before", "12pt"));
        second.resolveValue();
        assertEquals(12.0, second.computeSpace(), 0);
        second.appendText("text");
        assertEquals(0.0, second.computeSpace(), 0);

        flow = root().child(ObjectTypes.FLOW, context());
        // With both spaces negative, the flow reports -3, the space after, not their sum of -8.
        first = flow.child(ObjectTypes.BLOCK, context("space-before", "-5pt", "space-after", "-3pt"));
        first.resolveValue();
        first.parent();
        assertEquals(-3.0, flow.computeSpace(), 0);

        LayoutContext forced = context("space-before", "4pt", "space-after", "5pt");
        // With the force value set on this property, the block reports only its 4pt space before,
        // not the 5pt after.
        forced.setSpecified(257, Operand.FORCE);
        FoContext block = root().child(ObjectTypes.FLOW, context()).child(ObjectTypes.BLOCK, forced);
        block.resolveValue();
        assertEquals(4.0, block.computeSpace(), 0);
    }

    @Test
    public void textDecorationSetsAndClearsFlags()
    {
        FoContext root = root();
        FoContext block = root.child(ObjectTypes.BLOCK, context("text-decoration", "underline overline"));
        block.resolveValue();
        assertTrue(block.flags.underline);
        assertTrue(block.flags.overline);
        // Flags are held per node: the block's underline does not reach the root, and the inline's
        // none clears only its own flags.
        assertFalse(root.flags.underline);
        FoContext inline = block.child(ObjectTypes.INLINE, context("text-decoration", "none"));
        inline.resolveValue();
        assertFalse(inline.flags.underline || inline.flags.overline);
        assertTrue(block.flags.underline);
    }
}
