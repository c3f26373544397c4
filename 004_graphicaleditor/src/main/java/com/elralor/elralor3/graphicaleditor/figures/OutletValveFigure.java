/*
 * Outlet valve figure using direction images loaded once from the OutletValve resources.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class OutletValveFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.load("OutletValve");
	
	public OutletValveFigure()
	{
		super(IMAGES);
	}
	
}
