/*
 * Adds copy to the shared global dispatch. The focused widget's copy method is tried first, then
 * the editor's copy action for edit parts, or a navigator copy action for resources.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionListenerAction;

public class CopyHandler extends AbstractGlobalHandler {
	/**
	 * Built on first workspace use and reused afterward; it stays null, and is rebuilt on the next
	 * call, if creation failed.
	 */
	private SelectionListenerAction action;
	
	public CopyHandler() {
		super("copy");
	}

	@Override
	protected SelectionListenerAction getWorkspaceAction(IShellProvider shellProvider) {
		if(action == null)
			action = getAction(shellProvider,
					"org.eclipse.ui.internal.navigator.resources.actions.CopyAction");
		return action;
	}

	@Override
	protected IAction getEditPartAction(GraphicalEditor gef) {
		return gef.getAction("elralor3.edit.gef.copy");
	}
	
	// Instantiates an internal navigator action reflectively via its (Shell, Clipboard) constructor
	static SelectionListenerAction getAction(IShellProvider shellProvider, String className) {
		try {
			Class<?> copyAction = Class.forName(className);
			Constructor<?> ctor = copyAction.getConstructor(Shell.class, Clipboard.class);
			ctor.setAccessible(true);
			// Each new action receives the provider's shell and a fresh Clipboard on the current
			// display. PasteHandler reuses this helper with another class name.
			return (SelectionListenerAction) ctor.newInstance(shellProvider.getShell(), new Clipboard(Display.getCurrent()));
		} catch (ClassNotFoundException | NoSuchMethodException | SecurityException | InstantiationException 
				| IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			// Any reflection failure is printed and returns null, which the base handler treats as
			// disabled.
			e.printStackTrace();
			return null;
		}
	}
}
