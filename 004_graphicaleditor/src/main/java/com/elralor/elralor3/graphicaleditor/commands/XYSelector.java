/*
 * Lets layout code read either the x or the y side of draw2d points, dimensions and rectangles
 * through one interface, so the same logic serves horizontal and vertical runs. forDirection gives
 * the x selector for horizontal directions and the y selector for all others. The private
 * constructor keeps the two anonymous singletons as the only implementations.
 */
package com.elralor.elralor3.graphicaleditor.commands;

import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public abstract class XYSelector {
	public static XYSelector forDirection(Direction d) {
		return d.isHorizontal() ? X_SELECTOR : Y_SELECTOR;
	}
	public abstract int select(Point point);
	public abstract int select(Dimension d);
	public abstract int selectStart(Rectangle rect);
	public abstract int selectEnd(Rectangle rect);
	public abstract boolean directionMatches(Direction d);
	private XYSelector() { }
	
	private static XYSelector X_SELECTOR = new XYSelector() {
		@Override
		public int select(Point point) {
			return point.x;
		}
		@Override
		public int select(Dimension d) {
			return d.width;
		}
		@Override
		public int selectStart(Rectangle rect) {
			return rect.x;
		}
		@Override
		public int selectEnd(Rectangle rect) {
			// End is start plus extent, so x 10 with width 30 gives 40.
			return rect.x + rect.width;
		}
		@Override
		public boolean directionMatches(Direction d) {
			return d.isHorizontal();
		}
	};
	private static XYSelector Y_SELECTOR = new XYSelector() {
		@Override
		public int select(Point point) {
			return point.y;
		}
		@Override
		public int select(Dimension d) {
			return d.height;
		}
		@Override
		public int selectStart(Rectangle rect) {
			return rect.y;
		}
		@Override
		public int selectEnd(Rectangle rect) {
			return rect.y + rect.height;
		}
		@Override
		public boolean directionMatches(Direction d) {
			// Matches through isVertical, not as the negation of the x selector's isHorizontal
			// test.
			return d.isVertical();
		}
	};
}
