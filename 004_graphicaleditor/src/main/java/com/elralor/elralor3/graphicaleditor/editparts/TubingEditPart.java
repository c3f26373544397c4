/*
 * Creates the plain tubing figure, sized by the model's displayed length; all other behaviour is
 * inherited from AbstractTubingEditPart.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.TubingFigure;
import com.elralor.elralor3.model.stranddata.TubingElement;

public class TubingEditPart extends AbstractTubingEditPart {
	
	public TubingEditPart(TubingElement element) {
		super(element);
	}

	@Override
	protected TubingFigure newFigure() {
		return new TubingFigure(getModel().getDisplayedLength());
	}
}
