/*
 * Drives a preference page where the user edits a list of standard project fans. Each entry has a
 * name, a chosen catalog fan, and assigned supplies that are split into controls, mountings and
 * replacements. The constructor loads and sorts the fan and supply catalogs. initValues then fills
 * the filter combos, loads the user's entries (or the admin entries if the user has none), fills
 * the list and wires the buttons. Edits go to lazily made copies kept index-aligned with the
 * originals, and flushValues writes changed copies back before saving. listenerMap records each
 * widget's current listener, so every refresh can detach it before attaching a fresh one.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.AbstractPreferencePage;
import com.elralor.elralor3.app.bundle.ui.preferences.AbstractPreferencePageController;
import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.util.ComponentNameArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.EnumConverterArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.IntArrayWrapper;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.components.Filter;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.ui.converter.FireSecurityToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.InstallationTypeToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.LevelTypeToStringConverter;
import com.elralor.elralor3.masterdata.ui.converter.SecondaryConnectionToStringConverter;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.InstallationType;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.Mounting;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.PluginControl;
import com.elralor.elralor3.model.masterdata.Replacement;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

/**
 * TFan is the catalog fan type offered in the fan combo; TProjectFan is a user entry that
 * references one TFan and owns a supplies map. Subclasses provide the fan filter and the factory
 * for new entries.
 */
public abstract class AbstractFanPreferencePageController<TFan extends Fan, TProjectFan extends ProjectFan<TFan>> extends AbstractPreferencePageController {

	/**
	 * Source of every widget this controller reads and writes.
	 */
	protected final AbstractFanPreferencePage<? extends AbstractFanPreferencePageController<TFan, TProjectFan>> fanPreferencePage;
	/**
	 * The list widget whose item indices match originalProjectFans and copiedProjectFans. It is
	 * assigned in initValues, so every method that touches it needs initValues to have run first.
	 */
	protected List fanList;
	protected final ProjectFanDAO projectFanDAO;

	private final ComponentDAO componentDAO;
	private final AssignmentDAO assignmentDAO;
	/**
	 * Fans of type clazz that pass getFanFilter, sorted by name. They feed the fan combo, the
	 * volume and blow-out filter choices and new entries; isEnabled recomputes them.
	 */
	private Collection<TFan> allAvailableFans;

	/**
	 * originalProjectFans and copiedProjectFans are parallel lists of equal size: index i in both,
	 * and in fanList, is the same entry. A null copy means the entry has not been touched yet.
	 */
	@Deprecated
	private final java.util.List<TProjectFan> originalProjectFans = new ArrayList<>();
	@Deprecated
	private final java.util.List<TProjectFan> copiedProjectFans = new ArrayList<>();

	/**
	 * Name-sorted catalogs that serve as candidate pools for the three supply groups. Controls
	 * combine PluginControl and ExternalControl components into one list.
	 */
	private final java.util.List<Supplies> allAvailableControls;
	private final java.util.List<Mounting> allAvailableSupplies;
	private final java.util.List<Replacement> allAvailableReplacement;
	/**
	 * Maps a widget or viewer to the listener currently attached to it, so that the listener can
	 * be removed before a replacement is added.
	 */
	private final HashMap<Object, Object> listenerMap = new HashMap<Object, Object>();

	protected final ComponentDescriptor componentDescriptor;

	/**
	 * Becomes true only at the end of initValues.
	 */
	private boolean isInitialized = false;

	/**
	 * Runtime type used to query componentDAO for the catalog fans.
	 */
	private final Class<TFan> clazz;

	@Inject
	public AbstractFanPreferencePageController(AbstractFanPreferencePage<? extends AbstractFanPreferencePageController<TFan, TProjectFan>> fanPreferencePage, IPreferenceAccessor preferenceAccessor,
			ProjectFanDAO projectFanDAO, ComponentDAO componentDAO, AssignmentDAO assignmentDAO, Class<TFan> clazz, ComponentDescriptor componentDescriptor) {
		// The page is cast to the base page type that the superclass constructor expects.
		super((AbstractPreferencePage) fanPreferencePage, preferenceAccessor);
		this.fanPreferencePage = fanPreferencePage;
		this.projectFanDAO = projectFanDAO;
		this.componentDAO = componentDAO;
		this.assignmentDAO = assignmentDAO;
		this.clazz = clazz;
		this.componentDescriptor = componentDescriptor;

		// The fan catalog is loaded here as well as in isEnabled, so it is available before
		// initValues builds the filter choices.
		allAvailableFans = getFanFilter().filtered(getSortedComponents(this.componentDAO.getAll(clazz)));

		// Both control types are merged before sorting, so the combo lists plugin and external
		// controls interleaved by name.
		Collection<Supplies> controls = new ArrayList<>();

		controls.addAll(this.componentDAO.getAll(PluginControl.class));
		controls.addAll(this.componentDAO.getAll(ExternalControl.class));

		allAvailableControls = getSortedComponents(controls);
		allAvailableSupplies = getSortedComponents(this.componentDAO.getAll(Mounting.class));
		allAvailableReplacement = getSortedComponents(this.componentDAO.getAll(Replacement.class));
	}

	@Override
	public boolean isEnabled() {
		// Reloading here refreshes the cached list that later steps use. The page reports itself
		// disabled when the filter leaves no fan of this type.
		allAvailableFans = getFanFilter().filtered(getSortedComponents(componentDAO.getAll(clazz)));

		return !allAvailableFans.isEmpty();
	}

	/**
	 * Filter applied to the catalog fans of type clazz; each subclass chooses which fans may be
	 * offered.
	 */
	protected abstract Filter getFanFilter();

	/**
	 * Replaces the original project fans. Copies are created lazily on first
	 * access, so only empty placeholders are stored here.
	 * 
	 * @param data
	 *            The project fans to be used as originals.
	 */
	protected final void setOriginalProjectFans(Collection<TProjectFan> data) {
		// Both lists are cleared together. One null is appended per element so that copies and
		// originals stay aligned, and a copy is made on first access.
		originalProjectFans.clear();
		copiedProjectFans.clear();
		originalProjectFans.addAll(data);
		for (@SuppressWarnings("unused")
		TProjectFan element : data) {
			copiedProjectFans.add(null);
		}
	}

