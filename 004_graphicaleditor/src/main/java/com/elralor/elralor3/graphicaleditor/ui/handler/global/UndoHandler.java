/*
 * Enables undo only when the active editor is a graphical editor whose undo action exists and is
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

public class UndoHandler {
	@CanExecute
	public boolean canExecute() {
		IAction act = getUndoAction();
		if(act != null && act.isEnabled())
			return true;
		else
			return false;
	}
	
	@Execute
	public void execute() {
		getUndoAction().run();
	}
	
	/**
	 * Looks the action up by the standard workbench undo id; any other editor kind gives null.
	 */
	private static IAction getUndoAction() {
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
				getActiveEditor();
		if(editor instanceof GraphicalEditor) {
			return ((GraphicalEditor) editor).getAction(ActionFactory.UNDO.getId());
		}
		
		return null;
	}
}
