/*
 * T-piece figure for air diffusers. It uses tubing connection angles, flips its image on inlet
 * strands, and has a local offset of -7.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.graphicaleditor.layout.LayoutHelper;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.projectdata.model.Direction;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class AirDiffuserTPieceFigure extends BaseElementFigure {


	private static final FigureImages IMAGES = FigureImages.load( "AirDiffuserTPiece" );


	public AirDiffuserTPieceFigure() {
		super( IMAGES );

	}

	@Override
	public Direction.Angle getConnectionAngle( int connection ) {
		return getTubingConnectionAngles( connection );
	}

	@Override
	protected Direction resultingImageDirection( Direction d ) {
		return d.flip( strandType == StrandType.INLET );
	}

	@Override
	public int getLocalOffset() {
		return -7;
	}

	@Override
	public Rectangle calculateNewBounds( Rectangle prevBounds, Direction layoutDirection, Dimension size ) {
		Rectangle bounds = super.calculateNewBounds( prevBounds, layoutDirection, size );
		// The base bounds are moved by LayoutHelper.toPoint of the layout direction with 6;
		// AdapterImplicitFigure instead uses the rotated direction with -6.
		bounds.translate( LayoutHelper.toPoint( layoutDirection, 6 ) );
		return bounds;
	}

}
