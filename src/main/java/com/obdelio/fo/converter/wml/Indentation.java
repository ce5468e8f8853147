package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;

/**
 * A left indent in twips, written as w:ind.
 */
public final class Indentation {
    public int left;

    /**
     * Only the left indent is written, with no right indent.
     */
    public void write(PrintWriter writer) {
        writer.println("<w:ind w:left=\"" + left + "\"/>");
    }
}
