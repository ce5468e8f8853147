/*
 * Covers the text.util helpers: string array splitting, joining, quoting and editing;
 * case-insensitive search; the size-capped RecentLog; the regex compiler and its matches;
 * PropertyFile saving and loading with range checks and fallbacks; ObjectMap growth; and
 * RegexException messages. roundTrip writes an object through Java serialization and reads it
 * back, so compiled matchers and maps are checked after deserialization. RecentLog is static, so
 * its test sets the capacity back to 0 in a finally block whatever the assertions do.
 */
package text.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class TextUtilTest
{
    /**
     * The unchecked cast returns the copy as the caller's type.
     */
    @SuppressWarnings("unchecked")
    static <T> T roundTrip(T object) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ObjectOutputStream flushes its data, so the byte array is complete before it
        // is read.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void stringsSplitJoinQuoteInsertRemove()
    {
        // Empty fields are kept, the trailing one included: "a,,b," gives four parts, and joining
        // them rebuilds the exact input.
        String[] parts = Strings.split("a,,b,", ',');
        assertArrayEquals(new String[] { "a", "", "b", "" }, parts);
        assertEquals("a,,b,", Strings.join(parts, ','));
        assertEquals("a--b", Strings.join(new String[] { "a", "b" }, "--"));

        String raw = "tab\there \"quoted\" back\\slash\nline \u00e9";
        // quote escapes the newline so the result is one line, and unquote restores tab, quote,
        // backslash and é exactly.
        String quoted = Strings.quote(raw);
        assertTrue(quoted.startsWith("\"") && !quoted.contains("\n"));
        assertEquals(raw, Strings.unquote(quoted));

        // Inserting at index 1 puts "b" before the old element at that index.
        String[] three = Strings.insert(new String[] { "a", "c" }, "b", 1);
        assertArrayEquals(new String[] { "a", "b", "c" }, three);
        assertArrayEquals(new String[] { "a", "c" }, Strings.remove(three, "b"));
        // Removing an absent value returns the very same array instance, not a copy.
        assertSame(three, Strings.remove(three, "zz"));
    }

    @Test
    public void stringSearchCaselessAndEdges()
    {
        // The last argument turns on caseless matching: with it HeLLo is found at 4, without it
        // only the exact "hello" at 10.
        assertEquals(4, StringSearch.indexOf("xyz HeLLo hello", "hello", 0, true));
        assertEquals(10, StringSearch.indexOf("xyz HeLLo hello", "hello", 0, false));
        // lastIndexOf from 15 finds the match at 10; from 9 only a match starting at or before 9
        // counts, giving 4.
        assertEquals(10, StringSearch.lastIndexOf("xyz HeLLo hello", "HELLO", 15, true));
        assertEquals(4, StringSearch.lastIndexOf("xyz HeLLo hello", "HELLO", 9, true));
        // An empty pattern matches at the start index; a start past the end, or a negative start
        // for lastIndexOf, gives -1.
        assertEquals(3, StringSearch.indexOf("abcdef", "", 3));
        assertEquals(-1, StringSearch.indexOf("abc", "a", 5));
        assertEquals(-1, StringSearch.lastIndexOf("abc", "a", -1));
    }

    @Test
    public void recentLogTrimsOldestAndOrdersByName()
    {
        // With capacity 3, four log calls push out the oldest record "1", so getAll starts with
        // "2".
        RecentLog.setCapacity(3);
        try {
            RecentLog.log("a", "1");
            RecentLog.log("b", "2");
            RecentLog.log("a", "3");
            RecentLog.log("a", "4");
            RecentLog.Record[] all = RecentLog.getAll();
            assertEquals(3, all.length);
            assertEquals("2", all[0].toString());
            // Records for one name come oldest first, and a count of 1 keeps only the newest, "4".
            RecentLog.Record[] named = RecentLog.getByName("a");
            assertEquals(2, named.length);
            assertEquals("3", named[0].toString());
            assertEquals("4", named[1].toString());
            assertEquals("4", RecentLog.getByName("a", 1)[0].toString());
        } finally {
            RecentLog.setCapacity(0);
        }
    }

    @Test
    public void regexFlagsGroupsErrorsAndSerialization() throws Exception
    {
        RegexCompiler compiler = new JavaRegexCompiler();
        // FLAG_IGNORE_CASE lets b+ match "BB", and matches succeeds though the text has more
        // around the match.
        Matcher2 m = compiler.compile("(x)?(b+)", RegexCompiler.FLAG_IGNORE_CASE);
        assertTrue(m.matches("aaBBc"));
        // The first entry is the whole match "BB"; with the optional group unmatched there are two
        // entries, both spanning 2 to 4.
        Match[] found = m.find("aaBBc", 0);
        assertEquals(2, found.length);
        assertEquals("BB", found[0].text);
        assertEquals(2, found[1].start);
        assertEquals(4, found[1].end);
        // No match from index 4 gives null, not an empty array.
        assertNull(m.find("aaBBc", 4));
        // Without the flag the same pattern is case-sensitive.
        assertFalse(compiler.compile("b+", 0).matches("BB"));

        // The deserialized matcher still finds matches.
        Matcher2 copy = roundTrip(m);
        assertEquals("bbb", copy.find("abbb", 0)[0].text);

        // A malformed pattern throws RegexException whose message carries the syntax error text.
        try {
            compiler.compile("(unclosed", 0);
            fail();
        } catch (RegexException e) {
            assertTrue(e.getMessage().contains("Unclosed group"));
        }
    }

    @Test
    public void propertyFileSavesAndLoads() throws Exception
    {
        // The temp file is removed when the JVM exits.
        File file = File.createTempFile("props", ".properties");
        file.deleteOnExit();
        PropertyFile props = new PropertyFile(file);
        props.setInt("count", 42);
        props.setDouble("ratio", 0.25);
        props.setIntArray("ints", new int[] { 1, -2, 3 });
        props.setStringArray("names", new String[] { "one", "two" });
        props.setRectangle("rect", new Rectangle(10, 20, 300, 200));
        props.setColor("color", new Color(255, 128, 0));
        // A non-numeric string and a colour channel of 300 are stored to check the fallbacks on
        // load.
        props.setString("bad", "12x");
        props.setIntArray("badColor", new int[] { 1, 300, 2 });
        props.save();

        PropertyFile loaded = new PropertyFile(file);
        // A stored value outside the given range gives the default: 42 is outside 1 to 10, so 7;
        // 0.25 is outside 0.5 to 1, so 0.5.
        assertEquals(42, loaded.getIntInRange("count", 1, 100, 7));
        assertEquals(7, loaded.getIntInRange("count", 1, 10, 7));
        assertEquals(0.25, loaded.getDoubleInRange("ratio", 0, 1, 0.5), 0);
        assertEquals(0.5, loaded.getDoubleInRange("ratio", 0.5, 1, 0.5), 0);
        assertArrayEquals(new int[] { 1, -2, 3 }, loaded.getIntArray("ints", null));
        assertArrayEquals(new String[] { "one", "two" }, loaded.getStringArray("names", null));
        assertEquals(new Rectangle(10, 20, 300, 200), loaded.getRectangle("rect", new Rectangle()));
        assertEquals(new Color(255, 128, 0), loaded.getColor("color", Color.BLACK));
        // An unparseable int and a colour with a channel above 255 both fall back to the default.
        assertEquals(5, loaded.getInt("bad", 5));
        assertEquals(Color.BLACK, loaded.getColor("badColor", Color.BLACK));
        assertEquals("dflt", loaded.getString("missing", "dflt"));
    }

    @Test
    public void objectMapGrowsRemovesAndSerializes() throws Exception
    {
        // Starting at capacity 2, twenty puts make the map grow several times; removing k5 must
        // leave every other key reachable.
        ObjectMap map = new ObjectMap(2);
        for (int i = 0; i < 20; i++)
            map.put("k" + i, Integer.valueOf(i));
        assertEquals(20, map.size());
        map.remove("k5");
        assertNull(map.get("k5"));
        for (int i = 0; i < 20; i++)
            if (i != 5)
                assertEquals(Integer.valueOf(i), map.get("k" + i));

        // The deserialized copy keeps all 19 remaining entries.
        ObjectMap copy = roundTrip(map);
        assertEquals(19, copy.size());
        assertEquals(Integer.valueOf(19), copy.get("k19"));
        map.put("polygenelubricants", "x");   // its hash code is Integer.MIN_VALUE
        assertEquals("x", map.get("polygenelubricants"));
    }

    @Test
    public void chainedExceptionTakesInnermostMessage()
    {
        // The message comes from the innermost cause, through two wrapping RegexExceptions.
        Exception inner = new IllegalStateException("root cause");
        RegexException e = new RegexException(new RegexException(inner));
        assertEquals("root cause", e.getMessage());
    }
}
