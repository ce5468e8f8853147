/*
 * Converts an image loaded by StaticImageLoader into a PNG file named by target.value, optionally
 * resampling it first with factors from ImageScale.xScale and yScale. Accepted input types are the
 * MIME types javax.imageio has readers for when the class loads. After writing, target.priority
 * and target.weight receive the written width and height.
 */
package com.obdelio.fo.converter;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Converts images readable by javax.imageio to PNG images.
 */
public class IioGraphicConverter extends AbstractFoConverter
{
    private final static String[] readerTypes = ImageIO.getReaderMIMETypes();
    private final static String[] writerTypes = { "image/png" };
    
    public String[] getPropertyNames() // Override
    {
        return readerTypes;
    }

    public String[] getElementNames() // Override
    {
        return writerTypes;
    }

    public void convert(PropertyPair source, PropertyPair target,
        ImageScale scale) throws Exception // Override
    {
        BufferedImage image = StaticImageLoader.loadImage(source.value);

        if (scale != null)
        {
            int width = image.getWidth();
            int height = image.getHeight();

            double xscale = scale.xScale(width, height);
            double yscale = scale.yScale(width, height);

            AffineTransform xform = new AffineTransform();
            xform.setToScale(xscale, yscale);

            AffineTransformOp op = new AffineTransformOp(xform,
                AffineTransformOp.TYPE_BILINEAR);

            // A null destination makes AffineTransformOp create a fitting image, so 200x100 with
            // factors 0.5 and 0.5 yields 100x50.
            BufferedImage scaledImage = op.filter(image, null);
            image = scaledImage;
        }

        // ImageIO.write returns false when no writer handles this image as PNG, which is turned
        // into an exception here.
        if (!ImageIO.write(image, "png", new File(target.value)))
            throw new Exception("no registered ImageWriter");

        // Read after scaling, so the target reports the size actually written.
        target.priority = image.getWidth();
        target.weight = image.getHeight();
    }
}
