/*
 * Edit part for evaporator elements in a strand. It creates an evaporator figure, deletes through
 * a command built from the strand and the element, and shows a fixed set of property descriptors.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.EvaporatorFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class EvaporatorEditPart extends StrandElementEditPart<EvaporatorElement, EvaporatorFigure> {

	/**
	 * Built once from baseProperties with the SUPPLIES key and shared by every instance.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

	public EvaporatorEditPart(EvaporatorElement se) {
		super(se);
	}

	@Override
	protected EvaporatorFigure newFigure() {
		return new EvaporatorFigure();
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// The same model object is passed as both the in end and the out end, so the evaporator
		// element must implement both InElement and OutElement.
		return DeleteBetweenTubingsCommand.create(//
				getStrand(),//
				(InElement) getModel(),//
				(OutElement) getModel()); //
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

}
