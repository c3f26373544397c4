/*
 * Adds an action built from ElralorRenameAction to the explorer context menu, right after the
 * "group.edit" marker.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;

public class RenameStrandActionProvider extends AbstractSelectionListenerActionProvider {

	@Override
	public void fillContextMenu(final IMenuManager menu) {
		// rename is an edit function
		menu.insertAfter("group.edit", build(ElralorRenameAction.class));
	}

}
