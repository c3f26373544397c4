/*
 * Arc figure for double connection tubing. It supplies ArcFigure with image maps from its own
 * image set and a separate tubing set, built once per class.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class ArcConnectionTubingDoubleFigure extends ArcFigure {

	private static final FigureImages IMAGES = FigureImages
			.load("ArcConnectionTubingDouble");
	private static final FigureImages TUBING_IMAGES = FigureImages
			.load("ArcConnectionTubingDoubleH");

	private static final DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public ArcConnectionTubingDoubleFigure(boolean displayedAsTubing,
			boolean flipped) {
		super(displayedAsTubing, flipped);
	}

	@Override
	protected FigureImages getTubingImages() {
		return TUBING_IMAGES;
	}

	@Override
	protected DirectionImageMap getActiveImagesMap() {
		return ACTIVE_IMAGES;
	}

	@Override
	protected DirectionImageMap getInactiveImagesMap() {
		return INACTIVE_IMAGES;
	}

	@Override
	public String getLabel() {
		// Unlike the 45° and 90° arcs, it returns null whether or not it is displayed as tubing,
		// so it never has a label.
		return null;
	}

}
