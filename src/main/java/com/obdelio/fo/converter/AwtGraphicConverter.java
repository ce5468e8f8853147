package com.obdelio.fo.converter;

import java.awt.Image;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;

import com.image.png.encoder.PngEncoder;

/**
 * Converts GIF, JPEG or PNG images to PNG images using AWT.
 */
public class AwtGraphicConverter extends AbstractFoConverter
{
    private final static String[] writeTypes =
        { "image/gif", "image/jpeg", "image/png" };
    private final static String[] pngTypes =
        { "image/png" };
    
    public String[] getPropertyNames() // Override
    {
        return writeTypes;
    }

    public String[] getElementNames() // Override
    {
        return pngTypes;
    }

    public void convert(PropertyPair source, PropertyPair target,
        ImageScale scale) throws Exception // Override
    {
        ImageLoader loader = new ImageLoader();
        Image image = loader.loadImage(source.value);

        if (scale != null)
        {
            int width = loader.getImageWidth(image);
            int height = loader.getImageHeight(image);

            // The scaled width and height are stored in the priority and weight fields of the
            // target pair, and only when a scale is given.
            target.priority = scale.scaledWidth(width, height);
            target.weight = scale.scaledHeight(width, height);

            // SCALE_DEFAULT returns a lazily scaled image; the PNG encoder pulls the pixels from
            // it while encoding.
            image = image.getScaledInstance(target.priority,
                target.weight, Image.SCALE_DEFAULT);
        }

        // The target value is used as an output file name; the stream is closed even if encoding
        // fails.
        BufferedOutputStream out = new BufferedOutputStream(
            new FileOutputStream(target.value));
        PngEncoder encoder = new PngEncoder(image, out);

        try {
            encoder.encode();
        } finally {
            out.close();
        }
    }
}
