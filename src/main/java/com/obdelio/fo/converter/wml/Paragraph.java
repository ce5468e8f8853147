/*
 * Models one WordprocessingML paragraph as an ordered list of Entry objects, each tagging a run,
 * break, tab, image, hyperlink, table or raw text with its kind. The add methods append items.
 * write then emits optional paragraph properties, trims spaces from edge runs and, with
 * tabOverlap, around the first merged tab, and writes each entry not marked done inside <w:p>,
 * wrapped by any frames. isSimpleText and the measure methods inspect the same list.
 */
package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;
import java.util.Vector;

public final class Paragraph extends Block {

    /**
     * write and the measure methods cast each entry's value by its kind, so a kind must be paired
     * with its matching type.
     */
    public static final int RUN_KIND = 1;
    public static final int BREAK_KIND = 2;
    public static final int TAB_KIND = 3;
    public static final int IMAGE_KIND = 4;
    public static final int HYPERLINK_KIND = 5;
    public static final int TABLE_KIND = 6;
    public static final int TEXT_KIND = 7;

    public static final Paragraph DEFAULT = new Paragraph();

    public Vector items;
    public ParagraphProps props;

    /**
     * Opened in array order before <w:p> and closed in reverse order after </w:p>, so the frames
     * nest around the paragraph; null means no frames.
     */
    public Frame frames[];

    /**
     * When set, write also trims spaces around the first tab entry whose Run is merged.
     */
    public boolean tabOverlap;

    public Paragraph() {
        this(null);
    }

    public Paragraph(ParagraphProps props) {
        this.items = new Vector();
        this.props = props;
    }

    public void addItem(Object data, int kind) {
        items.add(new Entry(kind, data));
    }

    public void addRun(TextRun run) {
        addItem(run, RUN_KIND);
    }

    public void addBreak(LineBreak lineBreak) {
        addItem(lineBreak, BREAK_KIND);
    }

    public void addTab(Run run) {
        addItem(run, TAB_KIND);
    }

    public void addImage(Image2 image) {
        addItem(image, IMAGE_KIND);
    }

    public void addHyperlink(Hyperlink hyperlink) {
        addItem(hyperlink, HYPERLINK_KIND);
    }

    public void addTable(Table table) {
        addItem(table, TABLE_KIND);
    }

    public void addText(String text) {
        addItem(text, TEXT_KIND);
    }

    /**
     * Reuses the last entry when it is a TextRun. Otherwise, including an empty paragraph or a
     * last entry that is a break or tab, it appends a new empty TextRun to carry the border.
     */
    public void setRunBorder(BorderSide border) {
        TextRun run = null;

        if (!items.isEmpty()) {
            Entry entry = (Entry)items.lastElement();
            if (entry.kind == RUN_KIND) {
                run = (TextRun)entry.value;
            }
        }

        if (run == null) {
            run = new TextRun();
            addRun(run);
        }

        run.border = border;
    }

    /**
     * The vector must hold only Entry objects, because write copies items into an Entry array and
     * casts each element by its kind.
     */
    public void addAllItems(Vector items) {
        this.items.addAll(items);
    }

    public void write(PrintWriter writer) throws Exception {
        write(writer, null);
    }

    /**
     * Works on an array copy of items, but the Entry objects are shared, so done flags set while
     * trimming stay on them after this call returns.
     */
    public void write(PrintWriter writer, TextUtil.CharEncoder encoder)
        throws Exception {

        Entry[] entries = (Entry[])
            items.toArray(new Entry[items.size()]);

        if (frames != null) {
            for (int i = 0; i < frames.length; ++i) {
                frames[i].writeStart(writer, encoder);
            }
        }

        writer.println("<w:p>");

        if (props != null) {
            props.write(writer);

            // Only breakBefore value 1 emits a page break, after the properties and before any
            // content; every other value emits nothing.
            switch (props.breakBefore) {
            case 1:
                LineBreak.PAGE_BREAK.write(writer);
                break;
            }
        }

        // Strip leading runs; runs left empty are not written.

        for (int i = 0;
             i < entries.length && entries[i].kind == RUN_KIND;
             ++i) {
            TextRun run = (TextRun)entries[i].value;

            // Example: runs " ", "  ab", then a tab: the first run trims to empty and is marked
            // done, and the second trims to "ab" and ends the loop. A leading break also ends it.
            run.stripLeadingSpace();

            if (!run.isEmpty()) {
                break;
            }

            entries[i].done = true;
        }

        // Strip trailing runs; runs left empty are not written.

        for (int i = entries.length - 1;
             i >= 0 && entries[i].kind == RUN_KIND;
             --i) {
            TextRun run = (TextRun)entries[i].value;

            run.stripTrailingSpace();

            if (!run.isEmpty()) {
                break;
            }

            entries[i].done = true;
        }

        if (tabOverlap) {
            for (int i = 0; i < entries.length; ++i) {
                if (entries[i].kind == TAB_KIND) {
                    Run run = (Run)entries[i].value;

                    // Only the first merged tab is handled, since the outer loop breaks after this
                    // block; each side stops at a non-run neighbour or a run still holding text.
                    if (run.merged) {
                        // Strip the runs around the first merged tab.

                        for (int j = i - 1; j >= 0; --j) {
                            if (entries[j].kind == RUN_KIND) {
                                TextRun run1 = (TextRun)entries[j].value;

                                run1.stripTrailingSpace();

                                if (!run1.isEmpty()) {
                                    break;
                                }

                                entries[j].done = true;
                            } else {
                                break;
                            }
                        }

                        for (int j = i + 1; j < entries.length; ++j) {
                            if (entries[j].kind == RUN_KIND) {
                                TextRun run1 = (TextRun)entries[j].value;

                                run1.stripLeadingSpace();

                                if (!run1.isEmpty()) {
                                    break;
                                }

                                entries[j].done = true;
                            } else {
                                break;
                            }
                        }

                        break;
                    }
                }
            }
        }

        // Done entries are skipped, and a kind with no case here is not written; TEXT_KIND strings
        // are printed verbatim, without the encoder.
        for (int i = 0; i < entries.length; ++i) {
            Entry entry = entries[i];
            if (entry.done) {
                continue;
            }

            switch (entry.kind) {
            case RUN_KIND:
                ((TextRun)entry.value).write(writer, encoder);
                break;
            case BREAK_KIND:
                ((LineBreak)entry.value).write(writer);
                break;
            case TAB_KIND:
                ((Run)entry.value).write(writer);
                break;
            case IMAGE_KIND:
                ((Image2)entry.value).write(writer);
                break;
            case HYPERLINK_KIND:
                ((Hyperlink)entry.value).write(writer, encoder);
                break;
            case TABLE_KIND:
                ((Table)entry.value).write(writer);
                break;
            case TEXT_KIND:
                writer.println((String)entry.value);
                break;
            }
        }

        writer.println("</w:p>");

        if (frames != null) {
            for (int i = frames.length - 1; i >= 0; --i) {
                frames[i].writeEnd(writer);
            }
        }
    }

