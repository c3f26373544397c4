/*
 * Heat pump figure with three image sets, chosen by tichelmannCount (1 to 3); sizing and painting
 * read the set at index count - 1, and for counts above 1 the layout bounds are shifted sideways
 * by getLocalOffset so the image lines up with its connections.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class HeatPumpFigure extends BaseElementFigure
{
	
	private static final FigureImages[] IMAGES = new FigureImages[]
	{
			FigureImages.load("HeatPump"),
			FigureImages.load("HeatPump2"),
			FigureImages.load("HeatPump3")
	};
	
	// The images are indexed by tichelmannCount - 1.
	
	private int tichelmannCount;
	
	public void setTichelmannCount(int tichelmannCount)
	{
		// Rejecting values outside 1..3 keeps IMAGES[tichelmannCount - 1] in range; the field
		// stays 0 until the constructor calls this.
		if ((tichelmannCount > 3) || (tichelmannCount < 1))
		{
			throw new IllegalArgumentException("tichelmannCount must be between 1 and 3");
		}
		this.tichelmannCount = tichelmannCount;
	}
	
	public HeatPumpFigure(int tichelmannCount)
	{
		super(null);
		setTichelmannCount(tichelmannCount);
	}
	
	@Override
	public Direction.Angle getConnectionAngle(int connection)
	{
		return getTubingConnectionAngles(connection);
	}
	
	@Override
	public Dimension getSize(Direction flowDirection)
	{
		FigureImages images = IMAGES[tichelmannCount - 1];
		Image img = images.activeImages.get(resultingImageDirection(flowDirection));
		return getSizeFromImage(img);
	}
	
	@Override
	public Rectangle calculateNewBounds(Rectangle prevBounds, Direction layoutDirection, Dimension size)
	{
		Rectangle bounds = super.calculateNewBounds(prevBounds, layoutDirection, size);
		if (tichelmannCount > 1)
		{
			// Heat pump figures with tichelmann counts other than 1 are shifted with respect to the connection openings.
			int offset = getLocalOffset();
			// The shift runs across the layout direction and its sign turns with it: UP moves
			// right by offset, DOWN moves left.
			switch (layoutDirection)
			{
				case UP:
					bounds.translate(offset, 0);
					break;
				case RIGHT:
					bounds.translate(0, offset);
					break;
				case DOWN:
					bounds.translate(-offset, 0);
					break;
				case LEFT:
					bounds.translate(0, -offset);
					break;
				default:
					throw new AssertionError();
			}
		}
		return bounds;
	}
	
	@Override
	public int getLocalOffset()
	{
		int amount = (tichelmannCount - 1);
		// Each count above 1 adds 35, so count 2 gives 35 and count 3 gives 70.
		return amount * 10 + amount * 25;
	}
	
	@Override
	protected void paintFigureContent(Graphics g)
	{
		drawImage(g, IMAGES[tichelmannCount - 1].activeImages, IMAGES[tichelmannCount - 1].inactiveImages);
	}
	
}
