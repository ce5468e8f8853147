/*
 * Runs both image converters, IioGraphicConverter and AwtGraphicConverter, through the same cases:
 * scaling PNG and JPEG sources, failing on a missing source, and ImageScale's size rules. Sources
 * are 40×20 RGB images that ImageIO writes into a temporary folder.
 */
package com.obdelio.fo.converter;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageConverterTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File makeImage(String format) throws Exception
    {
        // ImageIO.write returns false when it finds no writer for the format, so the assertion
        // stops the test here instead of at a later read.
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, Color.RED.getRGB());
        File file = folder.newFile("source." + format);
        assertTrue(ImageIO.write(image, format, file));
        return file;
    }

    /**
     * Reads the target back with ImageIO, which returns null for a file it cannot decode, and the
     * assertion rejects that.
     */
    private BufferedImage convert(AbstractFoConverter converter, File source, ImageScale scale,
        PropertyPair target) throws Exception
    {
        converter.convert(new PropertyPair("src", source.getPath()), target, scale);
        BufferedImage written = ImageIO.read(new File(target.value));
        assertNotNull(written);
        return written;
    }

    @Test
    public void bothConvertersWriteScaledPng() throws Exception
    {
        File[] sources = { makeImage("png"), makeImage("jpg") };
        AbstractFoConverter[] converters = { new IioGraphicConverter(), new AwtGraphicConverter() };
        for (AbstractFoConverter converter : converters) {
            for (File source : sources) {
                String format = source.getName();
                PropertyPair target = new PropertyPair("dst",
                    new File(folder.getRoot(), converter.getClass().getSimpleName() + format + ".png").getPath());
                BufferedImage written = convert(converter, source, new ImageScale(0.5, 0.5), target);
                assertEquals(20, written.getWidth());
                assertEquals(10, written.getHeight());
                // A 0.5 scale of 40×20 gives 20×10, and the converter writes those two numbers
                // back into the target pair's priority and weight.
                assertEquals(20, target.priority);
                assertEquals(10, target.weight);

                PropertyPair plain = new PropertyPair("dst", new File(folder.getRoot(), "plain.png").getPath());
                assertEquals(40, convert(converter, source, null, plain).getWidth());
            }
        }
    }

    @Test
    public void missingSourceFailsInBothConverters() throws Exception
    {
        String missing = new File(folder.getRoot(), "missing.png").getPath();
        for (AbstractFoConverter converter : new AbstractFoConverter[] { new IioGraphicConverter(), new AwtGraphicConverter() }) {
            File target = new File(folder.getRoot(), "out.png");
            try {
                converter.convert(new PropertyPair("src", missing), new PropertyPair("dst", target.getPath()), null);
                fail();
            } catch (Exception expected) {
                // A failed conversion must not leave an output file behind.
                assertFalse(target.exists());
            }
        }
    }

    @Test
    public void scaleRulesAgreeAndKeepAspect()
    {
        // An explicit width and height override the 0.5 factors: width 30 gives xScale 30/40 =
        // 0.75, and height 5 gives yScale 5/20 = 0.25.
        ImageScale both = new ImageScale(0.5, 0.5);
        both.width = 30;
        both.height = 5;
        assertEquals(30, both.scaledWidth(40, 20));
        assertEquals(30 / 40.0, both.xScale(40, 20), 1e-9);
        assertEquals(5 / 20.0, both.yScale(40, 20), 1e-9);

        ImageScale uniform = new ImageScale(0, 10);
        // With uniform set, a zero horizontal factor still counts as a horizontal spec, giving
        // width 20 and xScale 0.5 for the 40×20 source. Without uniform, it does not count.
        uniform.uniform = true;
        assertTrue(uniform.hasHorizontalSpec());
        assertEquals(20, uniform.scaledWidth(40, 20));
        assertEquals(0.5, uniform.xScale(40, 20), 1e-9);
        assertFalse(new ImageScale(0, 10).hasHorizontalSpec());
    }
}