	/**
	 * Returns the working copy at index, creating it on first access with EcoreUtil.copy. The fan
	 * is then set explicitly from the original, so the copy points at the same catalog fan. Later
	 * calls return the same copy until the lists are replaced.
	 */
	protected TProjectFan getCopiedProjectFan(int index) {
		TProjectFan copy = copiedProjectFans.get(index);
		if (copy == null) {
			TProjectFan original = originalProjectFans.get(index);
			copy = EcoreUtil.copy(original);
			copy.setFan(original.getFan());
			copiedProjectFans.set(index, copy);
		}
		return copy;
	}

	/**
	 * Read-only view, so callers cannot add or remove entries and break the alignment with
	 * copiedProjectFans and fanList.
	 */
	protected final java.util.List<TProjectFan> getOriginalProjectFans() {
		return Collections.unmodifiableList(originalProjectFans);
	}

	/**
	 * Appends with a null copy slot, keeping both lists the same length.
	 */
	private void addProjectFan(TProjectFan projectFan) {
		originalProjectFans.add(projectFan);
		copiedProjectFans.add(null);
	}

	/**
	 * Removes the same index from both lists, so later entries shift together.
	 */
	private void deleteProjectFan(int index) {
		originalProjectFans.remove(index);
		copiedProjectFans.remove(index);
	}

	/**
	 * Needs a selected list item; the selection index is used directly as the list index.
	 */
	protected TProjectFan getSelectedCopiedProjectFan() {
		return getCopiedProjectFan(fanList.getSelectionIndex());
	}

	/**
	 * Name given to newly created entries; subclasses may override it.
	 */
	protected String getNewStandardFanTitle() {
		return "Neuer Standardlüfter";
	}

	/**
	 * Sorts a new list by component name; the passed collection is left in its order.
	 */
	private static <T extends Component> java.util.List<T> getSortedComponents(Collection<T> fans) {
		java.util.List<T> result = new ArrayList<T>(fans);
		Collections.sort(result, Compare.Components.byName);
		return result;
	}

	/**
	 * Natural-order sort of a copy. Here it is used for volume wrappers and blow-out diameters.
	 */
	private static <T extends Comparable<T>> java.util.List<T> getSortedCopy(Collection<T> fans) {
		java.util.List<T> result = new ArrayList<T>(fans);
		Collections.sort(result);
		return result;
	}

	@Override
	public final void initValues() {
		// The list widget must be fetched first, because every later step reads fanList.
		fanList = fanPreferencePage.getFanList();
		// The filter combos get their choices before the first entry is shown, because showing an
		// entry selects the fan's values in those combos.
		initFilterContent();

		// The user's saved entries are tried first; if there are none, the admin defaults take
		// their place.
		setOriginalProjectFans(getInitialProjectFans());
		if (originalProjectFans.isEmpty()) {
			setOriginalProjectFans(getDefaultProjectFans());
		}
		initFanList();
		// The management listeners are attached only after the first population of the list.
		initFanManagementListener();

		isInitialized = true;
	}

	@Override
	public void resetToDefaults() {
		// Discards all entries and edits and reloads the admin defaults. The widget is emptied
		// first because initFanList appends to it.
		setOriginalProjectFans(getDefaultProjectFans());
		fanList.removeAll();
		initFanList();
	}

	@Override
	public boolean isInitialized() {
		return isInitialized;
	}

	protected Collection<TProjectFan> getInitialProjectFans() {
		return projectFanDAO.getUserComponents(componentDescriptor);
	}

	protected Collection<TProjectFan> getDefaultProjectFans() {
		return projectFanDAO.getAdminComponents(componentDescriptor);
	}

	/**
	 * Adds each entry's name in list order and selects the first one. With no entries it tries to
	 * create one; if no catalog fan exists either, the list stays empty.
	 */
	private void initFanList() {
		if (!originalProjectFans.isEmpty()) {
			for (TProjectFan standardFan : originalProjectFans) {
				fanList.add(standardFan.getName());
			}
			fanList.select(0);
			// setSelection also scrolls the item into view after select marks it.
			fanList.setSelection(0);
			updatePropertiesView();
		} else {
			createAndAddNewStandardFan();
		}
	}

	/**
	 * The four listeners are instance fields, so each is attached exactly once, here.
	 */
	private void initFanManagementListener() {
		fanPreferencePage.getFanList().addSelectionListener(fanListSelectionListener);
		fanPreferencePage.getNewButton().addSelectionListener(addNewStandardFanSelectionListener);
		fanPreferencePage.getDeleteButton().addSelectionListener(deleteStandardFanSelectionListener);
		fanPreferencePage.getCopyButton().addSelectionListener(copyStandardFanSelectionListener);
	}

	/**
	 * Enum filters list every constant through a label converter. Volume and blow-out diameter
	 * list only the values that occur among allAvailableFans, without duplicates and sorted.
	 */
	private void initFilterContent() {
		SWTHelper.createComboViewerInput(fanPreferencePage.getMotorComboViewer(), Arrays.asList(LevelType.values()), new EnumConverterArrayContentProvider(new LevelTypeToStringConverter()), null,
				false);
		SWTHelper.createComboViewerInput(fanPreferencePage.getInstallationTypeComboViewer(), Arrays.asList(InstallationType.values()),
				new EnumConverterArrayContentProvider(new InstallationTypeToStringConverter()), null, false);
		SWTHelper.createComboViewerInput(fanPreferencePage.getFireSecurityComboViewer(), Arrays.asList(FireSecurity.values()), new EnumConverterArrayContentProvider(
				new FireSecurityToStringConverter()), null, false);

		// Duplicate volumes collapse through the set, which relies on IntArrayWrapper's equals and
		// hashCode.
		Set<IntArrayWrapper> volumes = new HashSet<IntArrayWrapper>();
		for (Fan f : allAvailableFans) {
			IntArrayWrapper volumeOfFan = getVolumeOfFan(f);
			if (!volumes.contains(volumeOfFan)) {
				volumes.add(volumeOfFan);
			}
		}
		// Sorting relies on IntArrayWrapper being Comparable, which getSortedCopy's bound
		// requires.
		SWTHelper.createComboViewerInput(fanPreferencePage.getVolumeComboViewer(), getSortedCopy(volumes), new ArrayContentProvider(), null, false);

		Set<Integer> blowOutDiameters = new HashSet<Integer>();
		for (Fan f : allAvailableFans) {
			blowOutDiameters.add(f.getBlowOutDm());
		}
		SWTHelper.createComboViewerInput(fanPreferencePage.getBlowOutDmComboViewer(), getSortedCopy(blowOutDiameters), new ArrayContentProvider(), null, false);

		// filter nach sekundärer Verbindung
		SWTHelper.createComboViewerInput(fanPreferencePage.getSecondaryConnectionComboViewer(), Arrays.asList(SecondaryConnection.values()), new EnumConverterArrayContentProvider(
				new SecondaryConnectionToStringConverter()), null, false);
	}

