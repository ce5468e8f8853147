/*
 * Holds a table's column widths and rows, where each row is a Paragraph array with one paragraph
 * per cell, and writes the table as w:tbl. write emits one w:gridCol per width, then one w:tr per
 * row; each w:tc cell takes the width of the column at its position, and then the cell paragraph
 * writes itself. getWidth sums the widths, and getHeight adds up, row by row, the measured height
 * of the tallest cell.
 */
package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;
import java.util.Vector;

/**
 * A table: its column widths in twips and its rows, each an array of cell paragraphs.
 */
public final class Table extends Block {
    public int[] columnWidths;
    /**
     * Each element must be a Paragraph[]; getHeight and write cast every element to that type.
     */
    public Vector rows = new Vector();

    public Table(int[] columnWidths) {
        this.columnWidths = columnWidths;
    }

    public int getWidth() {
        int width = 0;
        // Widths {2000, 3000} give 5000; a table with no columns gives 0.
        for (int i = 0; i < columnWidths.length; ++i) {
            width += columnWidths[i];
        }
        return width;
    }

    /**
     * The sum of the row heights, a row being as tall as its tallest cell.
     */
    public int getHeight() {
        int height = 0;
        for (int i = 0; i < rows.size(); ++i) {
            Paragraph[] cells = (Paragraph[])rows.get(i);
            int rowHeight = 0;
            for (int j = 0; j < cells.length; ++j) {
                rowHeight = Math.max(rowHeight, cells[j].measureHeight());
            }
            height += rowHeight;
        }
        return height;
    }

    public void write(PrintWriter writer) throws Exception {
        write(writer, null);
    }

    public void write(PrintWriter writer, TextUtil.CharEncoder encoder) throws Exception {
        writer.println("<w:tbl>");
        writer.println("<w:tblGrid>");
        for (int i = 0; i < columnWidths.length; ++i) {
            writer.println("<w:gridCol w:w=\"" + columnWidths[i] + "\"/>");
        }
        writer.println("</w:tblGrid>");
        for (int i = 0; i < rows.size(); ++i) {
            Paragraph[] cells = (Paragraph[])rows.get(i);
            writer.println("<w:tr>");
            for (int j = 0; j < cells.length; ++j) {
                writer.println("<w:tc>");
                // Cell j takes columnWidths[j], so a row must not have more cells than there are
                // columns.
                writer.println("<w:tcPr><w:tcW w:w=\"" + columnWidths[j]
                    + "\" w:type=\"dxa\"/></w:tcPr>");
                cells[j].write(writer, encoder);
                writer.println("</w:tc>");
            }
            writer.println("</w:tr>");
        }
        writer.println("</w:tbl>");
    }
}
