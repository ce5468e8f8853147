/*
 * Writes a bookmark as two aml:annotation elements: a start that carries the XML-escaped name, and
 * an end that carries only the id, so the shared id pairs them.
 */
package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;

/**
 * A named bookmark around a paragraph.
 */
public final class Frame {
    public int id;
    public String name;

    public Frame(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public void writeStart(PrintWriter writer, TextUtil.CharEncoder encoder) {
        writer.println("<aml:annotation aml:id=\"" + id
            + "\" w:type=\"Word.Bookmark.Start\" w:name=\""
            + TextUtil.escapeXml(name, encoder) + "\"/>");
    }

    /**
     * Takes no encoder, since only the numeric id is written.
     */
    public void writeEnd(PrintWriter writer) {
        writer.println("<aml:annotation aml:id=\"" + id + "\" w:type=\"Word.Bookmark.End\"/>");
    }
}
