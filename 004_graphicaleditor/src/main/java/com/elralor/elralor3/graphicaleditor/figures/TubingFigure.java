package com.elralor.elralor3.graphicaleditor.figures;

public class TubingFigure extends AbstractTubingFigure
{
	
	private static final FigureImages IMAGES = FigureImages.load("Tubing");
	
	public TubingFigure(int length)
	{
		super(IMAGES, length);
	}
	
	/**
	 * The offset is the same for every length and direction.
	 */
	@Override
	public int getLocalOffset()
	{
		// Tubing images are shifted back by a fixed amount.
		return -6;
	}
	
}
