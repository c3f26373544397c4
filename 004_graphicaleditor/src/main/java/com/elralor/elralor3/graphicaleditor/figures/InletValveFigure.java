/*
 * Inlet valve figure using direction images loaded once from the InletValve resources.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class InletValveFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.load("InletValve");
	
	public InletValveFigure()
	{
		super(IMAGES);
	}
	
}
