package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;

/**
 * A line break, or a page break, in its own run.
 */
public final class LineBreak {
    public static final LineBreak PAGE_BREAK = new LineBreak("page");

    /** The w:type of the break; null for a text-wrapping break. */
    public String type;

    public LineBreak() {
        this(null);
    }

    public LineBreak(String type) {
        this.type = type;
    }

    public void write(PrintWriter writer) {
        writer.println("<w:r>");
        // A null type writes a plain w:br, which is a text-wrapping break.
        writer.println(type == null ? "<w:br/>" : "<w:br w:type=\"" + type + "\"/>");
        writer.println("</w:r>");
    }
}
