/*
 * Adapter figure that loads the Adapter images once per class and takes its connection angles from
 * getTubingConnectionAngles.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class AdapterFigure extends BaseElementFigure {


	private static final FigureImages IMAGES = FigureImages.load( "Adapter" );


	public AdapterFigure() {
		super( IMAGES );

	}

	@Override
	public Direction.Angle getConnectionAngle( int connection ) {
		return getTubingConnectionAngles( connection );
	}
}
