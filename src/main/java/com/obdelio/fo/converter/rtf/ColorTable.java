package com.obdelio.fo.converter.rtf;

import com.obdelio.fo.css.Color2;
import com.obdelio.fo.css.Operand;
import java.io.PrintWriter;
import java.util.Vector;

// The RTF color table. Index 0 is the automatic color; the colors added
// follow from index 1.
public class ColorTable
{
    private Vector colors = new Vector(); // of int[] {red, green, blue}

    // Index of a named color, or -1 if it is not in the table.
    public int indexOf(String name) {
	Color2 color = Color2.parseColor(name);
	return color == null ? -1 : findColor(color.red, color.green, color.blue);
    }

    /**
     * Indexes start at 1 because index 0 is the automatic color. A linear scan, so the first match
     * wins.
     */
    public int findColor(int red, int green, int blue) {
	for (int i=0; i<colors.size(); ++i) {
	    int[] rgb = (int[])colors.get(i);
	    if (rgb[0] == red && rgb[1] == green && rgb[2] == blue) {
		return i + 1;
	    }
	}
	return -1;
    }

    /**
     * Appends even when the color is already there. The new index is the new size, so the first
     * color added gets 1.
     */
    public int addColor(int red, int green, int blue) {
	colors.add(new int[] {red, green, blue});
	return colors.size();
    }

    // Index of a color, added when missing.
    public int resolve(Color2 color) {
	int index = findColor(color.red, color.green, color.blue);
	return index < 0 ? addColor(color.red, color.green, color.blue) : index;
    }

    // Index of a color value, added when missing; 0 for any other value,
    // such as transparent.
    public int indexOf(Operand value) {
	return value != null && value.type == Operand.COLOR ? resolve(value.getColor()) : 0;
    }

    public void write(PrintWriter writer) {
	// The bare semicolon is the automatic entry at index 0.
	writer.print("{\\colortbl;");
	for (int i=0; i<colors.size(); ++i) {
	    int[] rgb = (int[])colors.get(i);
	    writer.print("\\red" + rgb[0] + "\\green" + rgb[1] + "\\blue" + rgb[2] + ";");
	}
	writer.println("}");
    }
}
