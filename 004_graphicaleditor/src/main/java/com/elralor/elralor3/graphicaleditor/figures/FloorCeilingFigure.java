/*
 * Draws one fixed ceiling image, the same for every flow direction, and swaps in a grayscale copy
 * when deactivated; connection angles follow getTubingConnectionAngles, and SHADED_FACTORY yields
 * a half-transparent ShadedImageFigure of the same image.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.util.Resource;
import com.elralor.elralor3.projectdata.model.Direction;

import javax.inject.Provider;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

public class FloorCeilingFigure extends BaseElementFigure
{
	
	public static final Provider<IFigure> SHADED_FACTORY = new Provider<IFigure>()
	{
		@Override
		public IFigure get()
		{
			return new ShadedImageFigure(CEILING);
		}
	};
	
	/**
	 * CEILING_D and SIZE are both computed from CEILING, so this declaration must stay above them.
	 */
	private static final Image CEILING = Resource.loadFigure("CeilingT.png");
	private static final Image CEILING_D = FigureImages.makeDisabledImage(CEILING);
	private static final Dimension SIZE = getSizeFromImage(CEILING);
	
	public FloorCeilingFigure()
	{
		super(null);
		setSizeByImage(CEILING);
	}
	
	@Override
	public Dimension getSize(Direction flowDirection)
	{
		// The size is the same for every flow direction because the image is never rotated.
		return SIZE;
	}
	
	@Override
	protected void paintFigureContent(Graphics g)
	{
		g.drawImage(deactivated ? CEILING_D : CEILING, bounds.x, bounds.y);
	}
	
	@Override
	public Direction.Angle getConnectionAngle(int connection)
	{
		return getTubingConnectionAngles(connection);
	}
	
}
