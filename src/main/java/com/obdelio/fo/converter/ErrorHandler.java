package com.obdelio.fo.converter;

/**
 * Receives the errors and warnings reported while a document is converted. Either method may
 * throw to stop the conversion.
 */
public interface ErrorHandler
{
    /**
     * Both methods take the same Exception type; only the method called tells an error from a
     * warning.
     */
    public void error(Exception e) throws Exception;

    public void warning(Exception e) throws Exception;
}
