/*
 * Builds one command that toggles fire protection on each selected floor-ceiling or
 * barrier-ceiling element, and runs it. createCommand skips selected objects that are not strand
 * element edit parts and elements of other model types. For each remaining element it creates a
 * ToggleFireProtectionCommand together with the element's parent strand, then chains these into
 * one command. calculateEnabled and run each rebuild the command from the current selection.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.commands.ToggleFireProtectionCommand;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class ToggleFireProtectionAction extends SelectionAction {

	/**
	 * Constructor
	 * @param part Workbench part
	 */
	public ToggleFireProtectionAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("Brandschutz einfügen/entfernen");
		setAccelerator('B');
	}
	
	@Override
	protected boolean calculateEnabled() {
		// A non-null command means at least one ceiling element is selected.
		StrandCopyCommand cmd = ToggleFireProtectionAction.createCommand(getSelectedObjects());
		if (cmd != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public void run() {
		StrandCopyCommand cmd = ToggleFireProtectionAction.createCommand(getSelectedObjects());
		execute(cmd);
	}
	
	private static StrandCopyCommand createCommand(List<?> objects) {
		StrandCopyCommand lastCommand = null;
		for (Object o: objects) {
			if (!(o instanceof StrandElementEditPart)) {
				continue;
			}
			StrandCopyCommand newCommand = null;
			BaseElement model = ((StrandElementEditPart<?, ?>) o).getModel();
			Strand strand = ((StrandElementEditPart<?, ?>) o).getParent().getModel();
			// The cast picks the matching create overload for each ceiling kind.
			if (model instanceof FloorCeilingElement) {
				newCommand = ToggleFireProtectionCommand.create(strand, (FloorCeilingElement) model);
			} else if (model instanceof BarrierCeilingElement) {
				newCommand = ToggleFireProtectionCommand.create(strand, (BarrierCeilingElement) model);
			} else {
				continue;
			}
			// The first command starts the chain, and each later one is appended through chain,
			// whose result replaces lastCommand. Three ceilings therefore give
			// first.chain(second).chain(third).
			if (lastCommand == null) {
				lastCommand = newCommand;
			} else {
				lastCommand = lastCommand.chain(newCommand);
			}
		}
		// Null when no floor-ceiling or barrier-ceiling element is selected, which disables the
		// action.
		return lastCommand;
	}

	/** The unique ID of the action */
	public static final String ID = "elralor3.edit.gef.toggle_fireprotection";
	
}
