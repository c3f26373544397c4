/*
 * Shows an outside vent inlet element with the blow-out figure, built with its first flag false.
 * The isLuftkanalSet flag is computed once in the constructor from the referenced blow-out
 * component, so later reference changes do not alter it.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.BlowOutFigure;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;

public class OutsideVentInEditPart extends StrandElementEditPart<OutsideVentInElement, BlowOutFigure> {
	private final boolean isLuftkanalSet;

	public OutsideVentInEditPart(final OutsideVentInElement se) {
		super(se);
		isLuftkanalSet = BlowOutEditPart.getIsLuftkanalSet((BlowOut) se.getReference());
	}

	@Override
	protected BlowOutFigure newFigure() {
		return new BlowOutFigure(false, isLuftkanalSet);
	}

	/**
	 * Null is returned here and from deletePolicy, so no copy or delete command is supplied for
	 * this element.
	 */
	@Override
	public OutsideVentInElement getCopy() {
		return null;
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		return null;
	}

	@Override
	protected boolean showNumber(final Numbering numbering) {
		return true;
	}
}
