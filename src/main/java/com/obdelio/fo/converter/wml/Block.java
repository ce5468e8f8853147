package com.obdelio.fo.converter.wml;

import java.io.PrintWriter;

/**
 * A block of a body: a paragraph or a table.
 */
public abstract class Block {
    /**
     * Set on the blocks of a nested body.
     */
    public boolean nested;

    /**
     * The encoder may be null: Table.write(writer) passes null.
     */
    public abstract void write(PrintWriter writer, TextUtil.CharEncoder encoder)
        throws Exception;
}
