/*
 * Edit part for a project blower element, which serves as both an input and an output of the
 * strand. Deleting it builds a delete-between-tubings command with the element in both roles.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;

public class ProjectBlowerEditPart extends AbstractBlowerEditPart<ProjectBlowerElement> {

	public ProjectBlowerEditPart(final ProjectBlowerElement se) {
		super(se);
	}

	@Override
	public StrandCopyCommand deletePolicy() {
		return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
	}

	@Override
	protected HasSupplies getSupplies() {
		final ProjectBlowerElement projectBlower = getModel();
		// Supplies come from the referenced master-data component, not the element itself; a null
		// model gives null supplies.
		return projectBlower == null ? null : (HasSupplies) projectBlower.getReference();
	}
}
