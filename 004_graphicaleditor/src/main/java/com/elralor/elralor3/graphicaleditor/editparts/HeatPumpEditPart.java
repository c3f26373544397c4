/*
 * Edit part for a heat pump, which sits between two tubings in a strand. Its figure draws a
 * Tichelmann count, which is redrawn when the model notifies a change. The property sheet shows
 * and edits the Tichelmann pump count and tubing length. Changing the count swaps the element's
 * component reference instead of setting a number.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.SetTichelmannCountCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.HeatPumpFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class HeatPumpEditPart extends StrandElementEditPart<HeatPumpElement, HeatPumpFigure> {

	private static final IPropertyDescriptor[] descriptors = baseProperties(PropertyKey.TICHELMANN_HEAT_PUMP_COUNT,
			PropertyKey.TICHELMANN_TUBING_LENGTH, PropertyKey.SUPPLIES);

	public HeatPumpEditPart(HeatPumpElement se) {
		super(se);
	}

	@Override
	protected void handleAttributeChanged(int featureId, Notification notification) {
		super.handleAttributeChanged(featureId, notification);
		// feature 11 carries the Tichelmann count
		if (featureId == 11) {
			HeatPumpFigure figure = getFigure();
			// After the figure takes the new count, the parent refreshes this model's visuals so
			// the strand layout follows the changed figure.
			figure.setTichelmannCount(notification.getNewIntValue());
			getParent().refreshVisuals(getModel());
		}
	}

	@Override
	protected HeatPumpFigure newFigure() {
		return new HeatPumpFigure(getModel().getTichelmannCount());
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		// The model is cast to both InElement and OutElement, so the heat pump is removed as one
		// piece that joins its incoming and outgoing tubing.
		return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		HeatPumpElement element = getModel();
		switch (key) {
		case TICHELMANN_HEAT_PUMP_COUNT:
			// The count is returned as text, which the setter parses back.
			return String.format("%d", element.getTichelmannCount());
		case TICHELMANN_TUBING_LENGTH:
			return element.getTichelmannTubingLength();
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		switch (key) {
		case TICHELMANN_HEAT_PUMP_COUNT:
			try {
				Integer intValue = Integer.valueOf(value.toString());
				// The count is clamped to 1..3, so "5" becomes 3 and "0" becomes 1; non-numeric
				// text is dropped by the catch below.
				intValue = Math.min(intValue, 3);
				intValue = Math.max(intValue, 1);
				HeatPumpElement element = getModel();
				// A new HeatPump reference is derived from the current reference, the old count
				// and the new count, and that reference replaces the element's component.
				HeatPump newHp = SetTichelmannCountCommand.getNewHeatPump(element.getReference(),
						element.getTichelmannCount(), intValue);
				element.setComponentReference(newHp);
			} catch (NumberFormatException e) {
				// do nothing, input was invalid.
			}
			break;
		case TICHELMANN_TUBING_LENGTH:
			try {
				// The value is parsed with the default locale's NumberFormat, so the decimal
				// separator follows the user's locale; unparseable text leaves the length
				// unchanged.
				double doubleValue = NumberFormat.getInstance().parse((String) value).doubleValue();
				getModel().setTichelmannTubingLength(doubleValue);
			} catch (ParseException e) {
				// do nothing, input was invalid
			}
			break;
		default:
			super.setChildPropertyValue(key, value);
			break;
		}
	}

}
