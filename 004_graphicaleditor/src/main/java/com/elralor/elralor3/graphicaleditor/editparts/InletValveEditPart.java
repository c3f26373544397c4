/*
 * Edit part for an inlet valve. Its planned airflow can be changed in two ways: it is reset when
 * the valve component changes, and it can be typed in through the property sheet. The property
 * sheet has a normal set (supplies) and a calculation set (diameter, pressure loss, airflow,
 * planned airflow). Deleting the valve is handed to the element attached at its outlet.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.InletValveFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.util.Action1;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class InletValveEditPart extends StrandElementEditPart<InletValveElement, InletValveFigure> {

	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

	/**
	 * These descriptors are listed directly instead of going through baseProperties, so none of
	 * the base properties are added to the calculation view.
	 */
	private static final IPropertyDescriptor[] CALC_DESCRIPTORS = new IPropertyDescriptor[] {
			PropertyKey.INNER_DIAMETER.descriptor, PropertyKey.PRESSURE_LOSS.descriptor, PropertyKey.AIRFLOW.descriptor,
			PropertyKey.PLANNED_AIRFLOW_CANGEABLE.descriptor };

	public InletValveEditPart(InletValveElement se) {
		super(se);
	}

	@Override
	protected InletValveFigure newFigure() {
		return new InletValveFigure();
	}

	@Override
	protected void handleComponentChanged(Component old) {
		super.handleComponentChanged(old);
		InletValveElement valveElement = getModel();
		Valve newComponent = (Valve) valveElement.getReference();
		// The reset happens only when the reference really changed, so a plain re-notification
		// keeps a planned airflow the user typed in. The new value is the valve's maximum airflow
		// from ProjectFanDAO.
		if (newComponent != old) {
			double airflow = ProjectFanDAO.getMaxValveAirflow(newComponent);
			valveElement.setPlannedAirFlow(airflow);
		}
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// The valve has no delete command of its own. The edit part of the element at its out side
		// decides how the removal happens.
		BaseElement conn = getModel().getOut();
		StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
		return editPart.deletePolicy();
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}

	@Override
	protected boolean showNumber(Numbering numbering) {
		// Numbers are shown for every numbering mode.
		return true;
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
		InletValveElement element = getModel();
		switch (key) {
		case PLANNED_AIRFLOW_CANGEABLE:
			return element.getPlannedAirFlow();
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		switch (key) {
		case PLANNED_AIRFLOW_CANGEABLE:
			try {
				// Text that fails to parse is ignored. A parsed value is not written directly; it
				// goes through the inherited validation step.
				double doubleValue = NumberFormat.getInstance().parse((String) value).doubleValue();
				validatePlannedAirflow(doubleValue);
			} catch (ParseException e) {
				// do nothing, input was invalid
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
			break;
		}
	}

	private void validatePlannedAirflow(final double plannedAirflow) {
		// The write is wrapped as an action that validateBeforePerformingAction runs on an edit
		// part. The value is written only if that step runs the action.
		validateBeforePerformingAction(new Action1<StrandElementEditPart<InletValveElement, InletValveFigure>>() {
			@Override
			public void run(StrandElementEditPart<InletValveElement, InletValveFigure> seep) {
				seep.getModel().setPlannedAirFlow(plannedAirflow);
			}
		});
	}

}
