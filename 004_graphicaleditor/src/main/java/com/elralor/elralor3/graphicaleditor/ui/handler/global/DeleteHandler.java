/*
 * With a null method name there is no widget route, so delete always follows the selection: the
 * editor's standard delete action, or a resource delete action.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.ElralorDeleteResourceAction;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.SelectionListenerAction;

public class DeleteHandler extends AbstractGlobalHandler {
	public DeleteHandler() {
		super(null);
	}

	@Override
	protected SelectionListenerAction getWorkspaceAction(IShellProvider shellProvider) {
		// A new action is built on each call, unlike the cached copy and paste actions.
		return new ElralorDeleteResourceAction(shellProvider);
	}

	@Override
	protected IAction getEditPartAction(GraphicalEditor gef) {
		return gef.getAction(ActionFactory.DELETE.getId());
	}
}