	/**
	 * Gives each of the six checkbox and combo pairs a fresh pair of listeners.
	 */
	private void initFilterListener(AbstractFanPreferencePage<? extends AbstractFanPreferencePageController<TFan, TProjectFan>> preferencePage) {
		initSingleFilterListener(preferencePage.getMotorFilterButton(), preferencePage.getMotorComboViewer());
		initSingleFilterListener(preferencePage.getInstallationTypeFilterButton(), preferencePage.getInstallationTypeComboViewer());
		initSingleFilterListener(preferencePage.getFireSecurityFilterButton(), preferencePage.getFireSecurityComboViewer());
		initSingleFilterListener(preferencePage.getVolumeFilterButton(), preferencePage.getVolumeComboViewer());
		initSingleFilterListener(preferencePage.getBlowOutDmFilterButton(), preferencePage.getBlowOutDmComboViewer());
		initSingleFilterListener(preferencePage.getSecondaryConnectionFilterButton(), preferencePage.getSecondaryConnectionComboViewer());
	}

	/**
	 * Detaches the six pairs registered by initFilterListener.
	 */
	private void removeFilterListener(AbstractFanPreferencePage<? extends AbstractFanPreferencePageController<TFan, TProjectFan>> preferencePage) {
		removeSingleFilterListener(preferencePage.getMotorFilterButton(), preferencePage.getMotorComboViewer());
		removeSingleFilterListener(preferencePage.getInstallationTypeFilterButton(), preferencePage.getInstallationTypeComboViewer());
		removeSingleFilterListener(preferencePage.getFireSecurityFilterButton(), preferencePage.getFireSecurityComboViewer());
		removeSingleFilterListener(preferencePage.getVolumeFilterButton(), preferencePage.getVolumeComboViewer());
		removeSingleFilterListener(preferencePage.getBlowOutDmFilterButton(), preferencePage.getBlowOutDmComboViewer());
		removeSingleFilterListener(preferencePage.getSecondaryConnectionFilterButton(), preferencePage.getSecondaryConnectionComboViewer());
	}

	/**
	 * The button and the viewer are separate keys in listenerMap, so one call registers two
	 * entries, which removeSingleFilterListener later removes together.
	 */
	private void initSingleFilterListener(Button b, ComboViewer cv) {
		SelectionListener filterButtonSelectionListener = getFilterButtonSelectionListener(b, cv);
		ISelectionChangedListener filterComboViewerSelectionListener = getFilterComboViewerSelectionListener();
		listenerMap.put(b, filterButtonSelectionListener);
		listenerMap.put(cv, filterComboViewerSelectionListener);
		b.addSelectionListener(filterButtonSelectionListener);
		cv.addSelectionChangedListener(filterComboViewerSelectionListener);
	}

	/**
	 * On the first call nothing is registered yet, so map.remove returns null and nothing is
	 * detached. Both listeners are put in together, so testing the button's listener covers both.
	 */
	private void removeSingleFilterListener(Button b, ComboViewer cv) {
		SelectionListener filterButtonSelectionListener = (SelectionListener) listenerMap.remove(b);
		ISelectionChangedListener filterComboViewerSelectionListener = (ISelectionChangedListener) listenerMap.remove(cv);
		if (filterButtonSelectionListener != null) {
			b.removeSelectionListener(filterButtonSelectionListener);
			cv.removeSelectionChangedListener(filterComboViewerSelectionListener);
		}
	}

	/**
	 * The new entry gets the first fan of the name-sorted catalog, a random id and the default
	 * title. Nothing happens when the catalog is empty.
	 */
	private void createAndAddNewStandardFan() {
		if (!allAvailableFans.isEmpty()) {
			TProjectFan newFan = createInstance();
			newFan.setFan(allAvailableFans.iterator().next());
			newFan.setId(UUID.randomUUID());
			newFan.setName(getNewStandardFanTitle());
			addStandardFan(newFan);
		}
	}

	/**
	 * Factory for an empty project fan of the concrete type.
	 */
	protected abstract TProjectFan createInstance();

	/**
	 * Appends to the lists and to the widget, then selects the new last row and shows it.
	 */
	private void addStandardFan(TProjectFan newFan) {
		addProjectFan(newFan);
		fanList.add(newFan.getName());
		fanList.select(fanList.getItemCount() - 1);
		fanList.setSelection(fanList.getItemCount() - 1);
		updatePropertiesView();
	}

	/**
	 * After removal the previous row is selected. For example, deleting row 2 of 3 selects row 1,
	 * and deleting row 0 selects the new row 0. Deleting the only row creates a fresh entry, if a
	 * catalog fan exists.
	 */
	protected void deleteStandardFan() {
		int index = fanList.getSelectionIndex();
		deleteProjectFan(index);
		fanList.remove(index);
		if (fanList.getItemCount() == 0) {
			createAndAddNewStandardFan();
		} else {
			// Pre-decrement moves to the previous index; -1 is raised to 0.
			index = --index < 0 ? 0 : index;
			fanList.select(index);
			fanList.setSelection(index);
			updatePropertiesView();
		}
	}

	@Override
	public void flushValues() {
		// Copies must be merged into the originals first, because only originalProjectFans is
		// handed to the DAO.
		copyDataToOriginals();
		projectFanDAO.saveUserProjectFans(componentDescriptor, originalProjectFans);
	}

