/*
 * Edit part that shows an outlet valve element on the strand diagram and exposes its properties
 * for editing. When the referenced valve component changes, the planned airflow is reset to the
 * maximum airflow that the project fan data gives for the new valve. The planned airflow can also
 * be typed in as a locale-formatted number. That number is parsed and then applied through the
 * superclass validation step. Deleting the valve deletes the element connected to its input
 * instead, using that element's own edit part.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.OutletValveFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.util.Action1;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class OutletValveEditPart extends StrandElementEditPart<OutletValveElement, OutletValveFigure> {
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

	private static final IPropertyDescriptor[] CALC_DESCRIPTORS = { PropertyKey.INNER_DIAMETER.descriptor,
			PropertyKey.PRESSURE_LOSS.descriptor, PropertyKey.AIRFLOW.descriptor,
			PropertyKey.PLANNED_AIRFLOW_CANGEABLE.descriptor };

	public OutletValveEditPart(final OutletValveElement se) {
		super(se);
	}

	@Override
	protected OutletValveFigure newFigure() {
		return new OutletValveFigure();
	}

	@Override
	protected void handleComponentChanged(final Component old) {
		super.handleComponentChanged(old);
		final OutletValveElement valveElement = getModel();
		final Valve newComponent = (Valve) valveElement.getReference();
		// Compared by reference, so the planned airflow is reset only when a different component
		// object is now referenced.
		if (newComponent != old) {
			final double airflow = ProjectFanDAO.getMaxValveAirflow(newComponent);
			valveElement.setPlannedAirFlow(airflow);
		}
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// The valve has no delete command of its own; it returns the delete command of the element
		// feeding its input, found through the parent.
		final OutElement conn = (OutElement) getModel().getIn();
		final StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
		return editPart.deletePolicy();
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}

	@Override
	protected boolean showNumber(final Numbering numbering) {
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
	public Object getChildPropertyValue(final PropertyKey key) {
		final OutletValveElement element = getModel();
		switch (key) {
		case PLANNED_AIRFLOW_CANGEABLE:
			return element.getPlannedAirFlow();
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(final PropertyKey key, final Object value) {
		switch (key) {
		case PLANNED_AIRFLOW_CANGEABLE:
			try {
				// Parsed with the default locale, so "1.234,5" reads as 1234.5 under a German
				// locale. Text with no leading number throws and is ignored, which leaves the
				// planned airflow unchanged.
				final double doubleValue = NumberFormat.getInstance().parse((String) value).doubleValue();
				validateAndSetPlannedAirflow(doubleValue);
			} catch (final ParseException e) {
				// ignored
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
		}
	}

	private void validateAndSetPlannedAirflow(final double plannedAirflow) {
		validateBeforePerformingAction(
				new Action1<StrandElementEditPart<OutletValveElement, OutletValveFigure>>() {
					@Override
					public void run(StrandElementEditPart<OutletValveElement, OutletValveFigure> seep) {
						seep.getModel().setPlannedAirFlow(plannedAirflow);
					};
				});
	}
}
