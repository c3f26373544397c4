/*
 * Narrow adapter figure with a fixed size of 6 by 25. It draws the image for its resulting image
 * direction, and moves the bounds computed by the base class along the clockwise-rotated layout
 * direction.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.layout.LayoutHelper;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class AdapterImplicitFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("AdapterImplicit");

	public AdapterImplicitFigure() {
		super( IMAGES );
	}

	@Override
	public Direction.Angle getConnectionAngle( int connection ) {
		return getTubingConnectionAngles( connection );
	}

	@Override
	protected void paintFigureContent( Graphics g ) {
		Map<Direction, Image> images = deactivated ? inactiveImages : activeImages;
		// The key comes from getResultingImageDirection(), unlike figures keyed by flowDirection.
		// Drawing happens at a copy of the bounds' top-left corner.
		Image img = images.get( getResultingImageDirection() );
		Point bounds = this.bounds.getLocation().getCopy();
		g.drawImage( img, bounds );
	}

	@Override
	public Dimension getSize( Direction flowDirection ) {
		// 6 lies along the flow and 25 across it, so horizontal flow gives width 6 and vertical
		// flow gives height 6.
		return flowDirection.isHorizontal() ? new Dimension( 6, 25 ) : new Dimension( 25, 6 );
	}

	@Override
	public int getLocalOffsetY() {
		return 3;
	}

	@Override
	public Rectangle calculateNewBounds( Rectangle prevBounds, Direction layoutDirection, Dimension size ) {
		Rectangle rect = super.calculateNewBounds( prevBounds, layoutDirection, size );
		// The base bounds are moved by LayoutHelper.toPoint of the layout direction rotated
		// clockwise, with -6 as the amount.
		rect.translate( LayoutHelper.toPoint( layoutDirection.rotatedCW(), -6 ) );
		return rect;
	}

}
