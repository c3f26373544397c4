/*
 * Draws the ceiling barrier from one fixed image, with a disabled copy for the deactivated state.
 * Size and picture never depend on flow direction, and connections use the tubing angles 0° and
 * 180°.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.util.Resource;
import com.elralor.elralor3.projectdata.model.Direction;

import javax.inject.Provider;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

public class BarrierCeilingFigure extends BaseElementFigure {
	/**
	 * Each get() builds a new shaded figure around CEILING. CEILING is declared later, but it is
	 * read only when get() runs, not during static initialisation.
	 */
	public static final Provider<IFigure> SHADED_FACTORY = new Provider<IFigure>() {
		@Override
		public IFigure get() {
			return new ShadedImageFigure(CEILING);
		}
	};
	private static final Image CEILING =
			Resource.loadFigure("CeilingS.png");
	private static final Image CEILING_D =
			FigureImages.makeDisabledImage(CEILING);
	private static final Dimension SIZE =
			getSizeFromImage(CEILING);

	public BarrierCeilingFigure() {
		super(null);
		setSizeByImage(CEILING);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}

	@Override
	public Dimension getSize(Direction flowDirection) {
		return SIZE;
	}

	@Override
	protected void paintFigureContent(Graphics g) {
		g.drawImage((deactivated) ? CEILING_D : CEILING, bounds.x, bounds.y);
	}
}