	/**
	 * Merges each working copy that exists and differs structurally from its original, by
	 * EcoreUtil.equals. Only supplies, name and fan are transferred; untouched entries, with a
	 * null copy, keep their original state.
	 */
	protected final void copyDataToOriginals() {
		final int n = originalProjectFans.size();
		for (int i = 0; i < n; i++) {
			TProjectFan original = originalProjectFans.get(i);
			TProjectFan copy = copiedProjectFans.get(i);
			if (copy != null && !EcoreUtil.equals(original, copy)) {
				// The original's map is emptied and rebuilt from new SuppliesAmountImpl entries
				// with the same key and value, so the copy's own entry objects stay in the copy.
				original.getSupplies().clear();
				for(Map.Entry<Supplies, Integer> e : copy.getSupplies()) {
					SuppliesAmountImpl amount = new SuppliesAmountImpl();
					amount.setKey(e.getKey());
					amount.setValue(e.getValue());
					original.getSupplies().add(amount);
				}
				original.setName(copy.getName());
				original.setFan(copy.getFan());
			}
		}
	}

	/**
	 * Shows the selected entry. The fan combo must be filled before updateFilterGroup, because
	 * compatibility checks read the fan from that combo's selection.
	 */
	private void updatePropertiesView() {
		int index = fanList.getSelectionIndex();
		TProjectFan selectedStandardFan = getCopiedProjectFan(index);

		updateNameField(selectedStandardFan);
		// The unfiltered catalog is shown, matching the cleared filter checkboxes below.
		updateFanComboViewer(selectedStandardFan, allAvailableFans);

		deactivateAllFilter(fanPreferencePage);
		// getSelectedCopiedProjectFan returns the same copy as selectedStandardFan, since both use
		// the current list selection.
		updateFilterSelection(getSelectedCopiedProjectFan().getFan());

		updateFilterGroup(selectedStandardFan);
	}

	@SuppressWarnings("rawtypes")
	private void updateFilterSelection(Fan fan) {
		// do not automatically toggle filter based on selection
		removeFilterListener(fanPreferencePage);
		// Enum combos are selected by the converter's label for the fan's value; the volume combo
		// is selected by the fan's airflow wrapper.
		Converter levelTypeConverter = new LevelTypeToStringConverter();
		fanPreferencePage.getMotorComboViewer().setSelection(new StructuredSelection(levelTypeConverter.convert(fan.getLevelType()).toString()));
		Converter installationTypeConverter = new InstallationTypeToStringConverter();
		fanPreferencePage.getInstallationTypeComboViewer().setSelection(new StructuredSelection(installationTypeConverter.convert(fan.getInstallationType()).toString()));
		Converter fireSecurityConverter = new FireSecurityToStringConverter();
		fanPreferencePage.getFireSecurityComboViewer().setSelection(new StructuredSelection(fireSecurityConverter.convert(fan.getFireSecurity()).toString()));
		fanPreferencePage.getVolumeComboViewer().setSelection(new StructuredSelection(getVolumeOfFan(fan)));
		Converter secondaryConnectionConverter = new SecondaryConnectionToStringConverter();
		fanPreferencePage.getSecondaryConnectionComboViewer().setSelection(new StructuredSelection(secondaryConnectionConverter.convert(fan.getSecondaryConnection()).toString()));
		// Fresh filter listeners are attached only after all combos are set, so these programmatic
		// selections do not run the filter logic.
		initFilterListener(fanPreferencePage);
	}

	/**
	 * The old modify listener is removed before setText. Otherwise setting the text would fire it
	 * and write the name into the list and copy of the current selection.
	 */
	private void updateNameField(TProjectFan selectedStandardFan) {
		Text fanName = fanPreferencePage.getFanName();
		if (listenerMap.get(fanName) != null) {
			fanName.removeModifyListener((ModifyListener) listenerMap.get(fanName));
		}
		fanName.setText(selectedStandardFan.getName());
		listenerMap.put(fanName, getFanNameModifyListener());
		fanName.addModifyListener((ModifyListener) listenerMap.get(fanName));
	}

	/**
	 * The selection listener is detached while the combo input is replaced, so that repopulating
	 * it does not start the fan-change dialog. The entry's fan is passed as the element to select.
	 */
	private void updateFanComboViewer(TProjectFan selectedStandardFan, Collection<TFan> fans) {
		ComboViewer cv = fanPreferencePage.getFanComboViewer();
		if (listenerMap.get(cv) != null) {
			cv.removeSelectionChangedListener((ISelectionChangedListener) listenerMap.get(cv));
		}
		SWTHelper.createComboViewerInput(cv, fans, new ComponentNameArrayContentProvider(), selectedStandardFan.getFan(), true);
		listenerMap.put(cv, getFanComboViewerSelectionChangedListener());
		cv.addSelectionChangedListener((ISelectionChangedListener) listenerMap.get(cv));
	}

	/**
	 * Unchecks every filter checkbox and disables its combo.
	 */
	private static void deactivateAllFilter(AbstractFanPreferencePage<? extends AbstractFanPreferencePageController<?, ?>> preferencePage) {
		deactivateFilter(preferencePage.getMotorFilterButton(), preferencePage.getMotorComboViewer());
		deactivateFilter(preferencePage.getInstallationTypeFilterButton(), preferencePage.getInstallationTypeComboViewer());
		deactivateFilter(preferencePage.getFireSecurityFilterButton(), preferencePage.getFireSecurityComboViewer());
		deactivateFilter(preferencePage.getVolumeFilterButton(), preferencePage.getVolumeComboViewer());
		deactivateFilter(preferencePage.getBlowOutDmFilterButton(), preferencePage.getBlowOutDmComboViewer());
		deactivateFilter(preferencePage.getSecondaryConnectionFilterButton(), preferencePage.getSecondaryConnectionComboViewer());
	}

	/**
	 * Each filter is null when its checkbox is off, and a null filter matches every fan. A fan is
	 * kept only if it equals every active filter; for example, with only the motor filter on, only
	 * fans of that level type remain.
	 */
	private java.util.List<TFan> getListOfAvailableFans() {
		LevelType motorFilter = getMotorFilter();
		InstallationType installationTypeFilter = getInstallationTypeFilter();
		FireSecurity fireSecurityFilter = getFireSecurityFilter();
		IntArrayWrapper volumeFilter = getVolumeFilter();
		Integer blowOutDmFilter = getBlowOutDmFilter();
		SecondaryConnection secondaryConnectionFilter = getSecondaryConnectionFilter();

		java.util.List<TFan> fans = new ArrayList<TFan>();
		for (TFan fan : allAvailableFans) {
			if (!((motorFilter != null && !fan.getLevelType().equals(motorFilter))
					|| (installationTypeFilter != null && !fan.getInstallationType().equals(installationTypeFilter))
					|| (fireSecurityFilter != null && !fan.getFireSecurity().equals(fireSecurityFilter)) || (volumeFilter != null && !getVolumeOfFan(fan).equals(volumeFilter))
					|| (blowOutDmFilter != null && !fan.getBlowOutDm().equals(blowOutDmFilter)) || (secondaryConnectionFilter != null && !fan.getSecondaryConnection().equals(
					secondaryConnectionFilter)))) {
				fans.add(fan);
			}
		}
		return fans;
	}

