/*
 * Compact heat exchanger figure that hands its own loaded image set to the heat exchanger base.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class CompactDeviceFigure extends AbstractHeatExchangerFigure {
	private static final FigureImages IMAGES = FigureImages.load("HeatExchanger_Compact");

	public CompactDeviceFigure() {
		super(IMAGES);
	}
}
