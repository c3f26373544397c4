/*
 * Edit part for project fan elements, drawn with a fan image figure, labelled with their
 * description and always numbered. Deleting a fan is handed to the edit part of the element it
 * connects to downstream. The property sheet shows supplies as floor data built from the strand
 * and the fan's reference, plus the planned airflow and the tolerance indication. Only the
 * tolerance indication can be edited here; it is parsed from text and stored after confirmation.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import static com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey.*;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.FanImageFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public abstract class AbstractProjectFanEditPart<T extends ProjectFanElement<?>>
extends StrandElementEditPart<T, FanImageFigure>
{
	private static final IPropertyDescriptor[]	DESCRIPTORS = baseProperties(SUPPLIES);

	private static final IPropertyDescriptor[]	CALC_DESCRIPTORS
	= {	INNER_DIAMETER.descriptor,
		PRESSURE_LOSS.descriptor,
		AIRFLOW.descriptor,
		PLANNED_AIRFLOW_FIX.descriptor,
		TOLERANCE_INDICATION.descriptor
	};

	public AbstractProjectFanEditPart(final T se)
	{
		super(se);
	}

	@Override
	protected FanImageFigure newFigure()
	{
		return new FanImageFigure();
	}

	@Override protected boolean showDescriptionAsLabel() { return true; }
	@Override protected boolean showNumber(final Numbering numbering) { return true; }

	@Override
	public StrandCopyCommand deletePolicy()
	{
		// The model must be an OutElement whose out is an InElement, otherwise the casts fail; the
		// fan's delete command is whatever that downstream element's edit part produces.
		final InElement conn = (InElement) ((OutElement) getModel()).getOut();
		final StrandElementEditPart<?, ?> editPart = getParent().getEditPartOf(conn);
		return editPart.deletePolicy();
	}



	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() { return DESCRIPTORS; }

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() { return CALC_DESCRIPTORS; }

	@Override
	public Object getChildPropertyValue(final PropertyKey key)
	{
		switch (key)
		{
			case PLANNED_AIRFLOW_FIX: return getModel().getPlannedAirFlow();
			// The tolerance indication is shown as a String, matching the text parsing in the
			// setter.
			case TOLERANCE_INDICATION: return String.valueOf(getModel().getToleranceIndication());
			case SUPPLIES:
				final Strand strand = getParent().getModel();
				// The fan's reference must implement HasSupplies for the floor data to be built.
				return new FloorPropertiesData(strand, (((HasSupplies)  (getModel().getReference()))));
			default: break;
		}
		return super.getChildPropertyValue(key);
	}

	@SuppressWarnings("null")
	@Override
	public void setChildPropertyValue(final PropertyKey key, final Object value)
	{
		final T element = getModel();
		switch (key)
		{
			case TOLERANCE_INDICATION:
				try {
					// The default-locale NumberFormat reads a leading number and ignores trailing
					// text, and intValue drops any fraction. For example, "12.7" in an English
					// locale gives 12, and "12abc" gives 12. The new value is stored only if the
					// confirmation, given the new and old values, returns true.
					final int ti = NumberFormat.getInstance().parse(value.toString()).intValue();
					if (toleranceIndicationConfirmation(ti, element.getToleranceIndication()))
						element.setToleranceIndication(ti);
				} catch (final ParseException e) {
					// unparsable input leaves the value unchanged
				}
				break;
			default:
				// Every other key, including supplies, is handled by the superclass.
				super.setChildPropertyValue(key, value);
		}
	}

}
