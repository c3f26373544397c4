/*
 * Tubing figure of a given length using its own image set and the inherited local offset.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class DoubleConnectionTubingFigure extends AbstractTubingFigure {
	private static final FigureImages IMAGES = FigureImages.load("DoubleConnectionTubing");

	public DoubleConnectionTubingFigure(int length) {
		super(IMAGES, length);
	}
}
