/*
 * 90° arc figure. It supplies ArcFigure with direction image maps built from the Arc90 images, the
 * Arc90H set for the tubing display, and a label.
 */
package com.elralor.elralor3.graphicaleditor.figures;

public class Arc90Figure extends ArcFigure  {

	private static final FigureImages IMAGES = FigureImages.load("Arc90");
	private static final FigureImages TUBING_IMAGES = FigureImages.load("Arc90H");

	private static final DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public Arc90Figure(boolean displayedAsTubing, boolean flipped) {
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
		// The label is "90°" unless the arc is displayed as tubing, in which case it is null.
		return displayedAsTubing ? null : "90°";
	}

}
