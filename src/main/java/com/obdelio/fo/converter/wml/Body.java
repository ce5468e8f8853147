/*
 * Collects Block objects in insertion order and writes them one after another through writeBlocks
 * with a shared encoder; the constructors taking an FoContext also set fontMap and color from that
 * context's operand values. When the body is nested, each block is marked nested as it is added.
 */
package com.obdelio.fo.converter.wml;

import com.obdelio.fo.css.Color2;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.converter.FoContext;
import java.io.PrintWriter;
import java.util.Vector;

public class Body {

    public BorderSides fontMap;
    public Color2 color;

    public boolean nested;

    public Vector blocks;

    public Body() {
        this(false);
    }

    public Body(boolean nested) {
        this.nested = nested;
        this.blocks = new Vector();
    }

    public Body(FoContext foContext) {
        this(false, foContext);
    }

    public Body(boolean nested, FoContext foContext) {
        this(nested);
        configure(foContext);
    }

    /**
     * Replaces fontMap on each call; color changes only when operand 8 is a COLOR, otherwise
     * keeping its earlier value, which is null on a new body.
     */
    public void configure(FoContext foContext) {
        Operand[] properties = foContext.context.values;

        fontMap = new BorderSides(properties);

        Operand operand = properties[8];
        if (operand.type == Operand.COLOR) {
            color = operand.getColor();
        }
    }

    public void addBlock(Block block) {
        this.blocks.add(block);

        if (nested) {
            block.nested = true;
        }
    }

    public int blockCount() {
        return blocks.size();
    }

    public Block getBlock(int index) {
        return (Block)blocks.get(index);
    }

    public void writeBlocks(PrintWriter writer, TextUtil.CharEncoder encoder)
        throws Exception {
        int size = blocks.size();

        for (int i = 0; i < size; ++i) {
            ((Block)blocks.get(i)).write(writer, encoder);
        }
    }
}
