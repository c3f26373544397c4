/*
 * Placeholder in the layout chain that has no images and draws nothing, not even the debug
 * overlay.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Invisible figure that takes over the bounds of the previous figure.
 */
public class DummyFigure extends BaseElementFigure {
	public DummyFigure() {
		super(null);
	}

	@Override
	public Rectangle calculateNewBounds(Rectangle prevBounds, Direction layoutDirection, Dimension size) {
		return prevBounds;
	}

	@Override
	protected void paintFigureContent(Graphics g) {
	}

	@Override
	protected void drawDebugDirection(Graphics g) {
	}
}
