package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

/**
 * Figure of the exit tubing, drawn either as exhaust duct or as
 * "luftkanalset".
 */
public class BlowOutFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("ExhaustDuct");
	private static final FigureImages IMAGES_LUFTKANAL_SET = FigureImages.load("Luftkanalset_Keller");
	private final boolean flip;
	private final boolean isLuftkanalSet;

	/**
	 * @param flip whether the figure image is flipped
	 * @param isLuftkanalSet whether the "luftkanalset" images are drawn
	 */
	public BlowOutFigure(boolean flip, boolean isLuftkanalSet) {
		// The image set is chosen once, and isLuftkanalSet is final, so it cannot switch later.
		super(isLuftkanalSet ? IMAGES_LUFTKANAL_SET : IMAGES);
		this.flip = flip;
		this.isLuftkanalSet = isLuftkanalSet;
	}

	@Override
	protected Direction resultingImageDirection(Direction d) {
		// The flip flag is passed to Direction.flip to pick the image key.
		return d.flip(flip);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		// The plain exhaust duct keeps the single-connection default, where only slot 0 is valid.
		if (!isLuftkanalSet)
			return super.getConnectionAngle(connection);
		// the Luftkanalset connections do not depend on flipping:
		// first connection is at 270°, second at 90°
		switch (connection) {
		case 0:
			return Direction.Angle.DEG_270;
		case 1:
			return Direction.Angle.DEG_90;
		default:
			throw new AssertionError();
		}
	}

	@Override
	public int getLocalOffsetY() {
		// Only the Luftkanalset is shifted, by 45. The exhaust duct keeps the default of 0.
		if (isLuftkanalSet)
			return 45;
		else
			return super.getLocalOffsetY();
	}

	public boolean isLuftkanalSet() {
		return isLuftkanalSet;
	}
}
