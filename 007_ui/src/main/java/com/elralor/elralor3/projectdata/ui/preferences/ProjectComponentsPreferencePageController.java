/*
 * Keeps a project's built-in part choices in step with a preference page of standard components.
 * At construction the controller fetches the current Project from the bundle's OSGi service
 * context and holds that project's built-in parts object. getSelection reads each slot of that
 * object for a given component descriptor and falls back to the inherited standard choice when the
 * slot is empty. flushValues works in the other direction: for each descriptor in the page's
 * selected map, it loads the component by class and UUID and writes it into the matching slot.
 * resetComboViewer skips the project slots and shows the inherited choice.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.preferences.StandardComponentsPreferencePageController;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectBuiltinParts;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

public class ProjectComponentsPreferencePageController
		extends StandardComponentsPreferencePageController {

	private final ProjectBuiltinParts projectBuiltInParts;

	@Inject
	public ProjectComponentsPreferencePageController(
			ProjectComponentsPreferencePage projectComponentsPreferencePage,
			AssignmentDAO assignmentDAO, ComponentDAO componentDAO,
			ProjectFanDAO projectFanDAO, IPreferenceAccessor preferenceAccessor,
			StandardComponentDAO standardComponentDAO) {
		super(projectComponentsPreferencePage, preferenceAccessor,
				assignmentDAO, componentDAO, projectFanDAO,
				standardComponentDAO);

		// A Project has to be present in this bundle's service context before the controller is
		// built; if the context returns null, the getBuiltInParts call throws and construction
		// fails. The parts object is read only once, so later flushes write into the project that
		// was current at construction.
		Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		BundleContext bundleContext = bundle.getBundleContext();
		IEclipseContext eclipseCtx = EclipseContextFactory
				.getServiceContext(bundleContext);
		projectBuiltInParts = (eclipseCtx.get(Project.class))
				.getBuiltInParts();
	}

	/**
	 * Resolves which descriptor this combo shows through valueOf, then selects the superclass's
	 * choice through an explicit super call. The combo therefore returns to the standard component
	 * even when the project has its own part in that slot.
	 */
	protected void resetComboViewer(ComboViewer comboViewer) {
		ComponentDescriptor valueOf = valueOf(comboViewer);
		comboViewer.setSelection(new StructuredSelection(super
				.getSelection(valueOf)));
	}

	/**
	 * Picks the project's own part for the descriptor, so the page opens with what the project
	 * already uses. Each case only reads a getter, and a null result means that slot is unset.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	protected Component getSelection(ComponentDescriptor componentType) {
		Object o = null;

		switch (componentType) {
		case BlowOut_airvital:
			o = projectBuiltInParts.getBlowOut_airVital();
			break;
		case BlowOut_fan:
			o = projectBuiltInParts.getBlowOut_fan();
			break;
		case BlowOut_hPipe:
			o = projectBuiltInParts.getBlowOut_hPipe();
			break;
		case BlowOut_vPipe:
			o = projectBuiltInParts.getBlowOut_vPipe();
			break;
		case BlowOut_luftkanalSet:
			o = projectBuiltInParts.getBlowOut_luftkanalSet();
			break;
		case Cap:
			o = projectBuiltInParts.getCap();
			break;
		case FanConnection:
			o = projectBuiltInParts.getFanConnection();
			break;
		case ValveConnection:
			o = projectBuiltInParts.getValveConnection();
			break;
		case FireProtectionCeiling:
			o = projectBuiltInParts.getFireProtectionCeiling();
			break;
		case FireProtectionWall:
			o = projectBuiltInParts.getFireProtectionWall();
			break;
		case HeatExchanger_dz:
			o = projectBuiltInParts.getHeatExchanger_dz();
			break;
		case HeatExchanger_zk:
			o = projectBuiltInParts.getHeatExchanger_zk();
			break;
		case HeatExchanger_zz:
			o = projectBuiltInParts.getHeatExchanger_zz();
			break;
		case HeatPump:
			o = projectBuiltInParts.getHeatPump();
			break;
		case Silencer:
			o = projectBuiltInParts.getSilencer();
			break;
		case SinglePipeFanWall:
			o = projectBuiltInParts.getSinglePipeFanWall();
			break;
		case TPiece:
			o = projectBuiltInParts.getTpiece();
			break;
		case Tubing:
			o = projectBuiltInParts.getTubing();
			break;
		case OutletValve:
			o = projectBuiltInParts.getOutletValve();
			break;
		case InletValve:
			o = projectBuiltInParts.getInletValve();
			break;
		case WallBuiltInPart:
			o = projectBuiltInParts.getWallBuiltInPart();
			break;
		default:
			// An unhandled descriptor is only printed to standard error here, not thrown; o stays
			// null, so the inherited selection is returned below.
			new IllegalArgumentException(getClass().getName()
					+ "#getSelection: Unknown selection type: "
					+ componentType.toString()).printStackTrace();
			break;
		}

		// Falls back to the inherited choice when the slot is null; for example, a project with no
		// Cap set shows the standard Cap.
		return o != null ? (Component) o : super.getSelection(componentType);
	}

	/**
	 * Saving goes straight to flushValues, which writes directly into the project's parts object.
	 */
	public void storeValues() throws BackingStoreException {
		flushValues();
	}

	/**
	 * Each map entry overwrites one project slot, and descriptors missing from the map leave their
	 * slots untouched. Each cast must fit the class the DAO returns for that descriptor, or it
	 * throws and stops the loop with earlier slots already written.
	 */
	public void flushValues() {
		ComponentDescriptor componentType;
		Component component;
		Map<ComponentDescriptor, UUID> selectedStandardComponents = getSelectedStandardComponents();
		for (Iterator<ComponentDescriptor> it = selectedStandardComponents
				.keySet().iterator(); it.hasNext();) {
			componentType = it.next();
			component = getSelectedComponent(selectedStandardComponents,
					componentType);
			switch (componentType) {
			case BlowOut_airvital:
				projectBuiltInParts.setBlowOut_airVital((BlowOut) component);
				break;
			case BlowOut_fan:
				projectBuiltInParts.setBlowOut_fan((BlowOut) component);
				break;
			case BlowOut_hPipe:
				projectBuiltInParts.setBlowOut_hPipe((BlowOut) component);
				break;
			case BlowOut_vPipe:
				projectBuiltInParts.setBlowOut_vPipe((BlowOut) component);
				break;
			case BlowOut_luftkanalSet:
				projectBuiltInParts.setBlowOut_luftkanalSet((BlowOut) component);
				break;
			case Cap:
				projectBuiltInParts.setCap((Cap) component);
				break;
			case FanConnection:
				projectBuiltInParts.setFanConnection((FanConnection) component);
				break;
			case ValveConnection:
				projectBuiltInParts
						.setValveConnection((FanConnection) component);
				break;
			case FireProtectionCeiling:
				projectBuiltInParts
						.setFireProtectionCeiling((FireProtectionElement) component);
				break;
			case FireProtectionWall:
				projectBuiltInParts
						.setFireProtectionWall((FireProtectionElement) component);
				break;
			case HeatExchanger_dz:
				projectBuiltInParts.setHeatExchanger_dz((HeatExchanger) component);
				break;
			case HeatExchanger_zk:
				projectBuiltInParts.setHeatExchanger_zk((CompactDevice) component);
				break;
			case HeatExchanger_zz:
				projectBuiltInParts.setHeatExchanger_zz((HeatExchanger) component);
				break;
			case HeatPump:
				projectBuiltInParts.setHeatPump((HeatPump) component);
				break;
			case Silencer:
				projectBuiltInParts.setSilencer((TubeBuiltInPart) component);
				break;
			case SinglePipeFanWall:
				projectBuiltInParts.setSinglePipeFanWall((SinglePipeFan) component);
				break;
			case TPiece:
				projectBuiltInParts.setTpiece((TPiece) component);
				break;
			case Tubing:
				projectBuiltInParts.setTubing((Tubing) component);
				break;
			case OutletValve:
				projectBuiltInParts.setOutletValve((Valve) component);
				break;
			case InletValve:
				projectBuiltInParts.setInletValve((Valve) component);
				break;
			case WallBuiltInPart:
				projectBuiltInParts
						.setWallBuiltInPart((WallBuiltInPart) component);
				break;
			default:
				// Unlike getSelection, an unknown descriptor here aborts the whole flush, and any
				// slots written earlier in the loop stay written.
				throw new NoSuchElementException("the StandardComponentTypeKey "
						+ componentType + " is not known!");
			}
		}
	}

	/**
	 * Loads the stored component by the descriptor's clazz and the UUID picked for it, using the
	 * inherited componentDAO.
	 */
	private Component getSelectedComponent(
			Map<ComponentDescriptor, UUID> selectedStandardComponents,
			ComponentDescriptor componentType) {
		return componentDAO.get(componentType.clazz,
				selectedStandardComponents.get(componentType));
	}
}
