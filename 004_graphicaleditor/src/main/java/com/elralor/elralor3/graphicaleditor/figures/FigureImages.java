package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.util.Resource;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * Holds one active and one grayscale inactive image for each Direction; figures pick an image by
 * direction when painting.
 */
public final class FigureImages
{
	
	public final Map<Direction, Image> activeImages;
	public final Map<Direction, Image> inactiveImages;
	
	public FigureImages(Map<Direction, Image> activeImages, Map<Direction, Image> inactiveImages)
	{
		this.activeImages = activeImages;
		this.inactiveImages = inactiveImages;
	}
	
	/**
	 * The inactive map is derived from whichever active set autoLoadImages finds, so both maps
	 * have the same keys.
	 */
	public static FigureImages load(String name)
	{
		Map<Direction, Image> activeImages = autoLoadImages(name);
		Map<Direction, Image> inactiveImages = makeDisabledImages(activeImages);
		return new FigureImages(activeImages, inactiveImages);
	}
	
	/**
	 * Uses one image for all four directions without rotating it; every direction shares the same
	 * active Image and the same grayscale Image.
	 */
	public static FigureImages single(String name)
	{
		Image active = Resource.loadFigure(name + ".png");
		Image inactive = makeDisabledImage(active);
		Map<Direction, Image> activeImages = new EnumMap<>(Direction.class);
		Map<Direction, Image> inactiveImages = new EnumMap<>(Direction.class);
		for (Direction d : Direction.values())
		{
			activeImages.put(d, active);
			inactiveImages.put(d, inactive);
		}
		return new FigureImages(activeImages, inactiveImages);
	}
	
	public static FigureImages makeFromActiveImages(Map<Direction, Image> activeImages)
	{
		return new FigureImages(activeImages, makeDisabledImages(activeImages));
	}
	
	/**
	 * Tries the four _U/_D/_L/_R files first, then _H/_V, then a single file that gets rotated. If
	 * only some of the four direction files exist, it falls through to the next option. Throws
	 * AssertionError if nothing matches.
	 */
	public static Map<Direction, Image> autoLoadImages(String name)
	{
		boolean directionImages = Resource.exists(name + "_U.png") &&
				Resource.exists(name + "_D.png") && Resource.exists(name + "_L.png") && Resource.exists(name + "_R.png");
		if (directionImages)
		{
			return loadDirectionImages(name + "_#.png");
		}
		boolean orientationIages = Resource.exists(name + "_H.png") && Resource.exists(name + "_V.png");
		if (orientationIages)
		{
			return loadOrientationImages(name + "_#.png");
		}
		boolean singleImage = Resource.exists(name + ".png");
		if (singleImage)
		{
			return makeRotatedImages(name + ".png");
		}
		throw new AssertionError("Could not find images for " + name);
	}
	
	/***
	 * Load directional images.
	 * @param base A filename pattern, with all occurences of "#" replaced by the direction (U,L,D,R).
	 */
	private static Map<Direction, Image> loadDirectionImages(String base)
	{
		return loadDirectionImages(base.replace("#", "U"), base.replace("#", "D"), base.replace("#", "L"), base.replace("#", "R"));
	}
	
	/***
	 * Load directional images.
	 * @param up Filename for the direction UP.
	 * @param down Filename for the direction DOWN.
	 * @param left Filename for the direction LEFT.
	 * @param right Filename for the direction RIGHT.
	 */
	private static Map<Direction, Image> loadDirectionImages(String up, String down, String left, String right)
	{
		EnumMap<Direction, Image> map = new EnumMap<>(Direction.class);
		map.put(Direction.UP, Resource.loadFigure(up));
		map.put(Direction.DOWN, Resource.loadFigure(down));
		map.put(Direction.LEFT, Resource.loadFigure(left));
		map.put(Direction.RIGHT, Resource.loadFigure(right));
		return map;
	}
	
	/***
	 * Load orientation images.
	 * @param base A filename pattern, with all occurences of "#" replaced by the direction (H,V).
	 */
	private static Map<Direction, Image> loadOrientationImages(String base)
	{
		return loadOrientationImages(base.replace("#", "H"), base.replace("#", "V"));
	}
	
