/*
 * Fan-style figure that reuses FanImageFigure behaviour with its own exhaust hood images.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class ExhaustHoodFigure extends FanImageFigure {
	private static final FigureImages IMAGES = FigureImages.load("ExhaustHood");

	public ExhaustHoodFigure() {
		super(IMAGES);
	}
}
