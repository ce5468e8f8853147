/*
 * Gives each XSL formatting object an integer code, numbered 0 to 55 with no gaps, in the
 * alphabetical order of the element names, and sorts codes into block-level and inline-level ones.
 * The two predicates share no code. Many codes, such as WRAPPER, FLOW or TABLE_CELL, satisfy
 * neither, so a caller has to handle a third, neutral case.
 */
package com.obdelio.fo.objects;

/**
 * The node type codes of the XSL formatting objects, in alphabetical order.
 */
public final class ObjectTypes
{
    /**
     * Codes run contiguously from 0, so a code can index an array of 56 entries. Inserting an
     * object in the middle would shift every later code.
     */
    public static final int BASIC_LINK = 0;
    public static final int BIDI_OVERRIDE = 1;
    public static final int BLOCK = 2;
    public static final int BLOCK_CONTAINER = 3;
    public static final int CHARACTER = 4;
    public static final int COLOR_PROFILE = 5;
    public static final int CONDITIONAL_PAGE_MASTER_REFERENCE = 6;
    public static final int DECLARATIONS = 7;
    public static final int EXTERNAL_GRAPHIC = 8;
    public static final int FLOAT = 9;
    public static final int FLOW = 10;
    public static final int FOOTNOTE = 11;
    public static final int FOOTNOTE_BODY = 12;
    public static final int INITIAL_PROPERTY_SET = 13;
    public static final int INLINE = 14;
    public static final int INLINE_CONTAINER = 15;
    public static final int INSTREAM_FOREIGN_OBJECT = 16;
    public static final int LAYOUT_MASTER_SET = 17;
    public static final int LEADER = 18;
    public static final int LIST_BLOCK = 19;
    public static final int LIST_ITEM = 20;
    public static final int LIST_ITEM_BODY = 21;
    public static final int LIST_ITEM_LABEL = 22;
    public static final int MARKER = 23;
    public static final int MULTI_CASE = 24;
    public static final int MULTI_PROPERTIES = 25;
    public static final int MULTI_PROPERTY_SET = 26;
    public static final int MULTI_SWITCH = 27;
    public static final int MULTI_TOGGLE = 28;
    public static final int PAGE_NUMBER = 29;
    public static final int PAGE_NUMBER_CITATION = 30;
    public static final int PAGE_SEQUENCE = 31;
    public static final int PAGE_SEQUENCE_MASTER = 32;
    public static final int REGION_AFTER = 33;
    public static final int REGION_BEFORE = 34;
    public static final int REGION_BODY = 35;
    public static final int REGION_END = 36;
    public static final int REGION_START = 37;
    public static final int REPEATABLE_PAGE_MASTER_ALTERNATIVES = 38;
    public static final int REPEATABLE_PAGE_MASTER_REFERENCE = 39;
    public static final int RETRIEVE_MARKER = 40;
    public static final int ROOT = 41;
    public static final int SIMPLE_PAGE_MASTER = 42;
    public static final int SINGLE_PAGE_MASTER_REFERENCE = 43;
    public static final int STATIC_CONTENT = 44;
    public static final int TABLE = 45;
    public static final int TABLE_AND_CAPTION = 46;
    public static final int TABLE_BODY = 47;
    public static final int TABLE_CAPTION = 48;
    public static final int TABLE_CELL = 49;
    public static final int TABLE_COLUMN = 50;
    public static final int TABLE_FOOTER = 51;
    public static final int TABLE_HEADER = 52;
    public static final int TABLE_ROW = 53;
    public static final int TITLE = 54;
    public static final int WRAPPER = 55;

    /**
     * True only for the five listed codes. Any other value, including one outside 0 to 55, falls
     * through to false instead of failing.
     */
    public static boolean isBlock(int type)
    {
        switch (type) {
        case BLOCK:
        case BLOCK_CONTAINER:
        case TABLE_AND_CAPTION:
        case TABLE:
        case LIST_BLOCK:
            return true;
        default:
            return false;
        }
    }

    /**
     * True for the eleven listed codes, which include inline-placed objects such as
     * external-graphic, leader and the two page-number objects. Unknown codes return false, and
     * WRAPPER is in neither this set nor the block set.
     */
    public static boolean isInline(int type)
    {
        switch (type) {
        case BIDI_OVERRIDE:
        case CHARACTER:
        case EXTERNAL_GRAPHIC:
        case INSTREAM_FOREIGN_OBJECT:
        case INLINE:
        case INLINE_CONTAINER:
        case LEADER:
        case PAGE_NUMBER:
        case PAGE_NUMBER_CITATION:
        case BASIC_LINK:
        case MULTI_TOGGLE:
            return true;
        default:
            return false;
        }
    }
}
