/*
 * Adds a new ProjectDataAction to the Project Explorer context menu each time the menu is filled.
 */
package com.elralor.elralor3.projectdata.ui.projectexplorer;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.navigator.CommonActionProvider;

/**
 * ActionProvider für den ProjectExplorer
 *
 */
public class ProjectDataActionProvider extends CommonActionProvider {
	
    @Override
	public void fillContextMenu(IMenuManager menu) {
    	IStructuredSelection selection = (IStructuredSelection) getContext().getSelection();
    	SelectionListenerAction action = new ProjectDataAction();
    	// The action must receive the selection before insertion, otherwise isEnabled finds no
    	// project.
    	action.selectionChanged(selection);
    	menu.insertAfter("group.generate", action);
    }
    
}
