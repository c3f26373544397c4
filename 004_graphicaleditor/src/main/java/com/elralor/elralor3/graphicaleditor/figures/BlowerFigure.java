/*
 * Blower figure painted from its own image set, with two tubing connections: index 0 at 0° and
 * index 1 at 180°.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class BlowerFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("Blower");

	public BlowerFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}
