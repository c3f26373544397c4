/*
 * Evaporator figure drawn by the base class from its loaded images; its connections 0 and 1 sit at
 * 0° and 180°.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class EvaporatorFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("Evaporator");

	public EvaporatorFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}
