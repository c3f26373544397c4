/*
 * Concrete arc figure that feeds ArcFigure its images. One set is loaded for straight tubing
 * display. A second set has its active and inactive images rearranged once, at class load, into
 * direction-pair maps for arc display.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class ArcConnectionTubingFigure extends ArcFigure {
	private static final FigureImages IMAGES = FigureImages.load("ArcConnectionTubing");
	private static final FigureImages TUBING_IMAGES = FigureImages.load("ArcConnectionTubingH");
	private static final DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public ArcConnectionTubingFigure(boolean displayedAsTubing, boolean flipped) {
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
	 * Provides no label text for this figure.
	 */
	@Override
	public String getLabel() {
		return null;
	}
}
