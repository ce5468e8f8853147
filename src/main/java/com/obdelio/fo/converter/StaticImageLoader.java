package com.obdelio.fo.converter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Loads images with javax.imageio, taking the uri as ImageLoader does.
 */
public final class StaticImageLoader
{
    /**
     * Load an image from the specified URI.
     *
     * @param uri an absolute URL or a file name.
     *
     * @throws Exception the image cannot be read.
     */
    public static BufferedImage loadImage(String uri) throws Exception
    {
        BufferedImage image;

        // A colon after the second character marks a URL scheme, as in ImageLoader.
        if (uri.indexOf(':') > 1)
            image = ImageIO.read(new URL(uri));
        else
            image = ImageIO.read(new File(uri));

        // ImageIO.read returns null when no registered reader understands the data.
        if (image == null)
            throw new Exception("failed to load image '" + uri + "'");
        // The method never returns null; a failed read always ends in an exception.
        return image;
    }
}