	private LevelType getMotorFilter() {
		if (fanPreferencePage.getMotorFilterButton().getSelection()) {
			return (LevelType) SWTHelper.getComboViewerSelection(fanPreferencePage.getMotorComboViewer(), LevelType.class);
		}
		return null;
	}

	private InstallationType getInstallationTypeFilter() {
		if (fanPreferencePage.getInstallationTypeFilterButton().getSelection()) {
			return (InstallationType) SWTHelper.getComboViewerSelection(fanPreferencePage.getInstallationTypeComboViewer(), InstallationType.class);
		}
		return null;
	}

	private FireSecurity getFireSecurityFilter() {
		if (fanPreferencePage.getFireSecurityFilterButton().getSelection()) {
			return (FireSecurity) SWTHelper.getComboViewerSelection(fanPreferencePage.getFireSecurityComboViewer(), FireSecurity.class);
		}
		return null;
	}

	/**
	 * The volume element is read by the combo's index from the viewer's elements, because the
	 * element itself is the wrapper.
	 */
	private IntArrayWrapper getVolumeFilter() {
		if (fanPreferencePage.getVolumeFilterButton().getSelection()) {
			ComboViewer cv = fanPreferencePage.getVolumeComboViewer();
			Combo combo = cv.getCombo();
			Object res = cv.getElementAt(combo.getSelectionIndex());
			if (res instanceof IntArrayWrapper) {
				return (IntArrayWrapper) res;
			} else {
				throw new IllegalArgumentException("There should be an IntArrayWrapper at this position but was "+res.getClass().getSimpleName());
			}
		}
		return null;
	}

	private Integer getBlowOutDmFilter() {
		if (fanPreferencePage.getBlowOutDmFilterButton().getSelection()) {
			return (Integer) SWTHelper.getComboViewerSelection(fanPreferencePage.getBlowOutDmComboViewer(), Integer.class);
		}
		return null;
	}

	private SecondaryConnection getSecondaryConnectionFilter() {
		if (fanPreferencePage.getSecondaryConnectionFilterButton().getSelection()) {
			return (SecondaryConnection) SWTHelper.getComboViewerSelection(fanPreferencePage.getSecondaryConnectionComboViewer(), SecondaryConnection.class);
		}
		return null;
	}

	/**
	 * Collects the airflow of each operating mode in the fan's order; for example, modes at 60 and
	 * 100 give a wrapper of [60, 100]. This wrapper is the key for volume filtering and for the
	 * volume choices.
	 */
	private static IntArrayWrapper getVolumeOfFan(Fan fan) {
		java.util.List<Integer> airflows = new ArrayList<Integer>();

		for (OperatingMode om : fan.getOperatingMode()) {
			airflows.add(om.getAirFlow());
		}
		return new IntArrayWrapper(airflows);
	}

	/**
	 * Maps the combo index to the viewer's input list. This assumes the input is the list passed
	 * to createComboViewerInput and that its order matches the combo. It returns null when nothing
	 * is selected.
	 */
	@SuppressWarnings("unchecked")
	private TFan getSelectedFan() {
		ComboViewer fanComboViewer = fanPreferencePage.getFanComboViewer();
		Combo combo = fanComboViewer.getCombo();
		int selectionIndex = combo.getSelectionIndex();
		java.util.List<TFan> list = (java.util.List<TFan>) fanComboViewer.getInput();
		return selectionIndex >= 0 ? list.get(selectionIndex) : null;
	}

	/**
	 * Checking a filter enables and focuses its combo; unchecking it deactivates the combo. In
	 * either case the fan combo is rebuilt from the fans matching all active filters.
	 */
	private void toggleFilter(Button b, ComboViewer cv) {
		if (b.getSelection()) {
			Combo combo = cv.getCombo();
			combo.setEnabled(true);
			combo.setFocus();
		} else {
			deactivateFilter(b, cv);
		}
		updateFanComboViewer(getSelectedCopiedProjectFan(), getListOfAvailableFans());
	}

	/**
	 * Acts only on a checked box, so already inactive filters are left as they are.
	 */
	private static void deactivateFilter(Button b, ComboViewer cv) {
		if (b.getSelection()) {
			b.setSelection(false);
			cv.getCombo().setEnabled(false);
		}
	}

	/**
	 * Each of the three groups gets its subset of the entry's supplies and its catalog pool, and
	 * all three share one widget pattern.
	 */
	private void updateFilterGroup(TProjectFan selectedStandardFan) {
		updateSingleFilterGroup(fanPreferencePage.getControllerComboViewer(), fanPreferencePage.getControllerUpButton(), fanPreferencePage.getControllerDownButton(),
				fanPreferencePage.getControllerControllerList(), selectedStandardFan, filterControllers(selectedStandardFan.getSupplies()), allAvailableControls);
		updateSingleFilterGroup(fanPreferencePage.getSuppliesComboViewer(), fanPreferencePage.getSuppliesUpButton(), fanPreferencePage.getSuppliesDownButton(),
				fanPreferencePage.getSuppliesControllerList(), selectedStandardFan, filterSupplies(selectedStandardFan.getSupplies()), allAvailableSupplies);
		updateSingleFilterGroup(fanPreferencePage.getReplacementComboViewer(), fanPreferencePage.getReplacementUpButton(), fanPreferencePage.getReplacementDownButton(),
				fanPreferencePage.getReplacementControllerList(), selectedStandardFan, filterReplacements(selectedStandardFan.getSupplies()), allAvailableReplacement);
	}

	/**
	 * Keeps the keys that are plugin or external controls, in the map's iteration order.
	 */
	private static java.util.List<Supplies> filterControllers(EMap<Supplies, Integer> supplies) {
		java.util.List<Supplies> list = new ArrayList<Supplies>();
		for (Map.Entry<Supplies, Integer> e : supplies) {
			Supplies s = e.getKey();
			if (s instanceof PluginControl || s instanceof ExternalControl) {
				list.add(s);
			}
		}
		return list;
	}

