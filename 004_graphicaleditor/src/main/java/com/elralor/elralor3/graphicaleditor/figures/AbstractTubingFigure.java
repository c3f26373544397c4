/*
 * Tubing figure with a variable length along the flow axis. The stored length replaces the base
 * size on that axis, and painting tiles the direction's image across the bounds.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class AbstractTubingFigure extends BaseElementFigure {
	public static final int MIN_SIZE = 25;

	private int length;
	
	protected AbstractTubingFigure(FigureImages images, int length) {
		super( images );	
		setLength( length );
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
	
	public void setLength(int length) {
		// Lengths below MIN_SIZE are raised to it, so setLength(10) stores 25 while 40 stays 40.
		this.length = length < MIN_SIZE ? MIN_SIZE : length;
	}
	
	@Override
	protected void paintFigureContent(Graphics g) {
		final Map<Direction, Image> map = deactivated ? inactiveImages : activeImages;
		Image image = map.get(flowDirection );
		ImageData data = image.getImageData();
		if (flowDirection.isVertical()) {
			// A tile is drawn at each multiple of the image height (or width) while that offset is
			// inside bounds. For example, height 60 with a 25-pixel image draws at 0, 25 and 50,
			// so the last tile may reach past bounds.
			for (int delta = 0; delta < bounds.height; delta += data.height) {
				g.drawImage( image, bounds.x, bounds.y + delta );
			}
		} else {
			for (int delta = 0; delta < bounds.width; delta += data.width) {
				g.drawImage( image, bounds.x + delta, bounds.y );
			}
		}
	}
	
	@Override
	public Dimension getSize(Direction flowDirection) {
		// Only the axis along the flow takes length; the cross axis keeps the base class size.
		Dimension d = super.getSize(flowDirection);
		if (flowDirection.isHorizontal()) {
			d.width = length;
		} else {
			d.height = length;
		}
		return d;
	}
	
}
