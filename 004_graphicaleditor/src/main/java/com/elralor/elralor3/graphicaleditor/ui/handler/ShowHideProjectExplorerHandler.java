/*
 * Toggles the project explorer through one action instance kept for the handler's lifetime; the
 * command is enabled only while the explorer is not visible.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.actions.ShowHideProjectExplorerAction;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.ui.PartInitException;

public class ShowHideProjectExplorerHandler {
	private final ShowHideProjectExplorerAction action = new ShowHideProjectExplorerAction();

	@Execute
	public void execute() {
		try {
			action.toggleVisibility();
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	@CanExecute
	public boolean canExecute() {
		// disable action if it is already visible
		return !action.isProjectExplorerVisible();
	}
}
