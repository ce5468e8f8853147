package com.obdelio.fo.converter;

import java.io.OutputStream;

/**
 * Tells where a converted document goes: an <tt>ImageSink</tt> target plus the encoding of the
 * text written to a file or stream. A <tt>null</tt> encoding lets the converter choose one.
 */
public class OutputDestination extends ImageSink
{
    private String encoding;

    /**
     * Both constructors store the encoding the same way and differ only in where the ImageSink
     * writes.
     */
    public OutputDestination(String fileName, String encoding)
    {
        super(fileName);
        // Stored as given with no check, so getEncoding returns whatever was passed, including
        // null.
        this.encoding = encoding;
    }

    public OutputDestination(OutputStream outputStream, String encoding)
    {
        super(outputStream);
        this.encoding = encoding;
    }

    public String getEncoding()
    {
        return encoding;
    }
}
