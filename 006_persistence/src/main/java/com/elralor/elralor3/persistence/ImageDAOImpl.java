/*
 * Stores image files under "images/", each named by the upper-case SHA-1 hex of its bytes, and
 * attaches Image model objects that carry this hash to components. refCounter counts how many
 * Image entries point at each hash. Identical bytes are therefore written once, and the file is
 * deleted only when the last reference is removed. The counter map is either the shared one from
 * the provider named REFCOUNTER or a fresh HashMap from the other constructor.
 */
package com.elralor.elralor3.persistence;

import com.elralor.elralor3.masterdata.model.interfaces.ImageDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ResourceHelper;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.swt.graphics.ImageData;

@Creatable
@Singleton
public final class ImageDAOImpl implements ImageDAO {

	public static final String REFCOUNTER = "refcounter";

	private static final String RELATIVE_IMAGES_PATH = "images";
	private static final String NO_IMAGE_PATH = RELATIVE_IMAGES_PATH + "/" + "noimage.jpg";

	private final ResourceHelper resourceHelper;
	final Map<String, Integer> refCounter;

	public ImageDAOImpl(ResourceHelper resourceHelper) {
		this.resourceHelper = resourceHelper;
		this.refCounter = new HashMap<String, Integer>();
	}

	@Inject
	public ImageDAOImpl(ResourceHelper resourceHelper, @Named(REFCOUNTER) Provider<Map<String, Integer>> refCounter) {
		this.resourceHelper = resourceHelper;
		this.refCounter = refCounter.get();
	}

	public ImageData getImage(final Image image) {
		return getImage(RELATIVE_IMAGES_PATH + "/" + image.getHash());
	}

	public ImageData getNoImage() {
		return getImage(NO_IMAGE_PATH);
	}

	/**
	 * I/O failures are rethrown unchecked, so callers of getImage and getNoImage need no throws
	 * clause.
	 */
	private ImageData getImage(final String absolutepath) {
		try (InputStream inputStream = resourceHelper.read(absolutepath)) {
			return new ImageData(inputStream);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the absolute path from the hash only; it does not check that the file exists.
	 */
	public Path getPath(final Image image) {
		return resourceHelper.getAbsolutePath().resolve(RELATIVE_IMAGES_PATH).resolve(image.getHash());
	}

	/**
	 * The image is linked to the component and counted before any file is written. The bytes are
	 * written only when the counter comes back as 1, meaning the first reference to this hash;
	 * later identical images reuse the stored file.
	 */
	public Image addImage(final Component component, final InputStream data, final String description) {
		try {
			// The buffer size comes from available(), so the whole image must be readable in one
			// call. Reading fewer bytes, or finding bytes left afterwards, raises AssertionError.
			int available = data.available();
			byte[] dataBytes = new byte[available];
			final int read = data.read(dataBytes);
			if ((available != read) || (data.read() != -1)) {
				throw new AssertionError();
			}
			final String hashString = hashImage(dataBytes);
			final Image image = addImageToComponent(component, description, hashString);
			final int counter = inc(refCounter, hashString);
			if (counter <= 1) {
				try (OutputStream out = resourceHelper.write(RELATIVE_IMAGES_PATH + "/" + hashString)) {
					out.write(dataBytes);
				}
			}
			return image;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static Image addImageToComponent(final Component component, final String description, final String hashString) {
		final Image componentImage = MasterDataFactory.eINSTANCE.createImage();
		componentImage.setDescription(description);
		componentImage.setHash(hashString);
		component.getImages().add(componentImage);
		return componentImage;
	}

	private static String hashImage(byte[] imageBytes) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("SHA-1");
			byte[] hash = digest.digest(imageBytes);
			// SHA-1 gives 20 bytes, so the format becomes "%040X". BigInteger(1, hash) reads the
			// digest as positive, and the zero padding restores leading zero nibbles to keep 40
			// characters.
			return String.format("%0" + (hash.length << 1) + "X", new BigInteger(1, hash));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An absent hash starts at 1; a present count n becomes n+1. The new value is stored and
	 * returned.
	 */
	public static int inc(final Map<String, Integer> refCounter, final String hash) {
		int counter = 1;
		if (refCounter.containsKey(hash)) {
			counter = refCounter.get(hash);
			counter++;
		}
		refCounter.put(hash, counter);
		return counter;
	}

	/**
	 * The count is stored even when it reaches 0; delete is the one that removes the entry. An
	 * unknown hash raises AssertionError.
	 */
	private static int dec(final Map<String, Integer> refCounter, final String hash) {
		if (refCounter.containsKey(hash)) {
			int counter = refCounter.get(hash);
			counter--;
			refCounter.put(hash, counter);
			return counter;
		}
		throw new AssertionError("hash <" + hash + "> is not in refCounter");
	}

	/**
	 * An unknown hash throws before any change. The count is decremented before the image is
	 * removed from the component, so a failed removal still leaves the count lowered. Reaching
	 * zero drops the counter entry and deletes the stored file.
	 */
	public void delete(final Component component, final Image image) {
		if (!refCounter.containsKey(image.getHash())) {
			throw new IllegalArgumentException("image not available");
		}
		int counter = dec(refCounter, image.getHash());
		boolean remove = component.getImages().remove(image);
		if (!remove) {
			throw new IllegalArgumentException("Element can not removed - image not in component");
		}
		if (counter <= 0) {
			refCounter.remove(image.getHash());
			resourceHelper.delete(RELATIVE_IMAGES_PATH + "/" + image.getHash());
		}
	}

}
