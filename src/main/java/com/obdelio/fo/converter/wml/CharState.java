package com.obdelio.fo.converter.wml;

import com.obdelio.fo.style.CharTypes;
import java.util.Vector;

// Per-character state, with a stack of the previous states, used to decide
// where a line may not be broken.

public final class CharState implements Cloneable {
    public static final int STATE_NORMAL = 1;
    public static final int STATE_AFTER_SPACE = STATE_NORMAL + 1;
    public static final int STATE_IN_WORD=STATE_NORMAL + 2;
    public static final int STATE_BREAK = STATE_NORMAL + 3;
    public static final int STATE_HYPHEN = STATE_NORMAL + 4;
    public static final int STATE_OPEN = STATE_NORMAL + 5;
    public static final int STATE_CLOSE = STATE_NORMAL + 6;

    public int ch;
    public int state;
    public int nullRun;
    public boolean noBreak;
    public Cursor cursor;
    public BorderSide border;
    public Dot dot;

    public ForState forState;
    public Indentation indentation;
    public ByteState byteState;
    public Frame frame;

    public Paragraph fragment;
    public Vector intList;

    private Vector history;

    public CharState(int ch) {
        this.ch = ch;
        history = new Vector();
    }

    /**
     * Pushes this state onto the history and returns a clone for aCh. The clone is shallow, so it
     * shares this history, and pop on either state removes the same entry.
     */
    public CharState advance(int aCh) throws CloneNotSupportedException {
        history.add(this);
        CharState next = (CharState)this.clone();
        // noBreak belongs to one character, so the clone starts without it.
        next.noBreak = false;

        // These characters always forbid a break.
        if (!next.noBreak) {
            switch (aCh) {
                case 0x09:
                case 0x0F:
                case 0x17:
                case 0x1B:
                case 0x36:
                next.noBreak = true;
                break;
            }
        }

        // A space forbids a break when a soft break precedes it since the
        // last space or character 12.
        if (!next.noBreak && CharTypes.isSpace(aCh)) {
            for (int i = history.size() - 1; i >= 0; --i) {
                CharState item = (CharState) history.get(i);
                if (CharTypes.isSpace(item.ch) || item.ch == 12) {
                    break;
                } else if (CharTypes.isSoftBreak(item.ch)) {
                    next.noBreak = true;
                    break;
                }
            }
        }

        // Some characters forbid a break after certain states.
        if (!next.noBreak) {
            switch (aCh) {
                case 0x13:
                switch (next.state) {
                    case STATE_AFTER_SPACE:
                    next.noBreak = true;
                    break;
                }
                break;
                case 0x2D:
                case 0x2E:
                switch (next.state) {
                    case STATE_AFTER_SPACE:
                    case STATE_HYPHEN:
                    case STATE_OPEN:
                    next.noBreak = true;
                    break;
                }
                break;
            }
        }
        // Characters not listed here keep the previous state.
        switch (aCh) {
            case 10:
                next.state = STATE_NORMAL;
                break;
            case 12:
                next.state = STATE_OPEN;
                break;
            case 21:
                next.state = STATE_IN_WORD;
                break;
            case 22:
                next.state = STATE_AFTER_SPACE;
                break;
            case 44:
                next.state = STATE_CLOSE;
                break;
            case 45:
                next.state = STATE_BREAK;
                break;
            case 48:
                next.state = STATE_HYPHEN;
                break;
        }
        next.ch = aCh;
        // The indentation and frame fields apply only to the character that set them and are
        // cleared for each new one.
        next.indentation = null;
        next.frame = null;
        return next;
    }

    /**
     * With an empty history this state itself is returned, so popping never fails.
     */
    public CharState pop() {
        if (history.size() > 0) {
            return (CharState) history.remove(history.size() - 1);
        }
        else {
            return this;
        }
    }

    /**
     * Walks back to the most recent history entry whose state differs from the current one; if
     * none differs, the current state is returned.
     */
    public int previousState() {
        int result = state;
        for (int i = history.size() - 1; i >= 0; --i) {
            CharState item = (CharState) history.get(i);
            if (item.state != result) {
                result = item.state;
                break;
            }
        }
        return result;
    }
}
