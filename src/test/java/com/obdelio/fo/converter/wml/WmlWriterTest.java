/*
 * Renders the WordprocessingML writer objects into strings and compares the markup, and also
 * checks the escaping, border, measuring and character-state helpers those objects use. The write
 * helper runs a callback against a PrintWriter over a StringWriter and returns the text without
 * platform line separators, so expected markup fits on one line. The node helper builds an
 * FoContext whose LayoutContext is filled through LayoutContextTest.specify, the same path the css
 * tests use. Each test builds its own paragraphs, runs and contexts.
 */
package com.obdelio.fo.converter.wml;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.converter.fonts.TextMeasure;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.LayoutContextTest;

public class WmlWriterTest
{
    /**
     * Callback type that lets the tests pass lambdas that throw checked exceptions into write.
     */
    interface Writing
    {
        void to(PrintWriter writer) throws Exception;
    }

    /**
     * Flushes the PrintWriter before reading the buffer so buffered output is included, then
     * deletes every System.lineSeparator, so any newlines the writers print drop out whatever the
     * platform.
     */
    static String write(Writing writing) throws Exception
    {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        writing.to(writer);
        writer.flush();
        return out.toString().replace(System.lineSeparator(), "");
    }

    /**
     * Takes alternating name and value strings, e.g. node("border-top", "1pt solid") specifies one
     * property; an odd count fails on the missing value of the last name.
     */
    static FoContext node(String... pairs)
    {
        LayoutContext lc = new LayoutContext();
        // Shorthands go through specify, so they are already expanded into their components when
        // the writers read fc.context.
        for (int i = 0; i < pairs.length; i += 2)
            LayoutContextTest.specify(lc, pairs[i], pairs[i + 1]);
        FoContext fc = new FoContext();
        fc.context = lc;
        return fc;
    }

    @Test
    public void writesParagraphWithStrippedRunsBreaksAndFrames() throws Exception
    {
        Paragraph p = Paragraph.newParagraph();
        p.addRun(new TextRun(" "));
        p.addRun(new TextRun("  Hello "));
        p.addBreak(new LineBreak());
        p.addRun(new TextRun("world  "));
        // A breakBefore of 1 makes the paragraph start with a page-break run, right after the
        // empty pPr in the expected markup.
        p.props.breakBefore = 1;
        // Frames become bookmark annotations around the paragraph: starts in array order before it
        // and ends in reverse order after it, so "outer" encloses "inner".
        p.frames = new Frame[] { new Frame(1, "outer"), new Frame(2, "inner") };
        String xml = write(w -> p.write(w));
        // The expected markup shows the blank first run dropped, the leading spaces of the first
        // text and the trailing spaces of the last text removed, and the space before the line
        // break kept.
        assertTrue(xml, xml.contains("<w:p><w:pPr></w:pPr><w:r><w:br w:type=\"page\"/></w:r>"
            + "<w:r><w:t>Hello </w:t></w:r><w:r><w:br/></w:r><w:r><w:t>world</w:t></w:r></w:p>"));
        assertTrue(xml.startsWith("<aml:annotation aml:id=\"1\" w:type=\"Word.Bookmark.Start\" w:name=\"outer\"/>"
            + "<aml:annotation aml:id=\"2\""));
        assertTrue(xml.endsWith("<aml:annotation aml:id=\"2\" w:type=\"Word.Bookmark.End\"/>"
            + "<aml:annotation aml:id=\"1\" w:type=\"Word.Bookmark.End\"/>"));
        // With a break, frames and a page break added, the paragraph reports itself as not simple
        // text and as needing special properties.
        assertFalse(p.isSimpleText());
        assertTrue(p.needsSpecialProps());
    }

    @Test
    public void escapesTextForItsEncoding() throws Exception
    {
        // Without an encoder only markup characters are escaped and é passes through unchanged.
        assertEquals("a &lt; b &amp; &quot;c&quot; \u00e9", TextUtil.escapeXml("a < b & \"c\" \u00e9"));
        TextUtil.CharEncoder ascii = TextUtil.forCharset("US-ASCII");
        // With a US-ASCII encoder each character it cannot encode becomes a decimal reference; the
        // surrogate pair of one emoji becomes a single reference to its full code point, 128512,
        // not two.
        assertEquals("&#233;t&lt;", TextUtil.escapeXml("\u00e9t<", ascii));
        assertEquals("&#128512;!", TextUtil.escapeXml("\ud83d\ude00!", ascii));
        // An unknown charset name gives null rather than an exception.
        assertNull(TextUtil.forCharset("no-such-charset"));
        TextRun run = new TextRun("caf\u00e9");
        // VARIANT_ONE as the font style shows up as a w:b element in the run properties, and é is
        // escaped through the ASCII encoder.
        run.fontStyle = TextMeasure.VARIANT_ONE;
        assertEquals("<w:r><w:rPr><w:b/></w:rPr><w:t>caf&#233;</w:t></w:r>", write(w -> run.write(w, ascii)));
        run.border = new BorderSide("bdr");
        run.border.set(125, 20, null, 0);   // style none draws no run border
        assertEquals("<w:r><w:rPr><w:b/></w:rPr><w:t>caf&#233;</w:t></w:r>", write(w -> run.write(w, ascii)));
        // 25.4 mm is one inch, which is 72 points of 20 twips each, so 1440.
        assertEquals(1440, TextUtil.toTwipsWithUnit(25.4, TextUtil.UNIT_MM));
        // The bit count sets the digit count: 24 bits give six lowercase hex digits, so 0xff00 is
        // padded to 00ff00.
        assertEquals("00ff00", TextUtil.toHex(0xff00, 24));
    }

