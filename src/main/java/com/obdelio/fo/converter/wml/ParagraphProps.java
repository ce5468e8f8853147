/*
 * Collects a paragraph's alignment, page-break flag and indents, and writes the alignment and
 * indents as a w:pPr element.
 */
package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;

/**
 * Paragraph properties, written as w:pPr.
 */
public final class ParagraphProps {
    /** 1 puts a page break before the paragraph. */
    public int breakBefore;
    /** text-align keyword index, 0 for none. */
    public int alignment;
    /** Indents in twips. */
    public int leftIndent;
    public int rightIndent;
    public Indentation indentation;

    /**
     * True when any field differs from its zero or null default; when it is false, write still
     * outputs an empty w:pPr.
     */
    public boolean hasSpecialProps() {
        return alignment != 0 || breakBefore != 0 || indentation != null
            || leftIndent != 0 || rightIndent != 0;
    }

    public void write(PrintWriter writer) {
        writer.println("<w:pPr>");
        String jc = justification();
        if (jc != null) {
            writer.println("<w:jc w:val=\"" + jc + "\"/>");
        }
        // A set Indentation wins: leftIndent and rightIndent are then not written, and Indentation
        // carries no right indent.
        if (indentation != null) {
            indentation.write(writer);
        } else if (leftIndent != 0 || rightIndent != 0) {
            writer.println("<w:ind w:left=\"" + leftIndent + "\" w:right=\""
                + rightIndent + "\"/>");
        }
        writer.println("</w:pPr>");
    }

    private String justification() {
        // Unlisted indices, 0 among them, give null, so no w:jc is written.
        switch (alignment) {
        case 31: return "center";
        case 93: return "both";
        case 100: case 190: return "left";
        case 165: case 52: return "right";
        default: return null;
        }
    }
}
