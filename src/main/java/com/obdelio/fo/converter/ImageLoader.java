package com.obdelio.fo.converter;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.net.URL;

/**
 * Loads AWT images and queries their dimensions.
 */
public final class ImageLoader implements ImageObserver
{
	private static final Toolkit toolkit = Toolkit.getDefaultToolkit();

	/**
	 * Time to wait for an image to load, in milliseconds.
	 */
	private static final int timeoutMillis = 5000;

	private int abortMask;
	private volatile int width;
	private volatile int height;
	private volatile boolean aborted;

	// ---------------------------------------------------------------------

	/**
	 * Load an image from the specified URI.
	 *
	 * @param uri an absolute URL or a file name.
	 *
	 * @throws Exception loading the image fails or does not complete
	 * in time.
	 */
	public Image loadImage(String uri) throws Exception
	{
		MediaTracker tracker = new MediaTracker(new Container());
		Image image = null;

		// A colon after the second character marks a URL scheme; a colon at index 1, as in
		// "C:\x.png", is taken as a drive letter and the string is loaded as a file name.
		if (uri.indexOf(':') > 1)
		{
			// It's an absolute URI.
			image = toolkit.getImage(new URL(uri));
		}
		else
			image = toolkit.getImage(uri);

		tracker.addImage(image, 0);

		try
		{
			// An interrupt is ignored; the checks below then report the image as failed if it had
			// not finished loading.
			tracker.waitForID(0, timeoutMillis);
		}
		catch (InterruptedException ex)
		{
		}

		// checkID is false when loading has not completed within the 5-second timeout, so both a
		// timeout and a load error throw.
		if (!tracker.checkID(0) ||
			tracker.isErrorID(0))
		{
			throw new Exception("failed to load image '" + uri + "'");
		}

		return image;
	}

	/**
	 * Retrieves the intrinsic width, in pixels, of an image.
	 *
	 * @exception Exception the width of the <tt>image</tt>
	 * cannot be obtained.
	 */
	public int getImageWidth(Image image) throws Exception
	{
		try
		{
			// With a null observer, getWidth returns -1 if the width is not yet known; that value
			// is returned unchanged.
			return image.getWidth(null);
		}
		catch (Exception ex)
		{
			throw new Exception("failed to load image");
		}
	}

	/**
	 * Retrieves the intrinsic height, in pixels, of an image.
	 *
	 * @exception Exception the height of the <tt>image</tt>
	 * cannot be obtained.
	 */
	public int getImageHeight(Image image) throws Exception
	{
		try
		{
			return image.getHeight(null);
		}
		catch (Exception ex)
		{
			throw new Exception("failed to load image");
		}
	}

	// ImageObserver -------------------------------------------------------

	/**
	 * Returns <tt>false</tt> to abort.
	 */
	public boolean imageUpdate(Image image, int infoflags,
		int x, int y, int width, int height) // Override
	{
		// Returning false tells the producer to stop sending updates for this image.
		if ((infoflags & (ImageObserver.ABORT|ImageObserver.ERROR)) != 0)
		{
			aborted = true;
			return false;
		}

		if ((infoflags & ImageObserver.WIDTH) != 0)
			this.width = width;
		if ((infoflags & ImageObserver.HEIGHT) != 0)
			this.height = height;

		// abortMask is never set here, so it stays 0 and this test never stops updates.
		if ((infoflags & abortMask) != 0)
			return false;

		return true;
	}
}
