/*
 * Puts a fresh NewProjectAction, with no preset project name, after the group.new entry of the
 * navigator context menu.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.CommonActionProvider;

public class NewProjectActionProvider extends CommonActionProvider {

	public void fillContextMenu(IMenuManager menu) {
		menu.insertAfter("group.new", new NewProjectAction());
	}
}
