/*
 * Heat exchanger figure whose direction images are loaded once from the HeatExchanger resources.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class HeatExchangerFigure extends AbstractHeatExchangerFigure
{
	
	private static final FigureImages IMAGES = FigureImages.load("HeatExchanger");
	
	public HeatExchangerFigure()
	{
		super(IMAGES);
	}
	
}