	/***
	 * Load orientation images.
	 * @param horizontal Filename for the horizontal orientation.
	 * @param vertical Filename for the vertical orientation.
	 */
	private static Map<Direction, Image> loadOrientationImages(String horizontal, String vertical)
	{
		EnumMap<Direction, Image> map = new EnumMap<>(Direction.class);
		
		Image hImg = Resource.loadFigure(horizontal); // Load the horizontal image.
		// The same Image instance serves both LEFT and RIGHT, and the vertical one serves both UP
		// and DOWN.
		map.put(Direction.LEFT, hImg);
		map.put(Direction.RIGHT, hImg);
		
		Image vImg = Resource.loadFigure(vertical);
		map.put(Direction.UP, vImg);
		map.put(Direction.DOWN, vImg);
		
		return map;
	}
	
	private static Map<Direction, Image> makeDisabledImages(Map<Direction, Image> map)
	{
		// Each entry gets its own grayscale Image, even when several input entries share one
		// instance.
		Map<Direction, Image> grayscaleMap = new HashMap<>();
		for (Map.Entry<Direction, Image> e : map.entrySet())
		{
			grayscaleMap.put(e.getKey(), makeDisabledImage(e.getValue()));
		}
		return grayscaleMap;
	}
	
	/**
	 * The loaded file is used as the DOWN image by the overload below.
	 */
	private static Map<Direction, Image> makeRotatedImages(String upImagePath)
	{
		return makeRotatedImages(Resource.loadFigure(upImagePath));
	}
	
	/**
	 * Each call rotates 90 degrees clockwise, so DOWN gives LEFT, LEFT gives UP, and UP gives
	 * RIGHT.
	 */
	private static Map<Direction, Image> makeRotatedImages(Image downImage)
	{
		Image leftImage = makeRotatedImage(downImage);
		Image upImage = makeRotatedImage(leftImage);
		Image rightImage = makeRotatedImage(upImage);
		Map<Direction, Image> map = new HashMap<>();
		map.put(Direction.UP, upImage);
		map.put(Direction.LEFT, leftImage);
		map.put(Direction.DOWN, downImage);
		map.put(Direction.RIGHT, rightImage);
		return map;
	}
	
	public static Image makeDisabledImage(Image image)
	{
		return new Image(image.getDevice(), image, SWT.IMAGE_GRAY);
	}
	
	public static Image makeRotatedImage(Image image)
	{
		ImageData srcData = image.getImageData(); // imageData supports direct pixel access etc.
		// Width and height are swapped; depth and palette are kept, so pixel values copy over
		// unchanged.
		ImageData dstData = new ImageData(srcData.height, srcData.width, srcData.depth, srcData.palette);
		// Note the dimension flip here: dstData is rotated by 90 degrees clockwise compared to srcData.
		
		// Determine whether the image uses an alpha channel or a single transparent pixel value.
		boolean alphaChannel = (srcData.getTransparencyType() == SWT.TRANSPARENCY_ALPHA);
		boolean alphaPixel = (srcData.getTransparencyType() == SWT.TRANSPARENCY_PIXEL);
		// Images with neither an alpha channel nor a transparent pixel fail here when assertions
		// are on. With assertions off, they are rotated without any transparency.
		assert alphaChannel | alphaPixel;// Exactly one of alphaChannel, alphaPixel must be true
		assert alphaChannel != alphaPixel;
		if (alphaPixel)
		{
			dstData.transparentPixel = srcData.transparentPixel;
		}
		
		for (int x = 0; x < srcData.width; x++)
		{
			for (int y = 0; y < srcData.height; y++)
			{
				// Rotate by 90 degrees clockwise
				int dx = srcData.height - y - 1;
				// Example for a 4x2 source: pixel (0,0) goes to (1,0), and (3,1) goes to (0,3) in
				// the 2x4 result.
				int dy = x;
				dstData.setPixel(dx, dy, srcData.getPixel(x, y));
				if (alphaChannel)
				{
					// Alpha is copied per pixel only for alpha-channel images; transparent-pixel
					// images rely on the pixel value alone.
					dstData.setAlpha(dx, dy, srcData.getAlpha(x, y));
				}
			}
		}
		return new Image(image.getDevice(), dstData);
	}
	
}
