/*
 * Each menu fill builds a new ElralorCopyProjectAction with the current selection and inserts it
 * after the edit group.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.ICommonMenuConstants;

public class CopyProjectActionProvider extends AbstractSelectionListenerActionProvider {

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// insert after group.edit
		menu.insertAfter(ICommonMenuConstants.GROUP_EDIT, this.build(ElralorCopyProjectAction.class));
	}
}
