/*
 * Air diffuser cap figure whose image direction is flipped on inlet strands and whose local offset
 * is fixed at -7.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.projectdata.model.Direction;

public class AirDiffuserCapFigure extends BaseElementFigure {


	private static final FigureImages IMAGES = FigureImages.load( "AirDiffuserCap" );


	public AirDiffuserCapFigure() {
		super( IMAGES );

	}

	@Override
	protected Direction resultingImageDirection( Direction d ) {
		// The flip flag is true only when strandType is INLET.
		return d.flip( strandType == StrandType.INLET );
	}

	@Override
	public int getLocalOffset() {
		return -7;
	}
}
