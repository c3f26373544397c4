/*
 * Edit part for a fan placed in a pipe: it draws the element with a FanImageFigure and uses the
 * element's description as its label. It exposes the base properties plus supplies, and a separate
 * list of calculation properties. Planned airflow and tolerance indication are read and written
 * here, and every other key goes to the superclass. Deleting the fan is handed to the edit part of
 * the connected in-element.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.FanImageFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * EditPart used to draw fans in pipe.
 */
public class SinglePipeFanEditPart extends StrandElementEditPart<SinglePipeFanElement, FanImageFigure> {
	
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);
	/**
	 * Returned by getCalculationPropertyDescriptors, kept apart from the editable DESCRIPTORS
	 * list.
	 */
	private static final IPropertyDescriptor[] CALC_DESCRIPTORS = {
			PropertyKey.INNER_DIAMETER.descriptor,
			PropertyKey.PRESSURE_LOSS.descriptor, 
			PropertyKey.AIRFLOW.descriptor,
			PropertyKey.PLANNED_AIRFLOW_FIX.descriptor,
			PropertyKey.TOLERANCE_INDICATION.descriptor,
	};
	
	/**
	 * Constructor.
	 * @param se {@link SinglePipeFanElement} being edited.
	 */
	public SinglePipeFanEditPart(SinglePipeFanElement se) {
		super(se);
	}
	
	@Override
	protected FanImageFigure newFigure() {
		return new FanImageFigure();
	}
	
	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}
	
	@Override
	public SinglePipeFanElement getCopy() {
		return null;
	}
	
	@Override
	public StrandCopyCommand deletePolicy() {
		// delete the in-element instead
		InElement conn = (InElement) ((OutElement) getModel()).getOut();
		// Assumes the model is an OutElement whose out side is an InElement; the parent looks up
		// that element's edit part, and its delete command is returned in place of one for this
		// fan.
		StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
		return editPart.deletePolicy();
	}
	
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}
	
	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return CALC_DESCRIPTORS;
	}
	
	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		switch (key) {
		case PLANNED_AIRFLOW_FIX:
			return getModel().getPlannedAirFlow();
		case TOLERANCE_INDICATION:
			// Returned as a String so the property sheet shows text, which setChildPropertyValue
			// parses back.
			return String.valueOf(getModel().getToleranceIndication());
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		SinglePipeFanElement element = getModel();
		switch(key) {
		case TOLERANCE_INDICATION:
			try {
				// NumberFormat uses the default locale and parses only a leading number, so
				// "12abc" gives 12, and intValue truncates "3.7" to 3; text with no leading number
				// throws ParseException and the value is left unchanged.
				int ti = NumberFormat.getInstance().parse(value.toString()).intValue();
				// The new value is stored only when the confirmation, given the new and the
				// current value, returns true.
				if (toleranceIndicationConfirmation(ti, element.getToleranceIndication())) {
					element.setToleranceIndication(ti);
				}
			} catch (ParseException e) {
				// invalid input is ignored
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
		}
	}
}
