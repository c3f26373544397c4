/*
 * Edit part for a silencer element that draws it with a silencer figure and deletes it from
 * between the tubings around it.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.SilencerFigure;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;

public class SilencerEditPart extends StrandElementEditPart<SilencerElement, SilencerFigure> {

	public SilencerEditPart(final SilencerElement se) {
		super(se);
	}

	@Override
	protected SilencerFigure newFigure() {
		return new SilencerFigure();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// The silencer is cast to both InElement and OutElement and passed in each role to the
		// delete-between-tubings command.
		return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
	}

}
