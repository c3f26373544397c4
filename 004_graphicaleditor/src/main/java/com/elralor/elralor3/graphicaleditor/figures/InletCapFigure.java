/*
 * Inlet cap drawn with the outlet cap images, looking up each image by the flipped direction.
 */
package com.elralor.elralor3.graphicaleditor.figures;

import com.elralor.elralor3.projectdata.model.Direction;

public class InletCapFigure extends OutletCapFigure
{
	
	@Override
	protected Direction resultingImageDirection(Direction d)
	{
		return super.resultingImageDirection(d).flipped();
	}
	
}
