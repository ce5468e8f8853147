package com.obdelio.fo.converter.wml;

/**
 * A state a CharState carries for its character; nothing here reads into it yet.
 */
public final class ByteState {
}
