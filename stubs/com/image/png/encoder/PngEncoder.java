/*
 * Replacement for outside code: a small PNG encoder standing in for the
 * com.image.png.encoder library, which no package registry serves. It grabs
 * the pixels of any AWT image and hands the PNG encoding to javax.imageio.
 */
package com.image.png.encoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class PngEncoder
{
    private final Image image;
    private final OutputStream out;

    public PngEncoder(Image image, OutputStream out)
    {
        this.image = image;
        this.out = out;
    }

    /**
     * Writes the image to the stream as PNG; the stream is left open.
     */
    public void encode() throws IOException
    {
        // PixelGrabber waits for lazily produced images, such as scaled instances.
        PixelGrabber grabber = new PixelGrabber(image, 0, 0, -1, -1, true);
        try {
            if (!grabber.grabPixels())
                throw new IOException("image pixels could not be read");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while reading image pixels");
        }
        int width = grabber.getWidth();
        int height = grabber.getHeight();
        BufferedImage buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        buffer.setRGB(0, 0, width, height, (int[]) grabber.getPixels(), 0, width);
        if (!ImageIO.write(buffer, "png", out))
            throw new IOException("no PNG writer registered");
    }
}
