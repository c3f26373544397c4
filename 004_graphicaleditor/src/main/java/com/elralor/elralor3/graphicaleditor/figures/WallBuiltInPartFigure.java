/*
 * Wall built-in part figure showing the WallBuiltInPart_H image unrotated for every direction.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class WallBuiltInPartFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.single("WallBuiltInPart_H");
	
	public WallBuiltInPartFigure()
	{
		super(IMAGES);
	}
	
}
