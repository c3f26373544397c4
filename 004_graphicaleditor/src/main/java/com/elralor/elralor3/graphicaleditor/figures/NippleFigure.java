/*
 * Nipple figure with images loaded once from the Nipple resources; its connection angles come from
 * getTubingConnectionAngles.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class NippleFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.load("Nipple");
	
	public NippleFigure()
	{
		super(IMAGES);
	}
	
	@Override
	public Direction.Angle getConnectionAngle(int connection)
	{
		return getTubingConnectionAngles(connection);
	}
	
}
