/*
 * Builds RtfTableLayout objects from FoContext nodes, lays them out at a width in twips, and
 * checks the RTF they write. It covers fixed, proportional and measured column widths, row and
 * column spans, collapsed and separate borders, and nested tables. One ColorTable and one root
 * FoContext serve each test instance, and every node is a fresh child of that root. Edges are read
 * back from \cellx words, and \trleft gives the row's start offset.
 */
package com.obdelio.fo.converter.rtf;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.obdelio.fo.converter.FoContext;
import com.obdelio.fo.converter.FoTextConverter;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.LayoutContextTest;
import com.obdelio.fo.css.PropertyRegistry;
import com.obdelio.fo.objects.ObjectTypes;

public class RtfTableLayoutTest
{
    private final ColorTable colors = new ColorTable();
    private final FoContext root = new FoContext();
    {
        root.context = new LayoutContext();
        root.converter = new FoTextConverter();
    }

    /**
     * Each specified value is resolved against root before the child is made. Unspecified values
     * stay as the context holds them.
     */
    private FoContext node(int type, String... pairs)
    {
        LayoutContext lc = new LayoutContext();
        for (int i = 0; i < pairs.length; i += 2)
            LayoutContextTest.specify(lc, pairs[i], pairs[i + 1]);
        // The converter hands the layout computed values: lengths in points.
        for (int i = 0; i < lc.values.length; ++i)
            if (lc.isSpecified(i))
                lc.values[i] = PropertyRegistry.properties[i].resolve(lc.values[i], root);
        return root.child(type, lc);
    }

    private RtfTableLayout table(String... pairs)
    {
        return new RtfTableLayout(1, colors, node(ObjectTypes.TABLE, pairs));
    }

    /**
     * Each cell gets its own FoContext and one paragraph, added between beginCell and endCell in
     * that order.
     */
    private void cell(RtfTableLayout table, String text, String... pairs)
    {
        FoContext fc = node(ObjectTypes.TABLE_CELL, pairs);
        table.beginCell(fc);
        table.addContent(new RtfParagraph(text, fc));
        table.endCell();
    }

    private static String write(RtfTableLayout table) throws Exception
    {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        table.write(writer, Units.UnitKind.TWIPS, 0);
        writer.flush();
        return out.toString();
    }

    private static List<Integer> cellEdges(String rtf)
    {
        List<Integer> edges = new ArrayList<Integer>();
        // Collects the \cellx values in document order, one per cell written, row after row.
        Matcher m = Pattern.compile("\\\\cellx(\\d+)").matcher(rtf);
        while (m.find())
            edges.add(Integer.valueOf(m.group(1)));
        return edges;
    }

    /**
     * Opens a body, adds two rows of two cells placed by column-number 1 and 2, then calls endRow.
     * No columns are declared, so widths come from content or the table width.
     */
    private RtfTableLayout twoByTwo(String[] texts, String... tablePairs)
    {
        RtfTableLayout table = table(tablePairs);
        table.beginRow(node(ObjectTypes.TABLE_BODY));
        for (int row = 0; row < 2; ++row) {
            table.addCells(node(ObjectTypes.TABLE_ROW), null);
            cell(table, texts[2 * row], "column-number", "1");
            cell(table, texts[2 * row + 1], "column-number", "2");
        }
        table.endRow();
        return table;
    }

    @Test
    public void laysOutAndWritesProportionalColumns() throws Exception
    {
        // 300pt is 6000 twips. Proportional widths 1 and 2 split it into 2000 and 4000, so the
        // second edge lies 6000 past \trleft and the second column is twice the first.
        RtfTableLayout table = table("width", "300pt", "border", "1pt solid black");
        table.addColumn(node(ObjectTypes.TABLE_COLUMN, "column-number", "1", "column-width", "proportional-column-width(1)"));
        table.addColumn(node(ObjectTypes.TABLE_COLUMN, "column-number", "2", "column-width", "proportional-column-width(2)"));
        table.beginRow(node(ObjectTypes.TABLE_BODY));
        for (int row = 1; row <= 2; ++row) {
            table.addCells(node(ObjectTypes.TABLE_ROW), null);
            cell(table, "A" + row);
            cell(table, "B" + row);
        }
        table.endRow();
        table.layout(9000);
        String rtf = write(table);

        // The number of split pieces minus one counts the occurrences, so two \trowd and two \row
        // words mean each row is written once.
        assertEquals(2, rtf.split("\\\\trowd", -1).length - 1);
        assertEquals(2, rtf.split("\\\\row\\b", -1).length - 1);
        List<Integer> edges = cellEdges(rtf);
        assertEquals(4, edges.size());
        assertEquals(edges.subList(0, 2), edges.subList(2, 4));
        int start = Integer.parseInt(rtf.replaceAll("(?s).*?\\\\trleft(\\d+).*", "$1"));
        assertEquals(2.0, (edges.get(1) - edges.get(0)) / (double) (edges.get(0) - start), 0.05);
        assertEquals(6000, edges.get(1) - start);
        // 12pt text is written as \fs24, since RTF font sizes are in half points, and the 1pt
        // border becomes \brdrw20 in twips.
        assertTrue(rtf.contains("{\\fs24 A1}\\cell"));
        assertTrue(rtf.indexOf("B2") > rtf.indexOf("A2"));
        int black = colors.findColor(0, 0, 0);
        assertTrue(rtf.contains("\\clbrdrt\\brdrs\\brdrw20\\brdrcf" + black));
    }

