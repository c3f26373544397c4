package com.elralor.elralor3.masterdata.model.interfaces;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Image;

import java.io.InputStream;
import java.nio.file.Path;

import org.eclipse.swt.graphics.ImageData;

/**
 * Image persistence layer.
 */
public interface ImageDAO {

	/**
	 * Gets the image with the specified image id.
	 *
	 * @param im The image
	 * @return The image data
	 */
	public ImageData getImage(Image im);

	/**
	 * Returns a path for the image instead of loaded image data as getImage does.
	 */
	public Path getPath(Image im);

	/**
	 * Gets a placeholder image 'No image available'.
	 *
	 * @return The image data
	 */
	public ImageData getNoImage();

	/**
	 * Imports and adds a new image identified by a input stream and a filename
	 * to the common image directory.
	 *
	 * @param component The component
	 * @param imageStream The input stream
	 * @param filename The filename
	 * @return The image identifier in the directory.
	 */
	public Image addImage(Component component, InputStream imageStream, String filename);

	/**
	 * Deletes the image; the owning component is passed alongside it, as in addImage.
	 */
	public void delete(Component comp, Image img);
}
