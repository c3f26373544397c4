/*
 * Edit part for a nipple, whose delete behaviour depends on what it connects to. On an outlet
 * strand it checks the element on its in side; on any other strand it checks the element on its
 * out side. If that neighbour is a fan connection or an air diffuser, the nipple is replaced by a
 * cap, passing 0 for outlet strands and 1 otherwise. Any other neighbour means the nipple lies
 * between tubings and is cut out there.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.NippleFigure;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;

public class NippleEditPart extends StrandElementEditPart<NippleElement, NippleFigure> {

	public NippleEditPart(NippleElement se) {
		super(se);
	}

	@Override
	protected NippleFigure newFigure() {
		return new NippleFigure();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		Strand strand = getParent().getModel();
		NippleElement nipple = getModel();
		// The strand type is read from the figure, not from the model.
		StrandType strandType = getFigure().strandType;
		BaseElement previous;
		if (strandType == StrandType.OUTLET) {
			previous = nipple.getIn();
		} else {
			previous = nipple.getOut();
		}
		if (previous instanceof FanConnectionElement || previous instanceof AbstractAirDiffuserElement) {
			return DeleteByReplacingWithCapCommand.create(strand, strandType, nipple, strandType == StrandType.OUTLET ? 0 : 1);
		} else {
			return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
		}
	}

}
