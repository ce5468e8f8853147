/*
 * Writes a w:hlink element around its TextRun elements, escaping the destination with the same
 * encoder that the runs use.
 */
package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;
import java.util.Vector;

/**
 * Runs linked to a destination.
 */
public final class Hyperlink {
    public String destination;
    /**
     * Holds TextRun objects only; write casts each element, so any other object fails there with
     * ClassCastException.
     */
    public Vector runs = new Vector();

    public Hyperlink(String destination) {
        this.destination = destination;
    }

    public void write(PrintWriter writer, TextUtil.CharEncoder encoder) throws Exception {
        writer.println("<w:hlink w:dest=\"" + TextUtil.escapeXml(destination, encoder) + "\">");
        for (int i = 0; i < runs.size(); ++i) {
            ((TextRun)runs.get(i)).write(writer, encoder);
        }
        writer.println("</w:hlink>");
    }
}
