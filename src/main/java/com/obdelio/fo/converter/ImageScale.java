package com.obdelio.fo.converter;

import java.io.PrintStream;

/**
 * Image scaling specification.
 * <p>
 * If <tt>width</tt> {@literal >} 0, the scaled image width is
 * <tt>width</tt>.
 * </p>
 * <p>
 * Else if <tt>xFactor</tt> {@literal >} 0, the scaled image width is the
 * source image width multiplied by <tt>xFactor</tt>.
 * </p>
 * <p>
 * Else if <tt>uniform</tt> is set, the height constraint
 * (<tt>height</tt> or <tt>yFactor</tt>) is also applied to the width,
 * keeping the aspect ratio of the source image.
 * </p>
 * <p>
 * The height is computed the same way, with the roles of the two
 * dimensions swapped.
 * </p>
 */
public class ImageScale
{
    /**
     * The width of the output image.
     */
    public int width;

    /**
     * The height of the output image.
     */
    public int height;

    /**
     * The horizontal scaling factor. A value of 1 means that scaling
     * does not occur.
     *
     * @see ImageScale#uniform
     */
    public double xFactor;

    /**
     * The vertical scaling factor. A value of 1 means that scaling
     * does not occur.
     *
     * @see ImageScale#uniform
     */
    public double yFactor;
    
    /**
     * If set, a constraint given for only one dimension is also applied
     * to the other one, so that the output image keeps the aspect ratio
     * of the source image.
     */
    public boolean uniform;

    // Constructors --------------------------------------------------------

    /**
     * Creates an empty image scale specification.
     */
    public ImageScale()
    {
    }

    /**
     * Creates an image scale specification.
     *
     * @param width the width of the output image.
     * @param height the height of the output image.
     * @see ImageScale#width
     * @see ImageScale#height
     */
    public ImageScale(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Creates an image scale specification.
     *
     * @param xFactor the horizontal scaling factor. A value of 1 means 
     * that scaling does not occur.
     * @param yFactor the vertical scaling factor. A value of 1 means 
     * that scaling does not occur.
     * @see ImageScale#xFactor
     * @see ImageScale#yFactor
     */
    public ImageScale(double xFactor, double yFactor)
    {
        this.xFactor = xFactor;
        this.yFactor = yFactor;
    }

    // ---------------------------------------------------------------------

    /**
     * Returns <tt>true</tt> if this scaling specification provides
     * a constraint on image width.
     */
    public boolean hasHorizontalSpec()
    {
        // An explicit width or xFactor always counts; the height constraint counts only when
        // uniform is set.
        if (width > 0 || xFactor > 0.0)
            return true;
        else if (uniform && (height > 0 || yFactor > 0.0))
            return true;
        else
            return false;
    }

    /**
     * Returns <tt>true</tt> if this scaling specification provides
     * a constraint on image height.
     */
    public boolean hasVerticalSpec()
    {
        if (height > 0 || yFactor > 0.0)
            return true;
        else if (uniform && (width > 0 || xFactor > 0.0))
            return true;
        else
            return false;
    }

    // ---------------------------------------------------------------------

    /**
     * Returns the width of the <tt>sourceWidth * sourceHeight</tt> image
     * once it has been scaled according to this scaling specification.
     */
    public int scaledWidth(int sourceWidth, int sourceHeight)
    {
        // With no usable constraint the source width is kept unchanged.
        int scaledWidth = sourceWidth; // Default value.

        // An absolute width wins over xFactor when both are set.
        if (width > 0)
            scaledWidth = width;
        else if (xFactor > 0.0)
            scaledWidth = (int)Math.round(sourceWidth * xFactor);
        else if (uniform) 
        {
            if (height > 0)
            {
                // Keeps the aspect ratio: a 400x200 source with height 100 gives scale 0.5 and
                // width 200. A zero source height would give an infinite or NaN scale.
                double scale = (double)height / (double)sourceHeight;
                scaledWidth = (int)Math.round(sourceWidth * scale);
            }
            else if (yFactor > 0.0)
                scaledWidth = (int)Math.round(sourceWidth * yFactor);
        }

        return scaledWidth;
    }

    /**
     * Returns the height of the <tt>sourceWidth * sourceHeight</tt> image
     * once it has been scaled according to this scaling specification.
     */
    public int scaledHeight(int sourceWidth, int sourceHeight)
    {
        int scaledHeight = sourceHeight; // Default value.

        // Mirrors scaledWidth: an absolute height beats yFactor, and uniform falls back to the
        // width constraint.
        if (height > 0)
            scaledHeight = height;
        else if (yFactor > 0.0)
            scaledHeight = (int)Math.round(sourceHeight * yFactor);
        else if (uniform) 
        {   
            if (width > 0)
            {
                // For a 400x200 source with width 100 the scale is 0.25 and the height becomes 50.
                double scale = (double)width / (double)sourceWidth;
                scaledHeight = (int)Math.round(sourceHeight * scale);
            }
            else if (xFactor > 0.0)
                scaledHeight = (int)Math.round(sourceHeight * xFactor);
        }

        return scaledHeight;
    }

    // ---------------------------------------------------------------------

    /**
     * Returns the scaling factor along the x axis for scaling a 
     * <tt>sourceWidth * sourceHeight</tt> image according to this 
     * scaling specification.
     */
    public double xScale(int sourceWidth, int sourceHeight)
    {
        double xFactor = 1.0; // Default value.

        // Same order as scaledWidth: the absolute width before the factor, and under uniform
        // the height before yFactor.
        if (width > 0)
            xFactor = (double)width / (double)sourceWidth;
        else if (this.xFactor > 0.0)
            xFactor = this.xFactor;
        else if (uniform) 
        {
            if (height > 0)
                xFactor = (double)height / (double)sourceHeight;
            else if (yFactor > 0.0)
                xFactor = yFactor;
        }

        return xFactor;
    }

    /**
     * Returns the scaling factor along the y axis for scaling a 
     * <tt>sourceWidth * sourceHeight</tt> image according to this 
     * scaling specification.
     */
    public double yScale(int sourceWidth, int sourceHeight)
    {
        double yFactor = 1.0; // Default value.

        // Mirrors xScale with the axes swapped; the default of 1.0 means no vertical scaling.
        if (height > 0)
            yFactor = (double)height / (double)sourceHeight;
        else if (this.yFactor > 0.0)
            yFactor = this.yFactor;
        else if (uniform) 
        {
            if (width > 0)
                yFactor = (double)width / (double)sourceWidth;
            else if (xFactor > 0.0)
                yFactor = xFactor;
        }

        return yFactor;
    }

    // Debug ---------------------------------------------------------------

    public void print(PrintStream out)
    {
        out.println("width = " + width);
        out.println("height = " + height);
        out.println("xFactor = " + xFactor);
        out.println("yFactor = " + yFactor);
        out.println("uniform = " + uniform);

        out.flush();
    }
}