    @Test
    public void writesBordersFromTheContext() throws Exception
    {
        // Two border shorthands plus padding-top; the bottom and right sides are never set, so
        // they write nothing.
        FoContext fc = node("border-top", "1pt solid red", "border-left", "thick double", "padding-top", "2pt");
        BorderSides sides = new BorderSides(fc.context.values);
        assertTrue(sides.hasBorder());
        assertFalse(sides.bottom.isSet());
        // Named red becomes FF0000 and the unset left colour comes out as 000000; padding-top 2pt
        // appears as w:space 2 on the top side only, and the keyword thick maps to size 24.
        assertEquals("<w:top w:val=\"single\" w:sz=\"8\" w:space=\"2\" w:color=\"FF0000\"/>"
            + "<w:left w:val=\"double\" w:sz=\"24\" w:space=\"0\" w:color=\"000000\"/>", write(w -> sides.write(w)));

        // The expected sizes show a floor for a very thin nonzero width (0.1pt gives 5), 20pt
        // giving 240, and a zero width staying 0.
        BorderSides clamped = new BorderSides(node("border-top", "0.1pt solid", "border-bottom", "20pt solid",
            "border-right", "0pt solid").context.values);
        assertEquals(5, clamped.top.size);
        assertEquals(240, clamped.bottom.size);
        assertEquals(0, clamped.right.size);
        // The copy does not share its sides with the original: changing copy.top leaves
        // clamped.top at 5.
        BorderSides copy = clamped.copy();
        copy.top.size = 7;
        assertEquals(5, clamped.top.size);
    }

    @Test
    public void bodyAndListTakeTheirSettingsFromTheContext() throws Exception
    {
        // A background colour and a border-bottom shorthand; the colour is parsed into rgb form
        // and the border lands on fontMap's bottom side.
        Body body = new Body(true, node("background-color", "#00ff00", "border-bottom", "2pt dotted blue"));
        assertEquals("rgb(0, 255, 0)", body.color.toString());
        assertTrue(body.fontMap.bottom.isSet());
        Paragraph first = Paragraph.newParagraph();
        first.addRun(new TextRun("one"));
        Paragraph second = Paragraph.withIndent(100);
        second.addText("<w:p/>");
        // Adding a block to the body marks it nested.
        body.addBlock(first);
        body.addBlock(second);
        assertTrue(first.nested && second.nested);
        String xml = write(w -> body.writeBlocks(w, null));
        // writeBlocks keeps insertion order: the first paragraph's text comes before the second's
        // indent element.
        assertTrue(xml.indexOf("one") < xml.indexOf("<w:ind w:left=\"100\"/>"));
        // A body built from a context with no background colour keeps color null.
        assertNull(new Body(node()).color);

        // caption-side "after" selects TYPE_DOUBLE; an empty context gives TYPE_SINGLE.
        assertEquals(ItemList.TYPE_DOUBLE, new ItemList(node("caption-side", "after")).kind);
        assertEquals(ItemList.TYPE_SINGLE, new ItemList(node()).kind);

        ItemList list = new ItemList();
        Paragraph hello = Paragraph.newParagraph();
        hello.addRun(new TextRun("Hello"));
        hello.addBreak(new LineBreak());
        hello.addRun(new TextRun("Hi"));
        list.add(hello);
        list.add(Paragraph.withIndent(0));
        // Hello at 10pt serif: (722 + 444 + 278 + 278 + 500) / 5 twips wide; as tall as its highest top and lowest bottom
        assertEquals(444, hello.measureWidth());
        // The list reports hello's figures, so the empty paragraph with indent 0 raises neither
        // the leading nor the trailing value.
        assertEquals(444, list.maxLeading());
        assertEquals(139, list.maxTrailing());
        // A left indent adds to the width, 444 + 100 = 544, and leaves the height at 139.
        hello.props.leftIndent = 100;
        assertEquals(544, hello.measureWidth());
        assertEquals(139, hello.measureHeight());

        // The holder is as wide as the column widths together, 1000 + 2000 = 3000, and as tall as
        // hello, its tallest cell, at 139.
        Table table = new Table(new int[] { 1000, 2000 });
        table.rows.add(new Paragraph[] { hello, first });
        Paragraph holder = Paragraph.newParagraph();
        holder.addTable(table);
        assertEquals(3000, holder.measureWidth());
        assertEquals(139, holder.measureHeight());
    }

    @Test
    public void charStateKeepsHistoryAndBreakRules() throws Exception
    {
        CharState start = new CharState('a');
        // A tab after a letter sets noBreak, and advancing over the ordinary letter b clears it
        // again.
        CharState tab = start.advance(0x09);
        assertTrue(tab.noBreak);
        assertFalse(tab.advance('b').noBreak);
        // A soft hyphen (0xAD) before the space keeps noBreak set, unlike the plain
        // letter-then-space case just below.
        CharState word = start.advance('b').advance(0xAD).advance(' ');
        assertTrue(word.noBreak);
        CharState plain = new CharState('a').advance(' ');
        assertFalse(plain.noBreak);
        // Code 12 followed by a hyphen-minus (0x2D) gives STATE_BREAK with noBreak, and pop
        // returns the state whose character is 12.
        CharState open = new CharState('x').advance(12).advance(0x2D);
        assertTrue(open.noBreak);
        assertEquals(CharState.STATE_BREAK, open.state);
        assertEquals(12, open.pop().ch);
        // Advancing from x by 48 gives STATE_HYPHEN, and previousState reports 0 for the fresh
        // starting state.
        CharState hyphen = new CharState('x').advance(48);
        assertEquals(CharState.STATE_HYPHEN, hyphen.state);
        assertEquals(0, hyphen.previousState());
    }
}
