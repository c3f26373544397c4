/*
 * Shared figure behaviour for heat exchangers with four connections, numbered 0 to 3. It fixes
 * each connection's angle and layout offset, and draws one image chosen by flow direction and
 * activation state.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.layout.LayoutType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.graphics.Image;

public abstract class AbstractHeatExchangerFigure extends BaseElementFigure {

	public AbstractHeatExchangerFigure(FigureImages images) {
		super( images );
	}

	@Override
	public com.elralor.elralor3.projectdata.model.Direction.Angle getConnectionAngle( int connection ) {
		// Connections 0 and 3 point at 0° and connections 1 and 2 at 180°. Any other index throws
		// AssertionError.
		switch ( connection ) {
		case 0:
		case 3:
			return Direction.Angle.DEG_0;
		case 1:
		case 2:
			return Direction.Angle.DEG_180;
		}
		throw new AssertionError();
	}

	@Override
	protected void paintFigureContent( Graphics g ) {
		// The map key is flowDirection itself, not a resulting image direction, and the image is
		// drawn unscaled at the top-left of bounds.
		Map<Direction, Image> images = deactivated ? inactiveImages : activeImages;
		Image img = images.get( flowDirection );
		g.drawImage( img, bounds.getLocation() );
	}

	@Override
	public int getConnectionOffset( LayoutType layoutType, int connection, BaseElement to ) {
		// Only connections 0 and 3 depend on layout type, giving 25 when AGAINST_AIRFLOW and 0
		// otherwise. The to argument is ignored.
		switch ( connection ) {
		case 0:
			return layoutType == LayoutType.AGAINST_AIRFLOW ? 25 : 0;
		case 1:
			return 0;
		case 2:
			return 25;
		case 3:
			return layoutType == LayoutType.AGAINST_AIRFLOW ? 25 : 0;
		}
		throw new AssertionError();
	}

}
