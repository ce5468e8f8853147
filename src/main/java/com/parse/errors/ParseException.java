package com.parse.errors;

/**
 * Checked ApplicationException subtype for parse failures, with an optional message.
 */
public class ParseException extends ApplicationException {

    public ParseException() {
    }
    public ParseException(String message) {
        super(message);
    }
}
