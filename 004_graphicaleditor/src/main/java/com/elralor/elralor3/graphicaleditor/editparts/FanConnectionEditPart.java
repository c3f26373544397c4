/*
 * Edit part for fan connection elements. It keeps the figure's flipped and straight flags in step
 * with the model and relayouts the strand after either one changes. It refuses copying, hands
 * deletion to the edit part of a connected element, and adds an outlet inner-diameter property.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.FanConnectionFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class FanConnectionEditPart extends StrandElementEditPart<FanConnectionElement, FanConnectionFigure> {

	/**
	 * These are the calculation properties: inner diameter at the inlet and outlet, and airflow.
	 */
	private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = new IPropertyDescriptor[] { //
			PropertyKey.INNER_DIAMETER.descriptor, //
			PropertyKey.INNER_DIAMETER_OUT.descriptor, //
			PropertyKey.AIRFLOW.descriptor //
	};

	public FanConnectionEditPart(FanConnectionElement se) {
		super(se);
	}

	@Override
	protected FanConnectionFigure newFigure() {
		// The figure takes its initial flags from the model, so a new figure matches the element
		// before any change notification arrives.
		return new FanConnectionFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
	}

	@Override
	protected void handleAttributeChanged(int featureId, Notification n) {
		switch (featureId) {
		case 10: // flipped
			getFigure().setFlipped(n.getNewBooleanValue());
			break;
		case 11: // displayed straight
			getFigure().setDisplayedAsTubing(n.getNewBooleanValue());
			break;
		default:
			// Other features go to the superclass and return early, so only the two flags cause
			// the relayout below.
			super.handleAttributeChanged(featureId, n);
			return;
		}
		relayoutStrand();
	}

	@Override
	public FanConnectionElement getCopy() {
		// don't copy
		return null;
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		FanConnectionElement con = getModel();
		BaseElement from = null;
		// The out side is checked first. If both ends have exactly one connection, deletion goes
		// to the in element. If both ends have more than one, no command is returned.
		if (con.getOut().getConnections().size() == 1) {
			// this is the only connection of out element, delete this and going
			// out
			from = con.getIn();
		} else if (con.getIn().getConnections().size() == 1) {
			// this is the only connection of in element, delete this and going
			// in
			from = con.getOut();
		}
		// else ignore commands
		if (from != null) {
			StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(from);
			// The delete command comes from the chosen end's own edit part, which must be
			// registered with the parent strand part.
			return editPart.deletePolicy();
		}
		return null;
	}

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return GROUP_CALC_PROPERTY_DESCRIPTORS;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		FanConnectionElement element = getModel();
		switch (key) {
		case INNER_DIAMETER_OUT:
			// Only INNER_DIAMETER_OUT is read here. Every other key falls through to the
			// superclass.
			return element.getInnerDiameterOut();
		default:
			break;
		}
		return super.getChildPropertyValue(key);
	}

}
