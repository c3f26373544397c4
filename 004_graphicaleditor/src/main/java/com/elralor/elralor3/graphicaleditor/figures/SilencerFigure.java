/*
 * Silencer figure with images loaded once from the Silencer resources; its connection angles come
 * from getTubingConnectionAngles.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class SilencerFigure extends BaseElementFigure
{
	
	private static final FigureImages IMAGES = FigureImages.load("Silencer");
	
	public SilencerFigure()
	{
		super(IMAGES);
	}
	
	@Override
	public Direction.Angle getConnectionAngle(int connection)
	{
		return getTubingConnectionAngles(connection);
	}
	
}
