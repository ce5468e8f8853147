/*
 * Writes an image as a VML shape inside its own w:r run, using width and height as the shape's
 * size in points and the XML-escaped source as the image data.
 */
package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;

/**
 * An image shown from its file, with its size in points.
 */
public final class Image2 {
    public String source;
    public double width;
    public double height;

    public Image2(String source, double width, double height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public void write(PrintWriter writer) {
        writer.println("<w:r>");
        writer.println("<w:pict>");
        // Doubles print in Java's default form, so a width of 72 appears as 72.0pt.
        writer.println("<v:shape style=\"width:" + width + "pt;height:" + height + "pt\">");
        writer.println("<v:imagedata src=\"" + TextUtil.escapeXml(source) + "\"/>");
        writer.println("</v:shape>");
        writer.println("</w:pict>");
        writer.println("</w:r>");
    }
}
