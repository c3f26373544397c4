/*
 * Fills the standard-component combo viewers and preselects each one from stored preferences or
 * from the standard-component DAO. Selected component ids are written back to preferences.
 * initValues builds the viewer list and a per-descriptor cache of sorted components, which
 * resetToDefaults, flushValues and the id lookup later read, so it has to run first. Each viewer
 * is identified by the ComponentDescriptor stored on it, and that descriptor keys both the cache
 * and the preference entries. One blow-out viewer is kept off the list and offers only components
 * assigned to the selected wall built-in part, refreshed through a selection listener.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.standards.StandardComponents;
import com.elralor.elralor3.app.bundle.ui.util.ComponentNameArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

public class StandardComponentsPreferencePageController extends AbstractPreferencePageController {

	private final AssignmentDAO assignmentDAO;

	protected final ComponentDAO componentDAO;

	protected final ProjectFanDAO projectFanDAO;

	protected final StandardComponentDAO standardComponentDAO;

	private final StandardComponentsPreferencePage standardComponentsPreferencePage;

	/**
	 * Written by both createComboViewerInput variants and read by resetComboViewer and
	 * getIdOfSelectedComponent, so a viewer's descriptor must be loaded before either of them is
	 * used on it.
	 */
	private final Map<ComponentDescriptor, List<Component>> allSortedAndFilteredComponents = new HashMap<>();

	/**
	 * The compatibility-filtered blow-out viewer is not in this list and is handled separately in
	 * resetToDefaults and getSelectedStandardComponents.
	 */
	private final List<ComboViewer> standardComponentViewers = new ArrayList<>();

	/**
	 * Rebuilt on each initValues call so that it is bound to the current viewers.
	 */
	private ISelectionChangedListener wallBuiltInPartCompatibilityBlowOutListener;

	@Inject
	public StandardComponentsPreferencePageController(StandardComponentsPreferencePage standardComponentsPreferencePage, IPreferenceAccessor preferenceAccessor, AssignmentDAO assignmentDAO,
			ComponentDAO componentDAO, ProjectFanDAO projectFanDAO, StandardComponentDAO standardComponentDAO) {
		super(standardComponentsPreferencePage, preferenceAccessor);
		this.standardComponentsPreferencePage = standardComponentsPreferencePage;
		this.assignmentDAO = assignmentDAO;
		this.componentDAO = componentDAO;
		this.projectFanDAO = projectFanDAO;
		this.standardComponentDAO = standardComponentDAO;
	}

	/**
	 * Returns the cached listener whenever one exists, even if other viewers are passed, so
	 * callers null the field to bind new ones. The listener takes the id selected in the wall
	 * built-in part viewer and rebuilds the blow-out viewer with only the components compatible to
	 * it.
	 */
	private ISelectionChangedListener getWallBuiltInPartCompatibilityBlowOutListener(final ComboViewer comboViewer, final ComboViewer compatibleComboViewer) {
		if (wallBuiltInPartCompatibilityBlowOutListener == null) {
			wallBuiltInPartCompatibilityBlowOutListener = new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					final StandardComponentsPreferencePageController self = StandardComponentsPreferencePageController.this;
					final UUID compatibleTo = self.getIdOfSelectedComponent(compatibleComboViewer);
					self.createComboViewerInput(comboViewer, compatibleTo);
				}
			};
		}
		return wallBuiltInPartCompatibilityBlowOutListener;
	}

	@Override
	public void initValues() {
		final StandardComponents standardComponents = standardComponentsPreferencePage.standardComponents;
		// ensure to remove any old listener, otherwise the wrong ComboViewer
		// is associated to that listener
		wallBuiltInPartCompatibilityBlowOutListener = getWallBuiltInPartCompatibilityBlowOutListener(standardComponents.getBlowOut_airvital(), standardComponents.getWallBuiltInPart());
		// On the first call the listener was just created and the removal does nothing. On later
		// calls it detaches the copy added last time, and nulling the field lets the later getter
		// call create one for the current viewers.
		standardComponents.getWallBuiltInPart().removeSelectionChangedListener(wallBuiltInPartCompatibilityBlowOutListener);
		wallBuiltInPartCompatibilityBlowOutListener = null;

		// Cleared so that repeated initValues calls don't add each viewer twice.
		standardComponentViewers.clear();
		standardComponentViewers.add(standardComponents.getBlowOut_fan());
		standardComponentViewers.add(standardComponents.getBlowOut_hPipe());
		standardComponentViewers.add(standardComponents.getBlowOut_vPipe());
		standardComponentViewers.add(standardComponents.getBlowOut_luftkanalSet());
		standardComponentViewers.add(standardComponents.getCap());
		standardComponentViewers.add(standardComponents.getFanConnection());
		standardComponentViewers.add(standardComponents.getValveConnection());
		standardComponentViewers.add(standardComponents.getFireProtectionCeiling());
		standardComponentViewers.add(standardComponents.getFireProtectionWall());
		standardComponentViewers.add(standardComponents.getHeatExchanger_dz());
		standardComponentViewers.add(standardComponents.getHeatExchanger_zk());
		standardComponentViewers.add(standardComponents.getHeatExchanger_zz());
		standardComponentViewers.add(standardComponents.getHeatPump());
		standardComponentViewers.add(standardComponents.getSilencer());
		standardComponentViewers.add(standardComponents.getSinglePipeFanWall());
		standardComponentViewers.add(standardComponents.getTPiece());
		standardComponentViewers.add(standardComponents.getTubing());
		standardComponentViewers.add(standardComponents.getOutletValve());
		standardComponentViewers.add(standardComponents.getInletValve());
		// WallBuiltPart needs to be last because there are some
		// combo viewers that are compatible to it
		standardComponentViewers.add(standardComponents.getWallBuiltInPart());

		// Each listed viewer gets its full sorted list. The wall built-in part must be loaded here
		// before its selected id can filter the blow-out viewer below.
		for (ComboViewer cv : standardComponentViewers) {
			createComboViewerInput(cv);
		}

		// again, WallBuiltInPart is last
		createComboViewerInput(standardComponents.getBlowOut_airvital(), getIdOfSelectedComponent(standardComponents.getWallBuiltInPart()));
		// plus: add selection listener which blows out airvital combo viewer when
		// another compatible component changes its value
		wallBuiltInPartCompatibilityBlowOutListener = getWallBuiltInPartCompatibilityBlowOutListener(standardComponents.getBlowOut_airvital(), standardComponents.getWallBuiltInPart());
		// The old copy was removed above, so the wall built-in part viewer carries only one
		// listener from this controller.
		standardComponents.getWallBuiltInPart().addSelectionChangedListener(wallBuiltInPartCompatibilityBlowOutListener);
	}

	@Override
	public void resetToDefaults() {
		// Reset ignores stored preferences and uses the standard-component DAO choice, or else the
		// first cached component.
		for (ComboViewer cv : standardComponentViewers) {
			resetComboViewer(cv);
		}
		final ComboViewer cv = standardComponentsPreferencePage.standardComponents.getBlowOut_airvital();
		if (cv != null) {
			resetComboViewer(cv);
		}
	}

	/**
	 * Example: with no standard choice for the descriptor and a cached list [A, B], A gets
	 * selected. With an empty list, the viewer's selection is left unchanged.
	 */
	protected void resetComboViewer(ComboViewer comboViewer) {
		final ComponentDescriptor componentType = valueOf(comboViewer);
		Component selectionValue = getStandardComponentDAOSelectionValue(componentType);
		if (selectionValue == null) {
			final List<Component> components = allSortedAndFilteredComponents.get(componentType);
			if (components.isEmpty()) {
				return;
			}
			selectionValue = components.get(0);
		}
		comboViewer.setSelection(new StructuredSelection(selectionValue));
	}

	private void createComboViewerInput(ComboViewer cv) {
		// get components
		// get selection of component
		// set components
		// set selection (or first component if there is none)
		final ComponentDescriptor descriptor = valueOf(cv);
		// All components of this descriptor, sorted by name and cached before the selection is
		// chosen.
		final Collection<Component> components = projectFanDAO.getComponents(descriptor);
		final List<Component> sortedComponents = getSortedComponents(components);
		allSortedAndFilteredComponents.put(descriptor, sortedComponents);

		// Prefers the stored preference, then the standard-component DAO. Only if neither yields a
		// component is the first sorted one used, or none for an empty list.
		Component selection = getSelection(descriptor);
		if (selection == null) {
			selection = sortedComponents.isEmpty() ? null : sortedComponents.get(0);
		}

		SWTHelper.createComboViewerInput(cv, sortedComponents, new ComponentNameArrayContentProvider(), selection, true);
	}

	private void createComboViewerInput(ComboViewer cv, UUID compatibleTo) {
		final ComponentDescriptor descriptor = valueOf(cv);
		// Only the components assigned to compatibleTo, so this list can be shorter than the full
		// one.
		final List<Component> sortedComponents = getCompatibleComponents(compatibleTo, descriptor, projectFanDAO, assignmentDAO);
		allSortedAndFilteredComponents.put(descriptor, sortedComponents);

		Component selection = getSelection(descriptor);
		boolean isSelectable = false;
		// A stored choice survives only if its id is in the filtered list; for example, stored id
		// X with list [A, B] falls back to A.
		for (Component component : sortedComponents) {
			if ((selection != null) && component.getId().equals(selection.getId())) {
				isSelectable = true;
				break;
			}
		}
		if ((selection == null) || !isSelectable) {
			selection = sortedComponents.isEmpty() ? null : sortedComponents.get(0);
		}

		SWTHelper.createComboViewerInput(cv, sortedComponents, new ComponentNameArrayContentProvider(), selection, true);
	}

	/**
	 * Copies the descriptor's components, drops each one whose id isn't among the ids
	 * assignmentDAO returns for compatibleTo, and sorts the rest by name. For example, components
	 * A, B and C with assigned ids of B and C give [B, C].
	 */
	public static List<Component> getCompatibleComponents(UUID compatibleTo, final ComponentDescriptor descriptor, final ProjectFanDAO projectFanDAO, final AssignmentDAO assignmentDAO) {
		final Collection<Component> components = projectFanDAO.getComponents(descriptor);
		List<Component> compatibleComponents = new ArrayList<Component>(components);
		final Collection<UUID> ids = assignmentDAO.get(compatibleTo);
		for (Component c : components) {
			if (!ids.contains(c.getId())) {
				compatibleComponents.remove(c);
			}
		}
		return getSortedComponents(compatibleComponents);
	}

	private static List<Component> getSortedComponents(Collection<Component> list) {
		final List<Component> sortedComponents = new ArrayList<Component>(list);
		Collections.sort(sortedComponents, Compare.Components.byName);
		return sortedComponents;
	}

	/**
	 * Returns the component stored in preferences for the descriptor, else the one chosen in the
	 * standard-component DAO, else null.
	 */
	protected Component getSelection(ComponentDescriptor componentType) {
		try {
			Component result = getPreferenceAccessorSelectionValue(componentType);
			if (result != null) {
				return result;
			}
		} catch (IllegalArgumentException e) {
			// A stored value that isn't a UUID makes UUID.fromString throw; the trace is printed
			// and the DAO choice is used instead.
			e.printStackTrace();
		}

		Component result = getStandardComponentDAOSelectionValue(componentType);
		if (result != null) {
			return result;
		}

		return null;
	}

	private Component getPreferenceAccessorSelectionValue(ComponentDescriptor componentType) {
		Component result = null;
		// The descriptor's toString() is the preference key, the same key flushValues writes.
		final String value = preferenceAccessor.getValue(componentType.toString());
		if ((value != null) && !value.isEmpty()) {
			final UUID id = UUID.fromString(value);
			// An id whose component no longer exists yields null, so getSelection falls back to
			// the DAO choice.
			if (componentDAO.exists(id)) {
				result = componentDAO.get(componentType.clazz, id);
			}
			return result;
		}
		return null;
	}

	private Component getStandardComponentDAOSelectionValue(ComponentDescriptor componentType) {
		Component result = null;
		// The component is returned only if the DAO's id for this descriptor exists in the
		// component DAO.
		UUID id = standardComponentDAO.getSelectedStandardComponents().get(componentType);
		if (componentDAO.exists(id)) {
			result = componentDAO.get(componentType.clazz, id);
		}
		return result;
	}

	@Override
	public void flushValues() {
		// Each entry is stored as a UUID string under its descriptor's key. A viewer with no
		// selectable component adds no entry, so its earlier preference stays untouched.
		final Map<ComponentDescriptor, UUID> selectedStandardComponents = getSelectedStandardComponents();
		for (ComponentDescriptor c : selectedStandardComponents.keySet()) {
			preferenceAccessor.setValue(c.toString(), selectedStandardComponents.get(c).toString());
		}
	}

	protected Map<ComponentDescriptor, UUID> getSelectedStandardComponents() {
		final Map<ComponentDescriptor, UUID> selectedStandardComponents = new TreeMap<>();
		for (ComboViewer cv : standardComponentViewers) {
			putSelectedUUID(selectedStandardComponents, cv);
		}
		// Airvital is not in standardComponentViewers, so it is added separately.
		final ComboViewer cv = standardComponentsPreferencePage.standardComponents.getBlowOut_airvital();
		if (cv != null) {
			putSelectedUUID(selectedStandardComponents, cv);
		}
		return selectedStandardComponents;
	}

	private void putSelectedUUID(Map<ComponentDescriptor, UUID> selectedStandardComponents, ComboViewer comboViewer) {
		final ComponentDescriptor componentType = valueOf(comboViewer);
		final UUID id = getIdOfSelectedComponent(comboViewer);
		if (id != null) {
			selectedStandardComponents.put(componentType, id);
		}
	}

	private UUID getIdOfSelectedComponent(ComboViewer comboViewer) {
		final ComponentDescriptor componentType = valueOf(comboViewer);
		// Maps the combo's selection index onto the list cached for its descriptor, which relies
		// on the combo listing items in that list's order; for example, index 2 gives the third
		// component. An empty list yields null.
		List<Component> c = allSortedAndFilteredComponents.get(componentType);
		if (c.isEmpty()) {
			return null;
		}
		int selectionIndex = comboViewer.getCombo().getSelectionIndex();
		return c.get(selectionIndex).getId();
	}

	/**
	 * Reads the descriptor a viewer carries as data under the ComponentDescriptor class name. The
	 * caches, the selection lookups and the preference keys all depend on it, and a viewer without
	 * that data yields null.
	 */
	protected static ComponentDescriptor valueOf(ComboViewer comboViewer) {
		final String name = ComponentDescriptor.class.getName();
		final Object data = comboViewer.getData(name);
		return (ComponentDescriptor) data;
	}
}
