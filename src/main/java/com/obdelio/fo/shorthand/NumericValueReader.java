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
     * Maps a number, the first member of a type 6 pair, or keywords 202, 118 and 203 to a double;
     * any other type or keyword yields 0.
     */
    public static double numericValue(Operand operand) {
        double num = 0;

        switch (operand.type) {
            case 4:
                num = operand.getNumber();
                break;

            case 6:
                // For a type 6 pair only the first member counts, so a length/conditionality pair
                // reads as its length.
                num = operand.getOperands()[0].getNumber();
                break;

            case 1:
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
