/*
 * Edit part for an inlet cap, reusing the shared cap behaviour and supplying only its own figure.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.InletCapFigure;
import com.elralor.elralor3.model.stranddata.InletCapElement;

public class InletCapEditPart extends AbstractCapEditPart {

	public InletCapEditPart(InletCapElement se) {
		super(se);
	}
	
	@Override
	protected InletCapFigure newFigure() {
		return new InletCapFigure();
	}
}