    @Test
    public void measuresColumnsWithoutWidths() throws Exception
    {
        RtfTableLayout table = twoByTwo(new String[] { "a", "a much longer text", "b", "c" });
        int width = table.computeWidth();
        // Without declared widths the table is measured from content, and computeMinWidth comes
        // out below computeWidth. At 9000 twips the layout keeps the natural width to within 20
        // twips, and the long text's column is over three times the short one's.
        int breakBefore = table.computeMinWidth();
        assertTrue(breakBefore < width);
        table.layout(9000);
        List<Integer> edges = cellEdges(write(table));
        assertTrue(edges.get(1) - edges.get(0) > 3 * edges.get(0));
        assertEquals(width, edges.get(1), 20);

        RtfTableLayout narrow = twoByTwo(new String[] { "a", "a much longer text", "b", "c" });
        // Laying out at only 10 twips over the minimum still keeps the last edge inside that
        // limit.
        narrow.layout(breakBefore + 10);
        List<Integer> squeezed = cellEdges(write(narrow));
        assertTrue(squeezed.get(1) <= breakBefore + 10);

        RtfTableLayout fixed = twoByTwo(new String[] { "a", "b", "c", "d" }, "width", "100pt");
        assertEquals(2000, fixed.computeWidth());
    }

    @Test
    public void spansColumnsAndRows() throws Exception
    {
        RtfTableLayout table = table();
        table.beginRow(node(ObjectTypes.TABLE_BODY));
        table.addCells(node(ObjectTypes.TABLE_ROW), null);
        // A cell spanning two rows writes \clvmgf in its first row and \clvmrg in the next. The
        // five edges come from two, two and one cells, and the cell spanning two columns ends on
        // the same edge as column 2.
        cell(table, "tall", "column-number", "1", "number-rows-spanned", "2");
        cell(table, "x", "column-number", "2");
        table.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(table, "y", "column-number", "2");
        table.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(table, "wide", "column-number", "1", "number-columns-spanned", "2");
        table.endRow();
        table.layout(9000);
        String rtf = write(table);

        String[] rows = rtf.split("\\\\row\\b");
        assertTrue(rows[0].contains("\\clvmgf"));
        assertTrue(rows[1].contains("\\clvmrg"));
        List<Integer> edges = cellEdges(rtf);
        assertEquals(5, edges.size());
        assertEquals(edges.get(1), edges.get(4));
        assertTrue(rows[2].contains("wide"));
    }

    @Test
    public void collapsedBordersPreferHiddenAndSkipNone() throws Exception
    {
        RtfTableLayout table = table("border", "2pt solid red");
        table.beginRow(node(ObjectTypes.TABLE_BODY));
        // When borders collapse, a hidden row top removes its cell's top border. A row bottom of
        // none gives way to the table's 2pt red border, written as \brdrw40.
        table.addCells(node(ObjectTypes.TABLE_ROW, "border-top-style", "hidden"), null);
        cell(table, "hidden top", "column-number", "1");
        table.addCells(node(ObjectTypes.TABLE_ROW, "border-bottom-style", "none"), null);
        cell(table, "table bottom", "column-number", "1");
        table.endRow();
        table.layout(9000);
        String[] rows = write(table).split("\\\\row\\b");
        assertFalse(rows[0].contains("\\clbrdrt"));
        assertTrue(rows[0].contains("\\clbrdrl\\brdrs\\brdrw40"));
        assertTrue(rows[1].contains("\\clbrdrb\\brdrs\\brdrw40"));

        // In separate mode, borders go on the row as \trbrdr words instead of on each cell. The
        // 4pt separation, 80 twips, is written as \trgaph40, half of that.
        RtfTableLayout separate = table("border-collapse", "separate", "border-separation", "4pt",
            "border", "1pt solid black");
        separate.beginRow(node(ObjectTypes.TABLE_BODY));
        separate.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(separate, "a", "column-number", "1");
        separate.endRow();
        separate.layout(9000);
        String rtf = write(separate);
        assertTrue(rtf, rtf.contains("\\trgaph40"));
        assertTrue(rtf.contains("\\trbrdrt\\brdrs\\brdrw20\\brdrcf" + colors.findColor(0, 0, 0)));
        assertFalse(rtf.contains("\\clbrdrt"));
    }

