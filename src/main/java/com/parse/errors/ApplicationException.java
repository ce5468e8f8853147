package com.parse.errors;

/**
 * Checked base exception with an optional message; ParseException extends it.
 */
public class ApplicationException extends Exception {

    public ApplicationException() {
    }
    public ApplicationException(String message) {
        super(message);
    }
}