	/**
	 * Keeps the keys that are replacements.
	 */
	private static java.util.List<Supplies> filterReplacements(EMap<Supplies, Integer> supplies) {
		java.util.List<Supplies> list = new ArrayList<Supplies>();
		for (Map.Entry<Supplies, Integer> e : supplies) {
			Supplies s = e.getKey();
			if (s instanceof Replacement) {
				list.add(s);
			}
		}
		return list;
	}

	/**
	 * Keeps the keys that are mountings.
	 */
	private static java.util.List<Supplies> filterSupplies(EMap<Supplies, Integer> supplies) {
		java.util.List<Supplies> list = new ArrayList<Supplies>();
		for (Map.Entry<Supplies, Integer> e : supplies) {
			Supplies s = e.getKey();
			if (s instanceof Mounting) {
				list.add(s);
			}
		}
		return list;
	}

	/**
	 * allValues is the live supplies map of the working copy; the up and down listeners edit it
	 * directly. filteredValues is this group's list, built by the caller, and it is shared with
	 * those listeners.
	 */
	private void updateSingleFilterGroup(ComboViewer cv, Button upButton, Button downButton, List list, TProjectFan selectedStandardFan, java.util.List<Supplies> filteredValues,
			java.util.List<? extends Supplies> availableControls) {
		EMap<Supplies, Integer> allValues = selectedStandardFan.getSupplies();

		// remove existing listeners (if available)
		if (listenerMap.get(upButton) != null) {
			upButton.removeSelectionListener((SelectionListener) listenerMap.remove(upButton));
		}
		if (listenerMap.get(downButton) != null) {
			downButton.removeSelectionListener((SelectionListener) listenerMap.remove(downButton));
		}
		if (listenerMap.get(list) != null) {
			list.removeSelectionListener((SelectionListener) listenerMap.remove(list));
		}

		// This list is shared by reference with updateValuesForFilter and both button listeners.
		// It is refilled in place and never reassigned, so the listeners always see the current
		// candidates.
		java.util.List<Supplies> compatibleValues = new ArrayList<Supplies>();

		updateValuesForFilter(cv, upButton, downButton, list, filteredValues, compatibleValues, availableControls);

		// The listeners are rebuilt on each refresh, so they capture the current entry's map and
		// lists instead of those of a previously selected entry.
		listenerMap.put(list, getListSelectionListener(list, upButton));
		list.addSelectionListener((SelectionListener) listenerMap.get(list));
		listenerMap.put(upButton, getUpButtonSelectionListener(cv, upButton, downButton, list, allValues, filteredValues, compatibleValues, availableControls));
		upButton.addSelectionListener((SelectionListener) listenerMap.get(upButton));
		listenerMap.put(downButton, getDownButtonSelectionListener(cv, upButton, downButton, list, allValues, filteredValues, compatibleValues, availableControls));
		downButton.addSelectionListener((SelectionListener) listenerMap.get(downButton));
	}

	/**
	 * The candidates are the pool items compatible with the selected fan and the configured
	 * supplies, minus the configured ones themselves. The combo shows the candidates and the list
	 * shows the configured names.
	 */
	private void updateValuesForFilter(ComboViewer cv, Button upButton, Button downButton, List list, java.util.List<Supplies> filteredValues, java.util.List<Supplies> compatibleValues,
			java.util.List<? extends Supplies> availableControls) {
		compatibleValues.clear();
		compatibleValues.addAll(getCompatibleValues(availableControls, filteredValues));
		ecoreUtilsRemoveAll(compatibleValues, filteredValues);
		SWTHelper.createComboViewerInput(cv, compatibleValues, new ComponentNameArrayContentProvider(), null, true);
		// The previous list selection is kept and clamped to the new size; for example, index 2
		// with two remaining items becomes 1. With no items the index is -1, which List.select
		// ignores.
		int listSelectionIndex = list.getSelectionIndex();
		list.removeAll();
		for (Supplies s : filteredValues) {
			list.add(s.getName());
		}
		if (listSelectionIndex >= 0) {
			list.select(Math.min(listSelectionIndex, list.getItemCount() - 1));
		}
		// Removing needs a selected configured item, and adding needs at least one candidate; the
		// first candidate is preselected by name.
		upButton.setEnabled(list.getSelectionIndex() >= 0);
		if (compatibleValues.isEmpty()) {
			downButton.setEnabled(false);
		} else {
			downButton.setEnabled(true);
			String name = compatibleValues.get(0).getName();
			cv.setSelection(new StructuredSelection(name));
		}
	}

	/**
	 * Structural removal: each element in elementsToRemove deletes at most one matching element,
	 * found by EcoreUtil.equals.
	 */
	private static void ecoreUtilsRemoveAll(Collection<Supplies> list, Collection<Supplies> elementsToRemove) {
		for (Supplies supplies : elementsToRemove) {
			ecoreUtilsRemove(list, supplies);
		}
	}

	/**
	 * Stops after the first structurally equal element, so duplicates beyond it stay.
	 */
	private static void ecoreUtilsRemove(Collection<Supplies> list, Supplies elementToRemove) {
		Iterator<Supplies> it = list.iterator();
		while (it.hasNext()) {
			if (EcoreUtil.equals(elementToRemove, it.next())) {
				it.remove();
				return;
			}
		}
	}

