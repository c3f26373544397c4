/*
 * Arc figure built the same way as the other arc figures. One loaded image set serves tubing
 * display, and a second is split at class load into active and inactive direction-pair maps.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class FanConnectionFigure extends ArcFigure {
	private static final FigureImages IMAGES = FigureImages.load("Arc90");
	private static final FigureImages TUBING_IMAGES = FigureImages.load("ArcH");
	private static final DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public FanConnectionFigure(boolean displayedAsTubing, boolean flipped) {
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

	/**
	 * Provides no label text, returning null.
	 */
	@Override
	public String getLabel() {
		return null;
	}
}
