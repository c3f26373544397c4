/*
 * Holds a snapshot of one branch's settings from the new-strand form, read from its combo viewers
 * and spinners. Instances sit in a shared list whose order matches the UI branch list. update()
 * reloads an instance from the widgets only when it is the entry selected in that list, so edits
 * reach only the visible branch.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.BranchDirectionStrandValue;
import com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand.NewStrandConstants.TypeOfBranchStrandValue;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;

import java.util.List;

public class BranchProperties {
	
	private final NewStrandUi ui;
	private final List<BranchProperties> parent;
	
	// Daten
	private NewStrandConstants.TypeOfBranchStrandValue typeOfBranch;
	private BranchDirectionStrandValue branchDirection;
	private ProjectSinglePipeFan projectFan;
	private int amountOfFansPerEtage;
	private double fanDistanceToMainPipe;
	private double fanDistanceToNextFan;

	public BranchProperties(final NewStrandUi ui, final List<BranchProperties> parent) {
		this.ui = ui;
		this.parent = parent;
		// Reads the widgets at once, so a new branch starts with whatever the form currently
		// shows.
		forceUpdate();
	}
	
	/**
	 * Shares the UI and the list with the original; the values are copied, and projectFan points
	 * to the same object.
	 */
	public BranchProperties(final BranchProperties original) {
		this.ui = original.ui;
		this.parent = original.parent;
		this.typeOfBranch = original.typeOfBranch;
		this.branchDirection = original.branchDirection;
		this.projectFan = original.projectFan;
		this.amountOfFansPerEtage = original.amountOfFansPerEtage;
		this.fanDistanceToMainPipe = original.fanDistanceToMainPipe;
		this.fanDistanceToNextFan = original.fanDistanceToNextFan;
	}

	public void update() {
		if (isActive()) {
			forceUpdate();
		}
	}
	
	private void forceUpdate() {
		typeOfBranch = SWTHelper.getComboViewerSelection(ui.getTypeOfBrancheComboViewer(), TypeOfBranchStrandValue.class);
		branchDirection = SWTHelper.getComboViewerSelection(ui.getBranchDirectionComboViewer(), BranchDirectionStrandValue.class);
		projectFan = SWTHelper.getComboViewerSelection(ui.getProjectFanComboViewer(), ProjectSinglePipeFan.class);
		// The fan count is the spinner's raw integer, while both distances go through
		// SWTHelper.getSpinnerValue as doubles.
		amountOfFansPerEtage = ui.getAmountOfFansPerEtage().getSelection();
		fanDistanceToMainPipe = SWTHelper.getSpinnerValue(ui.getFanDistanceToMainPipe());
		fanDistanceToNextFan = SWTHelper.getSpinnerValue(ui.getFanDistanceToNextFan());
	}
	
	private boolean isActive() {
		// Compares by identity, so only this very instance counts as active; this needs the list's
		// order to match the UI branch list.
		if (this == parent.get(ui.getBranchList().getSelectionIndex())) {
			return true;
		}
		return false;
	}

	public TypeOfBranchStrandValue getTypeOfBranch() {
		return typeOfBranch;
	}

	public BranchDirectionStrandValue getBranchDirection() {
		return branchDirection;
	}

	public ProjectSinglePipeFan getProjectFan() {
		return projectFan;
	}

	public int getAmountOfFansPerEtage() {
		return amountOfFansPerEtage;
	}

	public double getFanDistanceToMainPipe() {
		return fanDistanceToMainPipe;
	}

	public double getFanDistanceToNextFan() {
		return fanDistanceToNextFan;
	}
}