	/**
	 * Membership by structural equality rather than by identity.
	 */
	private static boolean ecoreUtilsContains(Collection<Supplies> list, Supplies s) {
		for (Supplies supplies : list) {
			if (EcoreUtil.equals(supplies, s)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Needs a selected fan in the fan combo, and returns an empty list without one. Any candidate
	 * not rated Incompatible is kept, so candidates with missing requirements are offered too; the
	 * down button handles them.
	 */
	private java.util.List<Supplies> getCompatibleValues(java.util.List<? extends Supplies> availableControls, Collection<Supplies> addedValues) {
		TFan selectedFan = getSelectedFan();
		if (selectedFan == null) {
			return Collections.emptyList();
		}

		UUID fanId = selectedFan.getId();
		java.util.List<UUID> alreadyConfiguredUUIDs = new ArrayList<UUID>();
		for (Supplies s : addedValues) {
			alreadyConfiguredUUIDs.add(s.getId());
		}
		java.util.List<Supplies> result = new ArrayList<Supplies>();
		for (Supplies s : availableControls) {
			AssignmentDAO.Compatibility compatibility = assignmentDAO.isCompatible(fanId, s.getId(), alreadyConfiguredUUIDs);
			if (compatibility != AssignmentDAO.Compatibility.Incompatible) {
				result.add(s);
			}
		}
		return result;
	}

	/**
	 * Treats a null collection like an empty one.
	 */
	private static boolean isNullOrEmpty(Collection<?> list) {
		if (list == null || list.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/*
	 * LISTENER INITIALIZATION
	 */

	private final SelectionListener fanListSelectionListener = new SelectionListener() {
		// Selecting a list row, by click or by default selection, reloads the panel for that
		// entry.
		@Override
		public void widgetSelected(SelectionEvent e) {
			updatePropertiesView();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			updatePropertiesView();
		}
	};
	private final SelectionListener addNewStandardFanSelectionListener = new SelectionListener() {
		// Adds a new entry with the default title and the first catalog fan.
		@Override
		public void widgetSelected(SelectionEvent e) {
			createAndAddNewStandardFan();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			createAndAddNewStandardFan();
		}
	};
	private final SelectionListener deleteStandardFanSelectionListener = new SelectionListener() {
		// Deletes the selected entry and selects a neighbour.
		@Override
		public void widgetSelected(SelectionEvent e) {
			deleteStandardFan();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			deleteStandardFan();
		}
	};
	private final SelectionListener copyStandardFanSelectionListener = new SelectionListener() {
		// Duplicates the selected entry.
		@Override
		public void widgetSelected(SelectionEvent e) {
			copyStandardFan();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			copyStandardFan();
		}

		// Copies the working copy, including unsaved edits, gives it a new id and a prefixed name,
		// and appends it as a new original. Its own working copy is made lazily on first access.
		private void copyStandardFan() {
			TProjectFan selected = getSelectedCopiedProjectFan();
			TProjectFan copiedFan = EcoreUtil.copy(selected);
			copiedFan.setId(UUID.randomUUID());
			copiedFan.setName("Kopie von " + copiedFan.getName());
			addStandardFan(copiedFan);
		}
	};

	/**
	 * Each text change renames both the selected list row and the selected working copy.
	 */
	private final ModifyListener getFanNameModifyListener() {
		return new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String fanName = fanPreferencePage.getFanName().getText();
				List fanList = AbstractFanPreferencePageController.this.fanList;
				fanList.setItem(fanList.getSelectionIndex(), fanName);
				getSelectedCopiedProjectFan().setName(fanName);
			}
		};
	}

	/**
	 * Switching the fan discards configured supplies, because they were checked against the old
	 * fan. With supplies present the user must confirm. Declining puts the combo back to the old
	 * fan; if that fires this listener again, the equality check stops it.
	 */
	private final ISelectionChangedListener getFanComboViewerSelectionChangedListener() {
		return new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				TProjectFan pFan = getSelectedCopiedProjectFan();
				TFan selectedFan = getSelectedFan();

				// if selection does not change, we need not further
				// investigation
				if (EcoreUtil.equals(pFan.getFan(), selectedFan)) {
					return;
				}

				if (!isNullOrEmpty(pFan.getSupplies())) {
					// there exist supplies, so notify the user and give him a
					// chance to discard his supplies
					String title = "Kompatible Bauteile löschen?";
					String question = "Ihr bisher ausgewählter Lüfter wurde bereits mit kompatiblen Bauteilen konfiguriert.\n"
							+ "Wenn Sie nun den Lüfter ändern möchten, müssen diese Konfigurationen gelöscht werden um sicher zu stellen, dass keine falsch konfigurierten Lüfter entstehen.\n\n"
							+ "Möchten Sie die Änderungen übernehmen?";
					String[] dialogButtonLabels = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL };
					MessageDialog dialog = new MessageDialog(((ComboViewer) event.getSource()).getCombo().getShell(), title, null, question, 6, dialogButtonLabels, 0);
					int answer = dialog.open();
					switch (answer) {
					// Yes clears the supplies before the new fan is set.
					case 0: // yes
						pFan.getSupplies().clear();
						pFan.setFan(selectedFan);
						break;
					case 1: // no
					default:
						fanPreferencePage.getFanComboViewer().setSelection(new StructuredSelection(pFan.getFan().getName()));
						break;
					}
				} else {
					pFan.setFan(selectedFan);
				}
				// In both branches the filter combos show the entry's current fan, and the supply
				// groups are recomputed against it.
				updateFilterSelection(pFan.getFan());
				updateFilterGroup(pFan);
				((ComboViewer) event.getSource()).getCombo().setFocus();
			}
		};
	}

	/**
	 * Binds one checkbox and combo pair to the outer toggleFilter.
	 */
	private final SelectionListener getFilterButtonSelectionListener(final Button b, final ComboViewer cv) {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				toggleFilter();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				toggleFilter();
			}

