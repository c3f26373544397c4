/*
 * Inserts NewStrandAction, built through the inherited build method, after the "group.new" marker
 * of the context menu.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;

public class NewStrandActionProvider extends AbstractSelectionListenerActionProvider {

	public NewStrandActionProvider() {
		super();
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		menu.insertAfter("group.new", build(NewStrandAction.class));
	}

}
