/*
 * Enables redo only when the active editor is a graphical editor whose redo action exists and is
 * enabled, and runs that same action on execute.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public class RedoHandler {
	@CanExecute
	public boolean canExecute() {
		IAction act = getRedoAction();
		if(act != null && act.isEnabled())
			return true;
		else
			return false;
	}
	
	@Execute
	public void execute() {
		getRedoAction().run();
	}
	
	/**
	 * Looks the action up by the standard workbench redo id; any other editor kind gives null.
	 */
	private static IAction getRedoAction() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
				getActiveEditor();
		if(editor instanceof GraphicalEditor) {
			return ((GraphicalEditor) editor).getAction(ActionFactory.REDO.getId());
		}
		
		return null;
	}
}
