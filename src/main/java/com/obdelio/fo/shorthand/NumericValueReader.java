package com.obdelio.fo.shorthand;

import com.obdelio.fo.css.Operand;

// Read keyword values 202, 118 and 203 as 1.0, 2.0 and 3.0.

public class NumericValueReader extends SpaceShorthand {
    public NumericValueReader(int ownIndex, String name, int type,
                              boolean inherited,
                              byte[] prefix, int[] suffixes,
                              Operand initialValue) {
        super(ownIndex, name, type, inherited, prefix, suffixes,
              initialValue);
    }

    /**
     * Maps a number, the first member of a type LENGTH_CONDITIONAL pair, or keywords 202, 118 and 203 to a double;
     * any other type or keyword yields 0.
     */
    public static double numericValue(Operand operand) {
        double num = 0;

        switch (operand.type) {
            case Operand.LENGTH:
                num = operand.getNumber();
                break;

            case Operand.LENGTH_CONDITIONAL:
                // For a type LENGTH_CONDITIONAL pair only the first member counts, so a length/conditionality pair
                // reads as its length.
                num = operand.getOperands()[0].getNumber();
                break;

            case Operand.KEYWORD:
                switch (operand.getKeywordIndex()) {
                    case 202:
                        num = 1.0;
                        break;

                    case 118:
                        num = 2.0;
                        break;

                    case 203:
                        num = 3.0;
                        break;
                }
                break;
        }

        return num;
    }
}
