/*
 * Edit part for exhaust hood elements. It makes an ExhaustHoodFigure, shows the element's
 * description as its label, and offers the base properties plus supplies. A delete request is
 * forwarded to the edit part of the element at the hood's out side.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.ExhaustHoodFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * EditPart used to draw exhaust hoods in pipe; drawn and deleted like a single pipe fan.
 */
public class ExhaustHoodEditPart extends StrandElementEditPart<ExhaustHoodElement, ExhaustHoodFigure> {

	/**
	 * Built once and shared by every instance.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

	public ExhaustHoodEditPart(ExhaustHoodElement se) {
		super(se);
	}

	@Override
	protected ExhaustHoodFigure newFigure() {
		return new ExhaustHoodFigure();
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// delete the in-element instead
		InElement conn = (InElement) ((OutElement) getModel()).getOut();
		// The model must be an OutElement whose out is an InElement with a registered edit part.
		// Otherwise a cast fails or editPart is null.
		StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
		return editPart.deletePolicy();
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}
}
