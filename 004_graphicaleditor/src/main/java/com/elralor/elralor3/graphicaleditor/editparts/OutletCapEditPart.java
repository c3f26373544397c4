/*
 * Edit part that draws an outlet cap element with an outlet cap figure and leaves all other cap
 * behaviour to its superclass.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.OutletCapFigure;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;

public class OutletCapEditPart extends AbstractCapEditPart {

	public OutletCapEditPart(final OutletCapElement se) {
		super((CapElement) se);
	}

	@Override
	protected OutletCapFigure newFigure() {
		return new OutletCapFigure();
	}

}
