/*
 * Adds to the space shorthand a static reader that turns an operand into a double: a length gives
 * its number, a type LENGTH_CONDITIONAL pair gives the number of its first member, and any other
 * type yields 0.
 */
package com.obdelio.fo.shorthand;

import com.obdelio.fo.css.Operand;

public class PlainNumericValue extends SpaceShorthand {
    public PlainNumericValue(int ownIndex, String name, int type,
                             boolean inherited,
                             byte[] prefix, int[] suffixes,
                           Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
              initialValue);
    }

    public static double numericValue(Operand operand) {
        double num = 0;

        switch (operand.type) {
            case Operand.LENGTH:
                num = operand.getNumber();
                break;

            case Operand.LENGTH_CONDITIONAL:
                num = operand.getOperands()[0].getNumber();
                break;
        }

        return num;
    }
}
