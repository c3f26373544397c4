/*
 * Cleanout figure using the base image painting: connection 0 faces 0°, connection 1 faces 180°,
 * and other indices throw AssertionError.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class CleanoutFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("Cleaning");

	public CleanoutFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}