    /**
     * Returns true only when every item is a plain-text TextRun with no special props or border,
     * alignment is 0 or props is null, and there are no frames.
     */
    public boolean isSimpleText() {
        int size = items.size();

        for (int i = 0; i < size; ++i) {
            Entry entry = (Entry)items.get(i);
            if (entry.kind != RUN_KIND) {
                return false;
            }

            TextRun run = (TextRun)entry.value;
            if (!run.isPlainText() || run.hasSpecialProps()) {
                return false;
            }

            if (run.border != null) {
                return false;
            }
        }

        if (props != null && props.alignment != 0) {
            return false;
        }

        if (frames != null) {
            return false;
        }

        return true;
    }

    public boolean needsSpecialProps() {
        return (props != null && props.hasSpecialProps());
    }

    /**
     * Sums run and table widths per line, resets at each break and keeps the widest line. Example:
     * runs of 100 and 50, a break, then a run of 120 give 150, plus both indents when props is
     * set.
     */
    public int measureWidth() {
        int width = 0;
        int maxWidth = 0;

        int size = items.size();

        for (int i = 0; i < size; ++i) {
            Entry entry = (Entry)items.get(i);

            switch (entry.kind) {
            case RUN_KIND:
                width += ((TextRun)entry.value).measureWidth();
                break;
            case BREAK_KIND:
                if (width > maxWidth) {
                    maxWidth = width;
                }
                width = 0;
                break;
            case TABLE_KIND:
                width += ((Table)entry.value).getWidth();
                break;
            }
        }

        if (width > maxWidth) {
            maxWidth = width;
        }

        if (props != null) {
            maxWidth += props.leftIndent + props.rightIndent;
        }

        return maxWidth;
    }

    /**
     * Takes the tallest run or table rather than a sum.
     */
    public int measureHeight() {
        int height = 0;

        int size = items.size();

        for (int i = 0; i < size; ++i) {
            Entry entry = (Entry)items.get(i);

            switch (entry.kind) {
            case RUN_KIND:
                int height1 = ((TextRun)entry.value).measureHeight();
                if (height1 > height) {
                    height = height1;
                }
                break;
            case TABLE_KIND:
                int height2 = ((Table)entry.value).getHeight();
                if (height2 > height) {
                    height = height2;
                }
                break;
            }
        }

        return height;
    }

    public static Paragraph newParagraph() {
        return withIndent(0);
    }

    /**
     * Always gives non-null props, unlike the no-argument constructor; an indent of zero or less
     * leaves indentation unset.
     */
    public static Paragraph withIndent(int indent) {
        Paragraph paragraph = new Paragraph(new ParagraphProps());

        if (indent > 0) {
            Indentation indentation = new Indentation();
            indentation.left = indent;

            paragraph.props.indentation = indentation;
        }

        return paragraph;
    }

    /**
     * done is set during write when trimming leaves a run empty; marked entries are not written.
     */
    public static class Entry {
        public int kind;
        public Object value;
        public boolean done;

        Entry(int kind, Object value) {
            this.kind = kind;
            this.value = value;
        }
    }

    /**
     * A tab run: any content Indentation is written inside <w:r> before the <w:tab /> element;
     * merged is read by write only when tabOverlap is set.
     */
    public static class Run {
        public Indentation content;
        public boolean merged;

        public Run(Indentation content) {
            this.content = content;
        }

        public void write(PrintWriter writer) {
            writer.println("<w:r>");

            if (content != null) {
                content.write(writer);
            }

            writer.println("<w:tab />");
            writer.println("</w:r>");
        }
    }
}