			private void toggleFilter() {
				AbstractFanPreferencePageController.this.toggleFilter(b, cv);
			}
		};
	}

	/**
	 * Reapplies the filters to the fan combo. If the entry's fan no longer matches, the user
	 * chooses: yes shows the narrowed list, which may be empty; no sets the filter combos back to
	 * the fan's values.
	 */
	private final ISelectionChangedListener getFilterComboViewerSelectionListener() {
		return new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				java.util.List<TFan> listOfAvailableFans = getListOfAvailableFans();
				TProjectFan selectedStandardFan = getSelectedCopiedProjectFan();
				TFan fan = (TFan) selectedStandardFan.getFan();

				// Check if fan is also in available fans
				boolean fanIsInList = false;
				for (TFan f : listOfAvailableFans) {
					if (EcoreUtil.equals(fan, f)) {
						fanIsInList = true;
						break;
					}
				}

				// if everything is fine, we can refresh. Otherwise, we have the
				// user make a decision
				if (fanIsInList) {
					updateFanComboViewer(selectedStandardFan, listOfAvailableFans);
				} else {
					String title = "Auswahl zu restriktiv";
					String[] dialogButtonLabels = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL };
					String question;
					if (listOfAvailableFans.isEmpty()) {
						question = "Ihre ausgewählte Filtereinstellung ist zu restriktiv, es konnten keine passenden Lüfter gefunden werden!\n\n"
								+ "Möchten sie den Vorgang fortsetzen?";

					} else {
						question = "Ihre ausgewählte Filtereinstellung ist zu restriktiv, der ausgewählte Lüfter entspricht nicht mehr den Filtereinstellungen!\n\n"
								+ "Möchten sie den Vorgang fortsetzen und einen anderen Lüfter wählen?";
					}
					MessageDialog dialog = new MessageDialog(((ComboViewer) event.getSource()).getCombo().getShell(), title, null, question, 6, dialogButtonLabels, 0);
					int answer = dialog.open();
					switch (answer) {
					case 0: // yes
						updateFanComboViewer(selectedStandardFan, listOfAvailableFans);
						break;
					case 1: // no
					default:
						// Resetting goes through updateFilterSelection, which detaches these
						// listeners while the combos are set, so this does not recurse.
						updateFilterSelection(fan);
						break;
					}
				}
			}
		};
	}

	/**
	 * Enables removal as soon as the list has any item.
	 */
	private static SelectionListener getListSelectionListener(final List list, final Button upButton) {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				elementSelected(e);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				elementSelected(e);
			}

			private void elementSelected(SelectionEvent e) {
				upButton.setEnabled(list.getItemCount() > 0);
			}
		};
	}

	/**
	 * Removes the selected configured supply unless another configured supply of the same group
	 * requires it; in that case a message lists those supplies and nothing changes. Requirements
	 * are taken from assignmentDAO.getRequiredBy.
	 */
	private SelectionListener getUpButtonSelectionListener(final ComboViewer cv, final Button upButton, final Button downButton, final List list, final EMap<Supplies, Integer> allValues,
			final java.util.List<Supplies> filteredValues, final java.util.List<Supplies> compatibleValues, final java.util.List<? extends Supplies> availableControls) {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				buttonPressed();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				buttonPressed();
			}

			private void buttonPressed() {
				int selectionIndex = list.getSelectionIndex();
				Supplies toBeRemoved = filteredValues.get(selectionIndex);
				Collection<UUID> requiredByUUIDs = assignmentDAO.getRequiredBy(toBeRemoved.getId());
				java.util.List<Supplies> requiredBy = new ArrayList<Supplies>();
				for (UUID uuid : requiredByUUIDs) {
					Supplies s = componentDAO.get(Supplies.class, uuid);
					// Only requirers already configured in this group block the removal.
					if (ecoreUtilsContains(filteredValues, s)) {
						requiredBy.add(s);
					}
				}
				if (!requiredBy.isEmpty()) {
					String title = "Entfernen nicht möglich!";
					String question = "Das von Ihnen gewählte Bauteil wird noch von folgenden Komponenten benötigt und kann daher nicht entfernt werden:\n\n";
					for (Supplies required : requiredBy) {
						question += required.getName() + "\n";
					}
					question += "\nBitte entfernen Sie zuerst diese Bauteile.";
					String[] dialogButtonLabels = { IDialogConstants.OK_LABEL };
					MessageDialog dialog = new MessageDialog(cv.getCombo().getShell(), title, null, question, 6, dialogButtonLabels, 0);
					dialog.open();
				} else {
					// The group list and the live map are both updated, and the map entry is
					// removed by key.
					filteredValues.remove(selectionIndex);
					allValues.remove(toBeRemoved);
					updateValuesForFilter(cv, upButton, downButton, list, filteredValues, compatibleValues, availableControls);
				}
			}
		};
	}

	/**
	 * Adds the combo's current candidate; this relies on the combo order matching
	 * compatibleValues. A compatible supply is stored with amount 1. With missing requirements, a
	 * message lists the required parts that would be accepted, and nothing is added.
	 */
	private SelectionListener getDownButtonSelectionListener(final ComboViewer cv, final Button upButton, final Button downButton, final List list, final EMap<Supplies, Integer> allValues,
			final java.util.List<Supplies> filteredValues, final java.util.List<Supplies> compatibleValues, final java.util.List<? extends Supplies> availableControls) {
		return new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				buttonPressed();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				buttonPressed();
			}

			private void buttonPressed() {
				Supplies s = compatibleValues.get(cv.getCombo().getSelectionIndex());

				java.util.List<UUID> alreadyConfiguredUUIDs = new ArrayList<UUID>();
				for (Supplies configured : filteredValues) {
					alreadyConfiguredUUIDs.add(configured.getId());
				}

				AssignmentDAO dao = assignmentDAO;
				UUID fanUUID = getSelectedFan().getId();
				AssignmentDAO.Compatibility compatibility = dao.isCompatible(fanUUID, s.getId(), alreadyConfiguredUUIDs);
				switch (compatibility) {
				case Compatible:
					filteredValues.add(s);
					allValues.put(s, 1);
					break;
				case Incompatible:
					// getCompatibleValues already leaves out incompatible candidates, so this case
					// is treated as an invariant violation.
					throw new IllegalStateException("There should not be an incompatible component!");
				case MissingRequirements:
					Collection<UUID> missings = dao.getMissingRequirements(s.getId(), alreadyConfiguredUUIDs);
					java.util.List<Supplies> missingComponents = new ArrayList<Supplies>();
					for (UUID uuid : missings) {
						// Required parts that the fan rejects are left out of the message, since
						// they could not be added.
						if (dao.isCompatible(fanUUID, uuid, alreadyConfiguredUUIDs) != AssignmentDAO.Compatibility.Incompatible) {
							missingComponents.add(componentDAO.get(Supplies.class, uuid));
						}
					}
					String title = "Weitere Bauteile werden benötigt!";
					String question = "Das von Ihnen gewählte Bauteil benötigt noch eines der folgenden Komponenten:\n\n";
					for (Supplies missingcomponent : missingComponents) {
						question += missingcomponent.getName() + "\n";
					}
					question += "\nBitte fügen Sie zuerst die fehlenden Bauteile ein.";
					String[] dialogButtonLabels = { IDialogConstants.OK_LABEL };
					MessageDialog dialog = new MessageDialog(cv.getCombo().getShell(), title, null, question, 5, dialogButtonLabels, 0);
					dialog.open();
					break;
				default:
					break;
				}

				// Refreshing after every case rebuilds the candidates, which shrink by the added
				// supply or change with the new configuration.
				updateValuesForFilter(cv, upButton, downButton, list, filteredValues, compatibleValues, availableControls);
			}
		};
	}
}
