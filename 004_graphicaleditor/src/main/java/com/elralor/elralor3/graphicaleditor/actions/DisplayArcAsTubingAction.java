/*
 * Builds one DisplayArcAsTubingCommand for each selected element whose model is a
 * DisplayableAsStraightElement and chains them in selection order. calculateEnabled only checks
 * that this unvalidated chain exists. run builds it again, validates it with status line reporting
 * and executes whatever validation returns.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.DisplayArcAsTubingCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.palette.factory.ValidatingCreationTool;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

public class DisplayArcAsTubingAction extends SelectionAction {
	public static final String ID = "elralor3.edit.gef.display_arc_as_tubing";

	public DisplayArcAsTubingAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		setText("(Nicht) als Bo&gen darstellen");
		setAccelerator('G');
	}

	@Override
	protected boolean calculateEnabled() {
		// Enablement does not validate, so the action can be enabled while validation in run
		// rejects the chain.
		if (createCommand(getSelectedObjects()) != null) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		StrandCopyCommand cmd = createCommand(getSelectedObjects());
		GraphicalEditor gef = (GraphicalEditor)getWorkbenchPart();
		IStatusLineManager slm = gef.getStatusLineManager();
		cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
		execute(cmd);
	}

	@SuppressWarnings("rawtypes")
	private static StrandCopyCommand createCommand(List objects) {
		StrandCopyCommand lastCommand = null;
		// Non-edit-part objects and models that cannot be shown straight are skipped. A selection
		// with none of them gives null.
		for (Object o : objects) {
			if (!(o instanceof StrandElementEditPart<?, ?>)) {
				continue;
			}
			StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) o;
			BaseElement model = editPart.getModel();
			if (!(model instanceof DisplayableAsStraightElement)) {
				continue;
			}
			// Each command is bound to the strand modelled by the element's parent edit part, so
			// selections from different parents produce commands on their own strands.
			Strand strand = editPart.getParent().getModel();
			DisplayableAsStraightElement el = (DisplayableAsStraightElement) model;
			StrandCopyCommand newCommand = new DisplayArcAsTubingCommand(strand, el);

			if (lastCommand == null) {
				lastCommand = newCommand;
			} else {
				lastCommand = lastCommand.chain(newCommand);
			}
		}
		return lastCommand;
	}

}
