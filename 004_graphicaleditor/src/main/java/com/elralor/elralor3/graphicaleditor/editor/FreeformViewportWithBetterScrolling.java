/*
 * Freeform viewport that grows its contents' freeform bounds to at least the size of the client
 * area and derives both scroll ranges from those bounds. The preferred size is the extent of the
 * contents alone.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import org.eclipse.draw2d.FreeformFigure;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public final class FreeformViewportWithBetterScrolling
extends FreeformViewport
{
	@Override
	protected void readjustScrollBars()
	{
		if (getContents() == null)
		{
			return;
		}

		if (!(getContents() instanceof FreeformFigure))
		{
			return;
		}

		FreeformFigure ff = (FreeformFigure) getContents();
		Rectangle clientArea = getClientArea();
		// A copy, so widening the bounds does not alter the extent rectangle the figure returned.
		Rectangle bounds = getContentsBounds().getCopy();

		// Das bringt das bessere Scrolling. Die FreeformFigure erlaubt sogar
		// negative Koordinaten und könnte damit oben links weiter wachsen...
		bounds.width = Math.max(bounds.width, clientArea.width);
		bounds.height = Math.max(bounds.height, clientArea.height);
		ff.setFreeformBounds(bounds);

		// setAll takes minimum, extent and maximum. Example: content extent (-50, 0, 300, 200) and
		// client area 800x600 give bounds (-50, 0, 800, 600), so the horizontal range is -50 to
		// 750 with extent 800.
		getHorizontalRangeModel().setAll(bounds.x, clientArea.width, bounds.right());
		getVerticalRangeModel().setAll(bounds.y, clientArea.height, bounds.bottom());
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint)
	{
		Rectangle bounds = getContentsBounds();
		return new Dimension(bounds.width, bounds.height);
	}

	private Rectangle getContentsBounds()
	{
		return ((FreeformFigure) getContents()).getFreeformExtent();
	}
}
