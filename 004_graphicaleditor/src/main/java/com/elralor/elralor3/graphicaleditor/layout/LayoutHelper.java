/*
 * Static geometry helpers for the editor layout. placeAdjacentTo puts a rectangle of a given size
 * next to another on one side. getLabelPosition uses it to try sides, then diagonal corners, and
 * finally the centre, stopping at the first spot where containsFigures finds no layer child.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class LayoutHelper {

	private LayoutHelper() {
		//don't create
	}
	
	/**
	 * Order of preference for label placement: below, right, left, then above.
	 */
	private static final Direction[] directions = new Direction[]{Direction.DOWN, Direction.RIGHT, Direction.LEFT, Direction.UP};
	
	/**
	 * A zero distance returns the shared NO_OFFSET constant for every direction. Any other value
	 * maps to an offset along a single axis.
	 */
	public static Point toPoint(Direction direction, int i) {
		if (i == 0) {
			return BaseElementFigure.NO_OFFSET;
		} else {
			switch (direction) {
			case UP:
				return new Point(-i,0);
			case RIGHT:
				return new Point(0, -i);
			case DOWN:
				return new Point(i,0);
			case LEFT:
				return new Point(0, i);
			default:
				throw new AssertionError();
			}
		}
	}
	
	
	/**
	 * Grows outerBounds in place to the union of both rectangles.
	 */
	public static void setMaxBounds(Rectangle outerBounds, Rectangle bounds) {
		outerBounds.union(bounds);
		
	}
	
	/**
	 * The new rectangle starts at prevBounds' corner, is moved off the chosen side, and for DOWN
	 * and LEFT it is aligned to the far edge. For example, prev (10,10,40,20), size 20x10 and DOWN
	 * give y=30 and x=30, so the right edges meet at 50.
	 */
	public static Rectangle placeAdjacentTo(Rectangle prevBounds, Direction direction, Dimension size) {
		
		assert size.height > 0 : "placing element with height 0";
		assert size.width > 0 : "placing element with width 0";

		Rectangle bounds = new Rectangle(prevBounds.getLocation(), size);
		switch (direction) {
		case UP:
			bounds.y -= bounds.height;
			break;
		case RIGHT:
			bounds.x += prevBounds.width;
			break;
		case DOWN:
			bounds.y += prevBounds.height;
			break;
		case LEFT:
			bounds.x -= bounds.width;
			break;
		default: 
			throw new AssertionError();
		}
		
		
		//for DOWN and LEFT, align the right or bottom edge with prevBounds
		switch (direction) {			
		case UP:
			break;
		case RIGHT:
			break;
		case DOWN:
			bounds.x -= bounds.width - prevBounds.width;
			break;
		case LEFT:
			bounds.y -= bounds.height - prevBounds.height;
			break;
		default: 
			break;
		}
		
		
		return bounds;	
	}


	/**
	 * First tries each side with the label centred on prevBounds along that side.
	 */
	public static Rectangle getLabelPosition(Rectangle prevBounds, Dimension size, List<IFigure> layers) {

		
		for (Direction d: directions) {
			Rectangle rect = placeAdjacentTo(prevBounds, d, size);
			//center the label on prevBounds

			if (d.isVertical()) {
				int oldCenter = prevBounds.x + prevBounds.width / 2;
				int newCenter = rect.x + rect.width / 2;
				rect.translate(oldCenter - newCenter, 0);
			} else {
				int oldCenter = prevBounds.y + prevBounds.height / 2;
				int newCenter = rect.y + rect.height / 2;
				rect.translate(0, oldCenter - newCenter);
			}
		

			

			if (!containsFigures(rect, layers)) {
				return rect;
			}
		}
		
		// Then tries corner spots by stepping in one direction and then the next, for example DOWN
		// then RIGHT, with the last pair wrapping from UP back to DOWN.
		for (int i=0; i<LayoutHelper.directions.length; i++) {
			Direction d1 = LayoutHelper.directions[i];
			Direction d2 = LayoutHelper.directions[(i+1) % LayoutHelper.directions.length];
			Rectangle rect1 = placeAdjacentTo(prevBounds, d1, size);
			Rectangle rect2 = placeAdjacentTo(rect1, d2, size);
			
			if (!containsFigures(rect2, layers)) {

				return rect2;
			}
		}
		//if there is no free space, just draw at center
		Point center = prevBounds.getCenter();

		// When nothing is free, centres the label on prevBounds by subtracting half the size from
		// the centre point.
		Point location = center.translate(size.getScaled(0.5).getNegated());
		
		return new Rectangle(location, size);
	}

	


	/**
	 * The rectangle is shrunk by 2 px on each side, so figures that only touch its edge do not
	 * count. Disabled layers are enabled during the scan, and the finally block restores them even
	 * when the method returns early with true.
	 */
	private static boolean containsFigures(Rectangle rect, List<IFigure> layers) {
		
		Rectangle r = rect.getExpanded(-2,-2);
		
		for (IFigure layer: layers) {
			
			boolean enabled = layer.isEnabled();
			if (!enabled) {
				layer.setEnabled(true);
			}
			try {
				for (Object o: layer.getChildren()) {
					IFigure figure = (IFigure) o;
					if (figure.getBounds().intersects(r)) {
						return true;
					}
				}	
				
			} finally {
				if (!enabled) {
					layer.setEnabled(false);
				}
			}
		}
		return false;
	}
	
	
}
