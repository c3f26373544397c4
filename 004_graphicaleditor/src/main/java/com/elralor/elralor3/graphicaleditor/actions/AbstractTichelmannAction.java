/*
 * Base for selection actions that set one fixed Tichelmann count, given by the subclass, on every
 * selected heat pump element. createCommand chains one SetTichelmannCountCommand per such element
 * and passes the chain through ValidatingCreationTool.validate. Whatever command comes back drives
 * both enablement and run.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.SetTichelmannCountCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public abstract class AbstractTichelmannAction extends SelectionAction {
	private final int tichelmannCount;

	public AbstractTichelmannAction(IWorkbenchPart part, int tichelmannCount) {
		super(part);
		this.tichelmannCount = tichelmannCount;
	}

	/**
	 * Final, so subclasses only choose the count. Enablement and execution share the same command
	 * building, so the action is enabled exactly when run would get a command from validation.
	 */
	@Override
	final protected boolean calculateEnabled() {
		if (createCommand(getSelectedObjects()) != null) {
			return true;
		}
		return false;
	}

	@Override
	final public void run() {
		// The command is rebuilt from the current selection rather than reused from
		// calculateEnabled.
		execute(createCommand(getSelectedObjects()));
	}

	@SuppressWarnings("rawtypes")
	private final StrandCopyCommand createCommand(List objects) {
		StrandCopyCommand lastCommand = null;
		// Objects that are not strand element edit parts, and models that are not HeatPumpElement,
		// are skipped. The chain follows selection order, each element's strand taken from the
		// parent edit part.
		for (Object o : objects) {
			if (!(o instanceof StrandElementEditPart<?, ?>)) {
				continue;
			}
			StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) o;
			BaseElement model = editPart.getModel();
			if (!(model instanceof HeatPumpElement)) {
				continue;
			}
			Strand strand = editPart.getParent().getModel();
			HeatPumpElement el = (HeatPumpElement) model;
			StrandCopyCommand newCommand = new SetTichelmannCountCommand(strand, el, tichelmannCount);

			if (lastCommand == null) {
				lastCommand = newCommand;
			} else {
				lastCommand = lastCommand.chain(newCommand);
			}
		}
		// Validation also receives lastCommand when no heat pump was selected, in which case it is
		// still null.
		return ValidatingCreationTool.validate(lastCommand).command;
	}

}