    @Test
    public void writesNestedTablesWithNestingWords() throws Exception
    {
        RtfTableLayout outer = table();
        outer.beginRow(node(ObjectTypes.TABLE_BODY));
        outer.addCells(node(ObjectTypes.TABLE_ROW), null);
        outer.beginCell(node(ObjectTypes.TABLE_CELL, "column-number", "1"));
        // Level 2 marks the inner table as nested. Its cell is written with \itap2 and \nestcell,
        // its row properties go inside \nesttableprops and end with \nestrow, a \nonesttables
        // paragraph follows, and then the outer \cell and \row close the enclosing cell.
        RtfTableLayout inner = new RtfTableLayout(2, colors, node(ObjectTypes.TABLE));
        inner.beginRow(node(ObjectTypes.TABLE_BODY));
        inner.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(inner, "inner", "column-number", "1");
        inner.endRow();
        outer.addNestedTable(inner);
        outer.endCell();
        outer.endRow();
        outer.layout(9000);
        String rtf = write(outer);
        assertTrue(rtf, rtf.matches("(?s).*\\\\itap2 \\{\\\\fs24 inner\\}\\\\nestcell.*"
            + "\\{\\\\\\*\\\\nesttableprops\\\\trowd.*\\\\nestrow\\}\\{\\\\nonesttables\\\\par\\}.*\\\\cell\\s*\\\\row\\s*"));
    }

    @Test
    public void followsColumnsAndSpansKeepsWinningColorsAndContentOrder() throws Exception
    {
        RtfTableLayout table = table("border", "2pt solid red");
        // Declared columns of 1in, 2cm and 100pt are 1440, 1134 and 2000 twips, so in both rows
        // the edges fall 1440, 2574 and 4574 past \trleft.
        table.addColumn(node(ObjectTypes.TABLE_COLUMN, "column-width", "1in"));
        table.addColumn(node(ObjectTypes.TABLE_COLUMN, "column-width", "2cm", "border", "1pt solid green"));
        table.addColumn(node(ObjectTypes.TABLE_COLUMN, "column-width", "100pt"));
        table.beginRow(node(ObjectTypes.TABLE_BODY));
        table.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(table, "tall", "number-rows-spanned", "2", "border", "0.5pt solid purple");
        cell(table, "x");
        cell(table, "y");
        table.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(table, "under");
        FoContext fc = node(ObjectTypes.TABLE_CELL, "padding", "5pt", "font-size", "10.5pt");
        table.beginCell(fc);
        table.addContent(new RtfParagraph("before", fc));
        RtfTableLayout inner = new RtfTableLayout(2, colors, node(ObjectTypes.TABLE));
        inner.beginRow(node(ObjectTypes.TABLE_BODY));
        inner.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(inner, "inner");
        inner.endRow();
        table.addNestedTable(inner);
        table.addContent(new RtfParagraph("after", fc));
        table.endCell();
        table.endRow();
        table.layout(9000);
        String rtf = write(table);

        int start = Integer.parseInt(rtf.replaceAll("(?s).*?\\\\trleft(\\d+).*", "$1"));
        List<Integer> edges = cellEdges(rtf).subList(0, 6);
        for (int i = 0; i < edges.size(); ++i)
            edges.set(i, edges.get(i) - start);
        assertEquals(Arrays.asList(1440, 2574, 4574, 1440, 2574, 4574), edges);
        String[] rows = rtf.split("\\\\row\\b");
        // Each border side keeps the winning width and color: red 2pt on top as \brdrw40, purple
        // 0.5pt as \brdrw10 and green 1pt as \brdrw20. The color indexes are looked up in the
        // shared table.
        assertTrue(rows[0].contains("\\clbrdrt\\brdrs\\brdrw40\\brdrcf" + colors.indexOf("red")));
        assertTrue(rows[0].contains("\\clbrdrr\\brdrs\\brdrw10\\brdrcf" + colors.indexOf("purple")));
        assertTrue(rows[0].contains("\\clbrdrl\\brdrs\\brdrw20\\brdrcf" + colors.indexOf("green")));
        assertTrue(rows[1].contains("\\clvmrg"));
        // In the second row the earlier cell's text comes first, then the later cell's paragraph,
        // nested table and paragraph, in the order they were added.
        assertTrue(rows[1].indexOf("under") < rows[1].indexOf("before"));
        assertTrue(rows[1].indexOf("before") < rows[1].indexOf("inner"));
        assertTrue(rows[1].indexOf("inner") < rows[1].indexOf("after"));
        // The 5pt padding is written as 100 twips with \clpadft3, and the 10.5pt font becomes
        // \fs21 in half points.
        assertTrue(rows[1].contains("\\clpadt100\\clpadft3"));
        assertTrue(rows[1].contains("{\\fs21 after}"));

        RtfTableLayout spanned = table();
        // One 2in column declaration spanning two columns gives each column 1440 twips, so the
        // edges fall 1440 and 2880 past \trleft.
        spanned.addColumn(node(ObjectTypes.TABLE_COLUMN, "column-width", "2in", "number-columns-spanned", "2"));
        spanned.beginRow(node(ObjectTypes.TABLE_BODY));
        spanned.addCells(node(ObjectTypes.TABLE_ROW), null);
        cell(spanned, "a");
        cell(spanned, "b");
        spanned.endRow();
        spanned.layout(9000);
        rtf = write(spanned);
        start = Integer.parseInt(rtf.replaceAll("(?s).*?\\\\trleft(\\d+).*", "$1"));
        assertEquals(Arrays.asList(start + 1440, start + 2880), cellEdges(rtf));
    }
}
