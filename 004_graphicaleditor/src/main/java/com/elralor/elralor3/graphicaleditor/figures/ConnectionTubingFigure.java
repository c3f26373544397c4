/*
 * Tubing figure of a given length using its own images, with a local offset of -6 instead of 0.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class ConnectionTubingFigure extends AbstractTubingFigure {
	private static final FigureImages IMAGES = FigureImages.load("ConnectionTubing");

	public ConnectionTubingFigure(int length) {
		super(IMAGES, length);
	}

	@Override
	public int getLocalOffset() {
		return -6;
	}
}
