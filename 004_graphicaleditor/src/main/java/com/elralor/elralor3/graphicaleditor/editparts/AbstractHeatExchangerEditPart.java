/*
 * Edit part for heat-exchanger strand elements. It draws them with a heat-exchanger figure,
 * deletes them by replacing them with a cap, and exposes a controller choice and inlet calculation
 * values as properties. When the component changes, the first controller that is compatible with
 * the component and passes the subclass's descriptor filter is chosen. Choosing a controller, here
 * or through the property sheet, gives every blower attached to the exchanger the first blower
 * compatible with the exchanger's reference and that controller. The controller choice travels to
 * and from the property sheet as a DataSource holding a selected index and an option list.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import static com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey.*;

import com.elralor.elralor3.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.figures.HeatExchangerFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.DataSource;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.util.StrandHelper;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.projectdata.StrandRoot;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public abstract class AbstractHeatExchangerEditPart
extends StrandElementEditPart<AbstractHeatExchangerElement<?>, BaseElementFigure>
{
	private static final IPropertyDescriptor[]	DESCRIPTORS
	= baseProperties(	CONTROLLER,
						SUPPLIES);

	private static final IPropertyDescriptor[]	CALC_PROPERTIES
	= calcProperties(	INLET_AIRFLOW,
						INLET_PRESSURE_LOSS,
						INLET_FLOW_SPEED);

	public AbstractHeatExchangerEditPart(final AbstractHeatExchangerElement<?> se)
	{
		super(se);
	}

	@Override
	protected BaseElementFigure newFigure()
	{
		return new HeatExchangerFigure();
	}


	@Override
	public StrandCopyCommand deletePolicy()
	{
		final AbstractHeatExchangerElement<?> he = getModel();
		// The cap command receives the strand, the figure's strand type, this element and the
		// connection index of the element on its outlet side.
		final BaseElement previous = he.getOutletOut();
		final int idx = he.getConnectionIndex(previous);
		return DeleteByReplacingWithCapCommand.create(getStrand(), getFigure().strandType, he, idx);
	}


	@Override
	protected boolean showNumber(final Numbering numbering) { return true; }

	@Override
	protected void handleComponentChanged(final Component old)
	{
		super.handleComponentChanged(old);

		// The loop returns on its first pass, so only the first filtered controller is used; a
		// null or empty collection falls through and clears the controller.
		final Collection<ExternalControl> controllers = getControllers();
		if (controllers != null)
			for (final Iterator iterator = controllers.iterator(); iterator.hasNext();) {
				final ExternalControl controller = (ExternalControl)iterator.next();
				setController(controller);
				return;
			}
		setController(null);
	}

	private Collection<ExternalControl> getControllers()
	{
		final ProjectFanDAO projectFanDAO = getParent().getProjectFanDAO();
		final Component heatExchanger =  getModel().getComponentReference();
		// A null answer from the DAO is passed on as null; otherwise the subclass's controller
		// descriptor narrows the compatible controllers.
		final Collection<ExternalControl> compatibleControllers = projectFanDAO.getCompatibleControllers(heatExchanger);
		if (compatibleControllers == null)
			return null;

		return getControllerComponentDescriptor().filter.filtered(compatibleControllers);
	}


	protected abstract ComponentDescriptor getControllerComponentDescriptor();

	/**
	 * Sets the controller and synchronizes the controller with all blowers.
	 *
	 * @param controller the new controller
	 */
	private void setController(final ExternalControl controller)
	{
		// This is an identity check: setting the same instance again returns before the blower
		// sync, so blower components are not reassigned.
		if (controller == getModel().getController()) { return; }
		getModel().setController(controller);

		final ProjectFanDAO projectFanDAO = getParent().getProjectFanDAO();
		final Collection<Blower> blowers = projectFanDAO
				.getCompatibleBlowers(getModel().getReference(), getModel().getController());
		// When no blower fits the new controller, each attached blower element's component is set
		// to null.
		final Component component = (blowers == null || blowers.isEmpty()) ? null : blowers.iterator().next();
		final StrandRoot strandRoot = StrandHelper.findRoot(getStrand(), getModel());

		for (final BlowerElement blower : getModel().getBlowers())
		{
			// Each blower element applies the component through its own edit part, looked up in
			// the parent's figure map, under the strand root found for this exchanger.
			final StrandElementEditPart<?, ?> editPart = getParent().getFigureMap().getEditPart(blower);
			editPart.setComponent(strandRoot, component);
		}
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() { return DESCRIPTORS; }

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() { return CALC_PROPERTIES; }

	@SuppressWarnings("unchecked")
	@Override
	public Object getChildPropertyValue(final PropertyKey key)
	{
		final AbstractHeatExchangerElement<?> element = getModel();

		switch (key)
		{
			case CONTROLLER:
				final Component heatExchanger =  element.getComponentReference();
				// Without a component reference there is no selection (-1) and no option list.
				if (heatExchanger == null) return new DataSource<>(-1, null);
				final Collection<ExternalControl> controllers = getControllers();
				final ExternalControl currentController = getModel().getController();
				// The current controller is matched by id, not by identity, so an equal controller
				// from a fresh DAO query is still found; if it is missing, the selection is -1.
				final int idx = indexOfComponentUUID_(controllers, currentController);
				return new DataSource<>(idx, new ArrayList<ExternalControl>(controllers));
			case INLET_AIRFLOW:
				return element.getInletAirflow();
			case INLET_FLOW_SPEED:
				return element.getInletFlowSpeed();
			case INLET_PRESSURE_LOSS:
				return element.getInletPressureLoss();
			default:
				break;
		}
		return super.getChildPropertyValue(key);
	}

	@Override
	public void setChildPropertyValue(final PropertyKey key, final Object value)
	{
		switch (key)
		{
			case CONTROLLER:
				final DataSource<?> ds = (DataSource<?>) value;
				// A negative selection, a selection at or past the end of the options, or missing
				// options, clears the controller.
				final ExternalControl c = ds.options != null && ds.selected >= 0 && ds.options.size() > ds.selected
						? (ExternalControl) ds.options.get(ds.selected) : null;
				setController(c);
				return;
			default:
				break;
		}
		super.setChildPropertyValue(key, value);
	}


	/**
	 * Returns the position of the first element whose id equals c's id, or of the first null
	 * element when c is null, and -1 if none matches. For ids [A, B, C] and c with id B, the
	 * result is 1.
	 */
	private static int indexOfComponentUUID_(final Iterable<? extends Component> col, final Component c)
	{
		int i = 0;
		for (final Component c2 : col)
		{
			if (c == null) { if (c2 == null) { return i; }}
			else if (c2 != null && c2.getId().equals(c.getId())) { return i; }
			i++;
		}
		return -1;
	}
}
