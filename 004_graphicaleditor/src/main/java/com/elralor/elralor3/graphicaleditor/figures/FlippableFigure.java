package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public abstract class FlippableFigure extends BaseElementFigure
{
	
	/***
	 * Whether the currently active images are "flipped" or not. This only has a meaning in which way the images are interpreted.
	 */
	protected boolean flipped;
	
	public FlippableFigure(FigureImages images, boolean flipped)
	{
		super(images);
		this.flipped = flipped;
	}
	
	public final void setFlipped(boolean flipped)
	{
		this.flipped = flipped;
	}
	
	/**
	 * Returns DEG_90 passed through flip with the current flag; TPieceFigure uses it as the angle
	 * of connection 2 and to choose its image.
	 */
	protected Direction.Angle getOrthogonalAirflowDirection()
	{
		return Direction.Angle.DEG_90.flip(flipped);
	}
	
}
