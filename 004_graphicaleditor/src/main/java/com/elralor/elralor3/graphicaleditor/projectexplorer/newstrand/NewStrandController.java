/*
 * Runs the new-strand dialog. It fills the strand and branch widgets of NewStrandUi, copies their
 * values into a NewStrandData after each edit, and rebuilds and validates a preview Strand.
 * Branches are held as BranchProperties in a list shared with NewStrandData, with entry i matching
 * item i of the branch list widget, and add, remove and copy change both together. Call init()
 * once after construction: it wires the listeners, disables the branch widgets until a branch
 * exists and draws the first preview. Branch listeners are detached while code writes into those
 * widgets and reattached afterwards.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand;

import com.elralor.elralor3.app.bundle.ui.util.ComponentNameArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.ProjectFanArrayContentProvider;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.ArrayContentProvider;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BlowOutStrandPosition;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BranchDirectionStrandValue;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.FireProtectionStrandValue;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.TypeOfBranchStrandValue;
import com.elralor.elralor3.graphicaleditor.validation.ErrorCaseCheckerResult;
import com.elralor.elralor3.graphicaleditor.validation.Validator;
import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Spinner;

public class NewStrandController {
	private final Project project;
	private final NewStrandUi ui;

	public final ComponentDAO componentDAO;
	private final ProjectFanDAO projectFanDAO;

	private final NewStrandData newStrandData;
	/**
	 * This is the same list object as newStrandData.branchProperties, so adding, removing or
	 * copying here changes what NewStrandCreator sees without another call to updateNewStrandData.
	 */
	private final List<BranchProperties> floorProperties;

	@Inject
	public NewStrandController(Project project, NewStrandUi ui, ComponentDAO componentDAO,
			ProjectFanDAO projectFanDAO) {
		this.project = project;
		this.ui = ui;
		this.componentDAO = componentDAO;
		this.projectFanDAO = projectFanDAO;
		newStrandData = new NewStrandData();
		floorProperties = newStrandData.branchProperties;
	}

	/**
	 * The order matters. Combo inputs and strand listeners come first, and the branch widgets are
	 * disabled before the data is read. Only then is the preview built from the widgets' current
	 * state.
	 */
	public void init() {
		initStrandProperties();
		initBranchList();
		deactivateBranchProperties();
		updateNewStrandData();
		updateStrandPreview();
	}

	private void initStrandProperties() {
		// Offers both kinds of blow-out component that the project provides, merged into one list
		// and sorted by name for the combo.
		List<Component> values = new ArrayList<>(projectFanDAO.getComponents(ComponentDescriptor.BlowOut_pipe, project));
		values.addAll(projectFanDAO.getComponents(ComponentDescriptor.BlowOut_luftkanalSet, project));
		Collections.sort(values, Compare.Components.byName); // fix for unsorted combo viewer ...

		// The project's built-in blow-out part is the initial selection of the blow-out combo.
		BlowOut blowOut = project.getBuiltInParts().getBlowOut_vPipe();

		// The strand type is a plain string. updateNewStrandData maps "Zuluft" to an inlet strand
		// and anything else, including "Abluft", to a non-inlet strand.
		SWTHelper.createComboViewerInput(ui.getTypeComboViewer(), List.of("Abluft", "Zuluft"),
				new ComponentNameArrayContentProvider(), "Abluft", true);
		SWTHelper.createComboViewerInput(ui.getBlowOutComboViewer(), values, new ComponentNameArrayContentProvider(),
				blowOut, true);
		SWTHelper.createComboViewerInput(ui.getBlowOutPositionComboViewer(),
				Arrays.asList(BlowOutStrandPosition.values()), new ArrayContentProvider(),
				BlowOutStrandPosition.values()[0], true);
		SWTHelper.createSpinnerInput(ui.getBlowOutLength(), 2, 0, 2000, 100, 50, 100, true);
		SWTHelper.createComboViewerInput(ui.getFireProtectionComboViewer(),
				Arrays.asList(FireProtectionStrandValue.values()), new ArrayContentProvider(),
				FireProtectionStrandValue.values()[0], true);
		SWTHelper.createSpinnerInput(ui.getAmountsOfEtages(), 0, 1, 100, 1, 1, 1, true);

		// Listeners are attached only after all inputs and defaults are set, so filling the
		// widgets does not trigger updateNewStrandData.
		addStrandPropertiesListener();
	}

	private void addStrandPropertiesListener() {
		ui.getNameText().addModifyListener(strandPropertiesModifyListener);
		ui.getBlowOutComboViewer().addSelectionChangedListener(strandPropertiesSelectionListener);
		ui.getBlowOutPositionComboViewer().addSelectionChangedListener(strandPropertiesSelectionListener);
		ui.getBlowOutLength().addModifyListener(strandPropertiesModifyListener);
		ui.getFireProtectionComboViewer().addSelectionChangedListener(strandPropertiesSelectionListener);
		ui.getAmountsOfEtages().addModifyListener(strandPropertiesModifyListener);
		ui.getTypeComboViewer().addSelectionChangedListener(strandPropertiesSelectionListener);
	}

	/**
	 * The list and the add, remove and copy buttons are wired once. Branch-property widgets get
	 * their inputs lazily in initBranchProperties, on each addBranch.
	 */
	private void initBranchList() {
		ui.getBranchList().addSelectionListener(branchListSelectionListener);
		ui.getAddBranchBtn().addSelectionListener(addBranchBtnSelectionListener);
		ui.getRemoveBranchBtn().addSelectionListener(removeBranchBtnSelectionListener);
		ui.getCopyBranchBtn().addSelectionListener(copyBranchBtnSelectionListener);
	}

	/**
	 * Resets every branch widget to its first enum value, the first project fan and the spinner
	 * defaults, then reattaches the branch listeners. Callers must have detached those listeners
	 * first. typeOfBrancheComboViewerSelectionListener is added here directly and is not removed
	 * by removeBranchPropertiesListener.
	 */
	private void initBranchProperties() {
		SWTHelper.createComboViewerInput(ui.getTypeOfBrancheComboViewer(),
				Arrays.asList(TypeOfBranchStrandValue.values()), new ArrayContentProvider(),
				TypeOfBranchStrandValue.values()[0], true);
		ui.getTypeOfBrancheComboViewer().addSelectionChangedListener(typeOfBrancheComboViewerSelectionListener);

		SWTHelper.createComboViewerInput(ui.getBranchDirectionComboViewer(),
				Arrays.asList(BranchDirectionStrandValue.values()), new ArrayContentProvider(),
				BranchDirectionStrandValue.values()[0], true);

		List<ProjectSinglePipeFan> fans = new ArrayList<>();
		initStandardFans(fans);
		// initStandardFans throws if the project has no fans, so at this point the list holds at
		// least one fan and the first one becomes the default.
		ProjectSinglePipeFan selectedValue = fans.isEmpty() ? null : fans.get(0);
		SWTHelper.createComboViewerInput(ui.getProjectFanComboViewer(), fans, new ProjectFanArrayContentProvider(),
				selectedValue, true);

		SWTHelper.createSpinnerInput(ui.getFanDistanceToMainPipe(), 2, 1, 100000, 50, 50, 100, false);
		SWTHelper.createSpinnerInput(ui.getAmountOfFansPerEtage(), 0, 1, 100, 1, 1, 1, false);
		SWTHelper.createSpinnerInput(ui.getFanDistanceToNextFan(), 2, 1, 100000, 50, 50, 100, false);

		addBranchPropertiesListener();
	}

	/**
	 * Fills the given list with all fans of the project. It throws IllegalStateException when
	 * there are none, which stops a branch from being added without a fan.
	 */
	private void initStandardFans(List<ProjectSinglePipeFan> standardFans) {
		standardFans.addAll(project.getProjectFans());

		if (standardFans.isEmpty()) {
			throw new IllegalStateException("No ProjectFans are defined!");
		}
	}

	private void addBranchPropertiesListener() {
		ui.getTypeOfBrancheComboViewer().addSelectionChangedListener(floorPropertiesComboViewerSelectionListener);
		ui.getBranchDirectionComboViewer().addSelectionChangedListener(floorPropertiesComboViewerSelectionListener);
		ui.getProjectFanComboViewer().addSelectionChangedListener(floorPropertiesComboViewerSelectionListener);
		ui.getFanDistanceToNextFan().addModifyListener(spinnerModifyListener);
		ui.getAmountOfFansPerEtage().addModifyListener(spinnerModifyListener);
		ui.getFanDistanceToMainPipe().addModifyListener(spinnerModifyListener);
	}

	/**
	 * Mirrors addBranchPropertiesListener one to one. Anything added there must be removed here,
	 * or programmatic widget updates will write into the selected branch.
	 */
	private void removeBranchPropertiesListener() {
		ui.getTypeOfBrancheComboViewer().removeSelectionChangedListener(floorPropertiesComboViewerSelectionListener);
		ui.getBranchDirectionComboViewer().removeSelectionChangedListener(floorPropertiesComboViewerSelectionListener);
		ui.getProjectFanComboViewer().removeSelectionChangedListener(floorPropertiesComboViewerSelectionListener);
		ui.getFanDistanceToNextFan().removeModifyListener(spinnerModifyListener);
		ui.getAmountOfFansPerEtage().removeModifyListener(spinnerModifyListener);
		ui.getFanDistanceToMainPipe().removeModifyListener(spinnerModifyListener);
	}

	/**
	 * Saves the branch being edited, resets the widgets, appends a list item and a new
	 * BranchProperties at the same index, and selects it.
	 */
	private void addBranch() {
		BranchProperties activeFloorProperties = getActiveBranchProperties();
		// The branch currently shown takes its final widget values before initBranchProperties
		// resets the widgets. Its listeners are then detached so the reset does not overwrite it.
		if (activeFloorProperties != null) {
			activeFloorProperties.update();
			removeBranchPropertiesListener();
		}
		initBranchProperties();

		// Adding new Branch to List
		org.eclipse.swt.widgets.List floorList = ui.getBranchList();
		// The new item goes at index itemCount and gets the label itemCount + 1. With two
		// branches, the new one is at index 2 and labelled "Abzweigung 3".
		int itemCount = floorList.getItemCount();
		floorList.add("Abzweigung " + (itemCount + 1));
		floorList.setItem(itemCount, "Abzweigung " + (itemCount + 1));
		floorList.select(itemCount);
		floorList.setSelection(itemCount);

		// Adding new Branch properties and data
		activeFloorProperties = new BranchProperties(ui, floorProperties);
		this.floorProperties.add(activeFloorProperties);
		// Stores the freshly reset widget values in the new branch, then refreshes the strand data
		// and the preview.
		activeFloorProperties.update();
		updateNewStrandData();
	}

	/**
	 * Removing with no selection does nothing.
	 */
	private void removeBranch() {
		org.eclipse.swt.widgets.List floorList = ui.getBranchList();
		int index = floorList.getSelectionIndex();
		if (index < 0) {
			return;
		}

		// The properties at the selected index are removed. The list widget instead always loses
		// its last item, so the remaining labels stay numbered 1 to n-1 in order.
		floorProperties.remove(index);
		floorList.remove(floorList.getItemCount() - 1);
		// Keeps the selection at the same position, or moves it to the new last item. Removing
		// index 2 of 3 leaves 2 items and selects index min(2, 1) = 1. Removing index 0 of 3
		// selects index 0.
		floorList.setSelection(Math.min(index, floorList.getItemCount() - 1));
		// If branches remain, the newly selected one is loaded into the widgets. Otherwise the
		// widgets are disabled and reset, as in init.
		if (floorList.getItemCount() > 0) {
			updateBranchProperties();
		} else {
			deactivateBranchProperties();
		}
		// Only the preview is rebuilt. The shared list already reflects the removal.
		updateStrandPreview();
	}

	/**
	 * Duplicates the selected branch as a new last entry and selects it. Nothing is copied when no
	 * branch is selected.
	 */
	private void copyBranch() {
		org.eclipse.swt.widgets.List branchList = ui.getBranchList();
		int index = branchList.getSelectionIndex();
		if (index < 0) {
			return;
		}

		int itemCount = branchList.getItemCount();
		branchList.add("Abzweigung " + (itemCount + 1));
		// The BranchProperties copy constructor is used, so the new branch starts with the
		// selected branch's values.
		floorProperties.add(new BranchProperties(floorProperties.get(index)));
		// The widgets are not reloaded. They still show the values of the branch that was copied,
		// which are also the copy's values.
		branchList.setSelection(itemCount);
		updateStrandPreview();
	}

	/**
	 * Loads the selected branch into the widgets. The listeners are detached meanwhile, so each
	 * individual set does not write a half-updated state back into the branch or redraw the
	 * preview.
	 */
	private void updateBranchProperties() {
		removeBranchPropertiesListener();

		// Update the BrachProperties
		BranchProperties activeFloorProperties = getActiveBranchProperties();

		ui.getTypeOfBrancheComboViewer()
				.setSelection(new StructuredSelection(activeFloorProperties.getTypeOfBranch()));
		ui.getBranchDirectionComboViewer()
				.setSelection(new StructuredSelection(activeFloorProperties.getBranchDirection()));
		// The fan combo's selection is set from the fan's name, not from the ProjectSinglePipeFan
		// object.
		ui.getProjectFanComboViewer()
				.setSelection(new StructuredSelection(activeFloorProperties.getProjectFan().getName()));

		SWTHelper.setValueForSpinner(ui.getFanDistanceToMainPipe(), activeFloorProperties.getFanDistanceToMainPipe());
		ui.getAmountOfFansPerEtage().setSelection(activeFloorProperties.getAmountOfFansPerEtage());
		SWTHelper.setValueForSpinner(ui.getFanDistanceToNextFan(), activeFloorProperties.getFanDistanceToNextFan());

		addBranchPropertiesListener();
	}

	/**
	 * Returns the BranchProperties that match the list selection. It returns null when nothing is
	 * selected or when the index is not yet backed by an entry, as happens inside addBranch.
	 */
	private BranchProperties getActiveBranchProperties() {
		final int selectionIndex = ui.getBranchList().getSelectionIndex();

		if (selectionIndex != -1 && this.floorProperties.size() > selectionIndex) {
			return this.floorProperties.get(selectionIndex);
		}
		return null;
	}

	/**
	 * Listeners are removed first so that resetting the spinners to 100, 1 and 100 does not write
	 * into a branch. The same values are used for single-fan branches.
	 */
	private void deactivateBranchProperties() {
		removeBranchPropertiesListener();

		ui.getTypeOfBrancheComboViewer().getCombo().setEnabled(false);
		ui.getBranchDirectionComboViewer().getCombo().setEnabled(false);
		ui.getProjectFanComboViewer().getCombo().setEnabled(false);

		ui.getFanDistanceToMainPipe().setEnabled(false);
		ui.getFanDistanceToMainPipe().setSelection(100);
		ui.getAmountOfFansPerEtage().setEnabled(false);
		ui.getAmountOfFansPerEtage().setSelection(1);
		ui.getFanDistanceToNextFan().setEnabled(false);
		ui.getFanDistanceToNextFan().setSelection(100);
	}

	/**
	 * Copies every strand-level widget value into newStrandData and then rebuilds the preview. It
	 * is called on every strand widget change, from init and from addBranch.
	 */
	private void updateNewStrandData() {
		newStrandData.setName(ui.getNameText().getText());
		newStrandData.setProject(project);
		// Writing "Zuluft".equals(...) yields false rather than failing when the combo has no
		// selection.
		newStrandData.setInletStrand("Zuluft".equals(SWTHelper.getComboViewerSelection(ui.getTypeComboViewer(), String.class)));
		newStrandData.setBlowOut(
				SWTHelper.getComboViewerSelection(ui.getBlowOutComboViewer(), BlowOut.class));
		newStrandData.setBlowOutLength(SWTHelper.getSpinnerValue(ui.getBlowOutLength()));
		newStrandData.setBlowOutPosition(
				SWTHelper.getComboViewerSelection(ui.getBlowOutPositionComboViewer(), BlowOutStrandPosition.class));
		newStrandData.setFireProtection(SWTHelper
				.getComboViewerSelection(ui.getFireProtectionComboViewer(), FireProtectionStrandValue.class)
				.equals(FireProtectionStrandValue.YES));
		newStrandData.setAmountOfEtages(ui.getAmountsOfEtages().getSelection());
		newStrandData.setProjectFan(SWTHelper
				.getComboViewerSelection(ui.getProjectFanComboViewer(), ProjectSinglePipeFan.class));
		// The tolerance comes from the project's calculation parameters, not from a widget.
		newStrandData.setToleranceIndication(project.getCalcParam().getToleranceIndication());
		updateStrandPreview();
	}

	public NewStrandData getNewStrandData() {
		return newStrandData;
	}

	/**
	 * Update the 2D strand representation
	 */
	private void updateStrandPreview() {
		// A fresh Strand is built from the shared data on every call. ui.updateStrand receives it
		// for display.
		Strand s = new NewStrandCreator(getNewStrandData()).create();
		ui.updateStrand(s);
		// Validation problems are only printed to the error stream. They do not stop the preview
		// or block the dialog.
		Collection<ErrorCaseCheckerResult> errors = Validator.validateOnVirtualGEF(s).values();
		for (ErrorCaseCheckerResult result : errors) {
			System.err.println(result.error);
		}
	}

	// Listener classes

	private final SelectionListener branchListSelectionListener = new SelectionListener() {
		// Both a normal and a default selection of a branch item load that branch into the
		// widgets.
		@Override
		public void widgetSelected(SelectionEvent e) {
			updateBranchProperties();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			updateBranchProperties();
		}
	};

	private final SelectionListener addBranchBtnSelectionListener = new SelectionListener() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			addBranch();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			addBranch();
		}
	};

	private final SelectionListener removeBranchBtnSelectionListener = new SelectionListener() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			removeBranch();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			removeBranch();
		}
	};

	private final SelectionListener copyBranchBtnSelectionListener = new SelectionListener() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			copyBranch();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			copyBranch();
		}
	};

	/**
	 * A branch combo change goes into the selected branch and redraws the preview. The null check
	 * skips changes made while no branch is backed by an entry.
	 */
	private final ISelectionChangedListener floorPropertiesComboViewerSelectionListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			BranchProperties properties = getActiveBranchProperties();
			if (properties != null) {
				properties.update();
				updateStrandPreview();
			}
		}
	};

	/**
	 * A spinner change goes into the selected branch and redraws the preview. Unlike the combo
	 * listener, it calls getActiveBranchProperties() without a null check.
	 */
	private final ModifyListener spinnerModifyListener = new ModifyListener() {
		@Override
		public void modifyText(ModifyEvent e) {
			getActiveBranchProperties().update();
			updateStrandPreview();
		}
	};

	/**
	 * Every strand-level combo change re-reads all strand widgets via updateNewStrandData, which
	 * also redraws the preview.
	 */
	private final ISelectionChangedListener strandPropertiesSelectionListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			updateNewStrandData();
		}
	};

	private final ModifyListener strandPropertiesModifyListener = new ModifyListener() {
		@Override
		public void modifyText(ModifyEvent e) {
			updateNewStrandData();
		}
	};

	/**
	 * Switches the fan-layout spinners on or off for the chosen branch type. The combo that raised
	 * the event is read from event.getSource().
	 */
	private final ISelectionChangedListener typeOfBrancheComboViewerSelectionListener = new ISelectionChangedListener() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			TypeOfBranchStrandValue type = SWTHelper.getComboViewerSelection((ComboViewer) event.getSource(),
					TypeOfBranchStrandValue.class);
			Spinner fanDistanceToMainPipe = ui.getFanDistanceToMainPipe();
			Spinner amountOfFansPerEtage = ui.getAmountOfFansPerEtage();
			Spinner fanDistanceToNextFan = ui.getFanDistanceToNextFan();
			// A single fan per branch fixes the spinners at 100, 1 and 100 and disables them.
			// Multiple fans re-enable them and keep their current values.
			switch (type) {
			case SINGLE_PIPE_SINGLE_FAN:
				fanDistanceToMainPipe.setEnabled(false);
				fanDistanceToMainPipe.setSelection(100);
				amountOfFansPerEtage.setEnabled(false);
				amountOfFansPerEtage.setSelection(1);
				fanDistanceToNextFan.setEnabled(false);
				fanDistanceToNextFan.setSelection(100);
				break;
			case SINGLE_PIPE_MULTI_FAN:
				fanDistanceToMainPipe.setEnabled(true);
				amountOfFansPerEtage.setEnabled(true);
				fanDistanceToNextFan.setEnabled(true);
				break;
			// Any other TypeOfBranchStrandValue fails at once, so a new enum constant needs its
			// own case here.
			default:
				throw new IllegalStateException("Unknown branch type (" + type + ")!");
			}
		}
	};
}
