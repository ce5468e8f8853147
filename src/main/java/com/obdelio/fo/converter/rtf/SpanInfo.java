package com.obdelio.fo.converter.rtf;

// Inline RTF in a cell, such as a picture, with its width in twips.
public class SpanInfo
{
    /**
     * Copied into the cell as it stands; width counts toward both cell widths.
     */
    public String rtf;
    public int width;

    public SpanInfo(String rtf, int width) {
	this.rtf = rtf;
	this.width = width;
    }
}
