/*
 * Supply air figure showing one unrotated image for every direction.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class SupplyAirFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.single("SupplyAir");
	
	public SupplyAirFigure()
	{
		super(IMAGES);
	}
	
}
