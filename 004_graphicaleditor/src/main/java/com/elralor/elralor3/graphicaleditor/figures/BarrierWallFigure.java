/*
 * Barrier wall figure drawn from its own image set by the base class, with tubing connections at
 * 0° and 180°.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class BarrierWallFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("BarrierWall");

	public BarrierWallFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}
