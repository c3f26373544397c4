/*
 * Paste follows the same route order as copy: the focused widget's paste first, then the editor's
 * paste action, or a navigator paste action for resources.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.SelectionListenerAction;

public class PasteHandler extends AbstractGlobalHandler {
	private SelectionListenerAction action;
	
	public PasteHandler() {
		super("paste");
	}

	@Override
	protected SelectionListenerAction getWorkspaceAction(IShellProvider shellProvider) {
		// Cached after the first successful reflective build; a failed build leaves it null for
		// another try.
		if(action == null)
			action = CopyHandler.getAction(shellProvider,
					"org.eclipse.ui.internal.navigator.resources.actions.PasteAction");
		return action;
	}

	@Override
	protected IAction getEditPartAction(GraphicalEditor gef) {
		return gef.getAction("elralor3.edit.gef.paste");
	}
}
