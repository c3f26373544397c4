/*
 * Overflow device figure showing one unrotated image, plus its grayscale copy, for every
 * direction.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class OverflowDeviceFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.single("OverflowDevice");
	
	public OverflowDeviceFigure()
	{
		super(IMAGES);
	}
	
}
