/*
 * Checks FoTextConverter's output and reporting: writing through an OutputDestination in a named
 * or default encoding, whether the stream gets closed, and how errors and warnings are routed. It
 * also checks keyword font sizes and how FormattingProperties reads values from a LayoutContext.
 */
package com.obdelio.fo.converter;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.LayoutContextTest;
import com.obdelio.fo.style.FormattingProperties;

public class FoTextConverterTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesOutputInItsEncoding() throws Exception
    {
        File file = folder.newFile("out.txt");
        // In UTF-8, é is written as the two bytes C3 A9.
        FoTextConverter converter = new FoTextConverter(new OutputDestination(file.getPath(), "UTF-8"));
        converter.open();
        converter.writer.print("\u00e9");
        converter.flushAndClose();
        assertArrayEquals(new byte[] { (byte) 0xc3, (byte) 0xa9 }, Files.readAllBytes(file.toPath()));

        boolean[] closed = { false };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FilterOutputStream stream = new FilterOutputStream(bytes) {
            public void close()
            {
                closed[0] = true;
            }
        };
        // With a null encoding, open() picks Cp1252, in which é is the single byte E9.
        converter.setOutput(new OutputDestination(stream, null));
        converter.open();
        assertEquals("Cp1252", converter.encoding);
        converter.writer.print("\u00e9");
        converter.flushAndClose();
        // A destination built on the caller's stream is flushed but not closed. A later open and
        // close appends to it, so the bytes grow from E9 to E9 followed by 'x'.
        assertFalse(closed[0]);
        assertArrayEquals(new byte[] { (byte) 0xe9 }, bytes.toByteArray());
        converter.open();
        converter.writer.print("x");
        converter.close();
        assertFalse(closed[0]);
        assertArrayEquals(new byte[] { (byte) 0xe9, 'x' }, bytes.toByteArray());
    }

    @Test
    public void reportsErrorsAndWarnings() throws Exception
    {
        FoTextConverter converter = new FoTextConverter();
        // With no handler set, reportError throws an exception carrying the message. reportWarning
        // prints "warning: " plus the message to System.err, which is swapped here and restored in
        // finally.
        try {
            converter.reportError("broken");
            fail();
        } catch (Exception e) {
            assertEquals("broken", e.getMessage());
        }

        PrintStream saved = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        try {
            converter.reportWarning("odd");
        } finally {
            System.setErr(saved);
        }
        assertEquals("warning: odd", err.toString().trim());

        List<String> seen = new ArrayList<String>();
        converter.setErrorHandler(new ErrorHandler() {
            public void error(Exception e) { seen.add("error " + e.getMessage()); }
            public void warning(Exception e) { seen.add("warning " + e.getMessage()); }
        });
        // Passing null after a handler has been set leaves that handler in use, as the recorded
        // calls show.
        converter.setErrorHandler(null);
        converter.reportError("a");
        converter.reportWarning("b");
        assertEquals("[error a, warning b]", seen.toString());
    }

    @Test
    public void fontSizesFollowTheKeywords()
    {
        FoTextConverter converter = new FoTextConverter();
        // The first argument is a keyword code and the second a size, and each pair fixes an
        // expected result. For example, code 183 gives 10 from 11 but 2 from 2.
        assertEquals(12.0, converter.fontSizeFor(118, 0), 0);
        assertEquals(18.0, converter.fontSizeFor(235, 0), 0);
        assertEquals(14.0, converter.fontSizeFor(96, 11), 0);
        assertEquals(10.0, converter.fontSizeFor(183, 11), 0);
        assertEquals(2.0, converter.fontSizeFor(183, 2), 0);
        assertEquals(10.0, converter.fontSizeFor(1, 30), 0);
    }

    @Test
    public void formattingPropertiesReadTheRegion()
    {
        LayoutContext lc = new LayoutContext();
        LayoutContextTest.specify(lc, "region-name", "xsl-region-body");
        LayoutContextTest.specify(lc, "margin-top", "1in");
        // A column count of 0.4 reads as 1. Building a new FormattingProperties after further
        // specify calls picks up the changed values, such as 3.
        LayoutContextTest.specify(lc, "column-count", "0.4");
        LayoutContextTest.specify(lc, "writing-mode", "rl-tb");
        FormattingProperties fp = new FormattingProperties(lc.values);
        assertEquals("xsl-region-body", fp.fontFamily);
        assertEquals("1.000in", fp.fontWeight.toString());
        assertEquals(1, fp.columnCount);
        assertEquals(169, fp.byteOrder);

        LayoutContextTest.specify(lc, "region-name", "sidebar");
        LayoutContextTest.specify(lc, "column-count", "3");
        fp = new FormattingProperties(lc.values);
        assertEquals("sidebar", fp.fontFamily);
        assertEquals(3, fp.columnCount);
    }
}
