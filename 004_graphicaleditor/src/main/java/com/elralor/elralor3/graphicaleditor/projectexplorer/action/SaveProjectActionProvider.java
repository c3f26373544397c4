/*
 * Adds an action built from ElralorSaveProjectAction to the context menu, directly after the
 * "group.edit" marker.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;

public class SaveProjectActionProvider extends AbstractSelectionListenerActionProvider {
	
	@Override
	public void fillContextMenu(final IMenuManager menu) {
		menu.insertAfter("group.edit", build(ElralorSaveProjectAction.class));
	}

}
