/*
 * Adds a new AddExternalProjectAction to the navigator context menu, right after the open group,
 * each time the menu is filled; the action does not use the selection.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonMenuConstants;

public class AddExternalProjectProvider extends CommonActionProvider {

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// insert after group.open
		menu.insertAfter(ICommonMenuConstants.GROUP_OPEN, new AddExternalProjectAction());
	}
}
