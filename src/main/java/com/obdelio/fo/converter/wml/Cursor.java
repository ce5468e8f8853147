package com.obdelio.fo.converter.wml;

/**
 * A field type of CharState.
 */
public final class Cursor {
}
