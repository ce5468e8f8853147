package com.obdelio.fo.converter.rtf;

// RTF a row carries besides its cells, such as a bookmark; it is written
// at the start of the row's first cell.
public class CellContent
{
    /**
     * Written into the cell as it stands, with no escaping.
     */
    public String rtf;

    public CellContent(String rtf) {
	this.rtf = rtf;
    }
}
