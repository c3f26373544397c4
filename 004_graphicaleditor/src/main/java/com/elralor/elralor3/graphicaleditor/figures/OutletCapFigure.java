/*
 * Outlet cap figure drawn from the EndCover images, which InletCapFigure also uses.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class OutletCapFigure extends BaseElementFigure
{
	
	protected static final FigureImages IMAGES = FigureImages.load("EndCover");
	
	public OutletCapFigure()
	{
		super(IMAGES);
	}
	
}
