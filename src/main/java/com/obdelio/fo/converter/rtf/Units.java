package com.obdelio.fo.converter.rtf;

// Converts FO lengths to the twips RTF measures in.
public final class Units
{
    // The unit a table is written in; RTF takes twips.
    public enum UnitKind { TWIPS }

    // 20 twips per point, rounded.
    public static int toTwips(double points) {
	// For example, 12.5pt gives 250 twips and 0.03pt rounds to 1.
	return (int)Math.round(points*20);
    }
}
