/*
 * Inserts ElralorOpenProjectAction, built through the inherited build method, after the
 * "group.edit" marker of the context menu.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;

public class OpenProjectActionProvider extends AbstractSelectionListenerActionProvider {

	@Override
	public void fillContextMenu(IMenuManager menu) {
		menu.insertAfter("group.edit",
				build(ElralorOpenProjectAction.class));
	}
}
