/*
 * Chains one TPieceBranchDisabledToggleCommand per selected T-piece, each built with the strand of
 * the T-piece's parent. Unlike the validating actions, the chain is neither validated nor
 * reported. The action is enabled whenever at least one TPieceEditPart is selected.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import com.elralor.elralor3.graphicaleditor.commands.TPieceBranchDisabledToggleCommand;
import com.elralor.elralor3.graphicaleditor.editparts.TPieceEditPart;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class DisableBranchAction extends SelectionAction {
	public static final String ID = "elralor3.edit.gef.disable_branch";

	public DisableBranchAction(IWorkbenchPart part) {
		super(part);
		setId(ID);
		// In JFace action text, '&' marks the following letter as the mnemonic.
		setText("Abzweigung (&de)aktivieren");
		setAccelerator('D');
	}

	@Override
	protected boolean calculateEnabled() {
		if (createCommand(getSelectedObjects()) != null) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		execute(createCommand(getSelectedObjects()));
	}

	@SuppressWarnings("rawtypes")
	private static Command createCommand(List objects) {
		Command lastCommand = null;
		// Other selected objects are skipped. The chain follows selection order, and an empty
		// result stays null.
		for (Object o : objects) {
			if (!(o instanceof TPieceEditPart)) {
				continue;
			}
			TPieceEditPart tpiece = (TPieceEditPart) o;
			Command newCommand = new TPieceBranchDisabledToggleCommand(tpiece.getParent().getModel(), tpiece.getModel());

			if (lastCommand == null) {
				lastCommand = newCommand;
			} else {
				lastCommand = lastCommand.chain(newCommand);
			}
		}
		return lastCommand;
	}

}
