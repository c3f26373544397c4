/*
 * Air cooler figure that loads its images once per class and takes connection angles from
 * getTubingConnectionAngles.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class AirCoolerFigure extends BaseElementFigure {
	private static final FigureImages IMAGES = FigureImages.load("AirCooler");

	public AirCoolerFigure() {
		super(IMAGES);
	}
	
	@Override
	public Direction.Angle getConnectionAngle(int connection) {
        return getTubingConnectionAngles(connection);
	}
}
