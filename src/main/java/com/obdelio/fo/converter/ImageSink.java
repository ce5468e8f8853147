package com.obdelio.fo.converter;

import java.io.OutputStream;
import java.io.Writer;

/**
 * Tells where image data goes.
 * <p>
 * An <tt>ImageSink</tt> holds any of the following properties:
 * </p>
 * <ul>
 * <li><tt>fileName</tt> = the name of a file holding the image data.</li>
 * <li><tt>outputStream</tt> = a stream the binary image data is written
 * to.</li>
 * <li><tt>writer</tt> = a writer the textual image data is written to.</li>
 * </ul>
 * <p>
 * A mime type may also be attached to the image data.
 * </p>
 */
public class ImageSink implements Cloneable
{
    /**
     * Any combination of these targets may be set at once; nothing here enforces that only one is
     * used.
     */
    private String fileName;
    private String mimeType;
    private OutputStream outputStream;
    private Writer writer;
    
    // Constructors --------------------------------------------------------

    /**
     * Default constructor, does nothing.
     */
    public ImageSink()
    {
    }

    /**
     * Reports a <tt>fileName</tt>.
     */
    public ImageSink(String fileName)
    {
        setFileName(fileName);
    }

    /**
     * Reports an <tt>outputStream</tt>.
     */
    public ImageSink(OutputStream outputStream)
    {
        setOutputStream(outputStream);
    }

    /**
     * Reports a <tt>writer</tt>.
     */
    public ImageSink(Writer writer)
    {
        setWriter(writer);
    }

    // Accessors:  get -----------------------------------------------------

    /**
     * Returns the <tt>fileName</tt> reported by this object.
     * <tt>getFileName</tt> returns <tt>null</tt> if this object does 
     * not report a <tt>fileName</tt>.
     */
    public String getFileName()
    {
        return fileName;
    }

    /**
     * Returns the mime type reported by this object. If this object does
     * not report a mime type, <tt>null</tt> is returned.
     */
    public String getMimeType()
    {
        return mimeType;
    }

    /**
     * Returns the <tt>outputStream</tt> reported by this object.
     * <tt>getOutputStream</tt> returns <tt>null</tt> if this object does 
     * not report an <tt>outputStream</tt>.
     */
    public OutputStream getOutputStream()
    {
        return outputStream;
    }

    /**
     * Returns the <tt>writer</tt> reported by this object.
     * <tt>getWriter</tt> returns <tt>null</tt> if this object does 
     * not report a <tt>writer</tt>.
     */
    public Writer getWriter()
    {
        return writer;
    }

    // Accessors:  set -----------------------------------------------------

    /**
     * Reports a <tt>fileName</tt>.
     */
    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * Reports a mime type.
     */
    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    /**
     * Reports an <tt>outputStream</tt>.
     */
    public void setOutputStream(OutputStream outputStream)
    {
        this.outputStream = outputStream;
    }

    /**
     * Reports a <tt>writer</tt>.
     */
    public void setWriter(Writer writer)
    {
        this.writer = writer;
    }

    // ---------------------------------------------------------------------

    /**
     * Returns a copy of this object. The copy is just a {@link
     * Object#clone} of this object.
     */
    public ImageSink copy()
    {
        try
        {
            // This class implements Cloneable, so Object.clone does not throw here and the null
            // return below is never reached.
            return (ImageSink)clone();
        }
        catch (CloneNotSupportedException ex)
        {
            return null; // Never happens.
        }
    }
}
