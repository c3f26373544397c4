/*
 * Mutable holder for the settings of a new strand, filled through setters and read once by
 * NewStrandCreator's constructor, which copies every field except name and projectFan. The creator
 * takes each branch's fan from BranchProperties rather than from projectFan. Unset fields keep
 * Java defaults: a null blowOutPosition makes the creator's switch throw NullPointerException, and
 * amountOfEtages 0 gives a vertical outlet strand no floors.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.newstrand;

import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;

import java.util.ArrayList;
import java.util.List;

public class NewStrandData {

	private String name;
	private Project project;
	private boolean inletStrand;
	private BlowOut blowOut;
	/**
	 * Decides the arc step, start direction and flip side in NewStrandCreator; UP positions place
	 * ceilings before each floor's branches.
	 */
	private NewStrandConstants.BlowOutStrandPosition blowOutPosition;
	private double blowOutLength;
	private boolean fireProtection;
	private int amountOfEtages;
	/**
	 * Public and final, so callers add BranchProperties directly; the reference never changes but
	 * its contents can, and NewStrandCreator keeps this same list.
	 */
	public final List<BranchProperties> branchProperties = new ArrayList<>();
	private ProjectSinglePipeFan projectFan;
	/**
	 * Applied to every single-pipe fan element the creator builds.
	 */
	private int toleranceIndication;

	// getters and setters:

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public void setInletStrand(boolean value) {
		this.inletStrand = value;
	}

	public boolean isInletStrand() {
		return this.inletStrand;
	}

	public BlowOut getBlowOut() {
		return blowOut;
	}

	public void setBlowOut(BlowOut blowOut) {
		this.blowOut = blowOut;
	}

	public NewStrandConstants.BlowOutStrandPosition getBlowOutPosition() {
		return blowOutPosition;
	}

	public void setBlowOutPosition(NewStrandConstants.BlowOutStrandPosition blowOutPosition) {
		this.blowOutPosition = blowOutPosition;
	}

	public double getBlowOutLength() {
		return blowOutLength;
	}

	public void setBlowOutLength(double blowOutLength) {
		this.blowOutLength = blowOutLength;
	}

	public boolean isFireProtection() {
		return fireProtection;
	}

	public void setFireProtection(boolean fireProtection) {
		this.fireProtection = fireProtection;
	}

	public int getAmountOfEtages() {
		return amountOfEtages;
	}

	public void setAmountOfEtages(int amountOfEtages) {
		this.amountOfEtages = amountOfEtages;
	}

	public ProjectSinglePipeFan getProjectFan() {
		return projectFan;
	}

	public void setProjectFan(ProjectSinglePipeFan projectFan) {
		this.projectFan = projectFan;
	}

	public int getToleranceIndication() {
		return toleranceIndication;
	}

	public void setToleranceIndication(int toleranceIndication) {
		this.toleranceIndication = toleranceIndication;
	}
}
