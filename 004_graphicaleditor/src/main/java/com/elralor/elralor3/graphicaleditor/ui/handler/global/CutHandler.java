/*
 * Cut covers only the focused widget and the editor's cut action; returning null for workspaces
 * makes resource selections disabled.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler.global;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.SelectionListenerAction;

public class CutHandler extends AbstractGlobalHandler {
	public CutHandler() {
		super("cut");
	}

	@Override
	protected SelectionListenerAction getWorkspaceAction(IShellProvider shellProvider) {
		return null;
	}

	@Override
	protected IAction getEditPartAction(GraphicalEditor gef) {
		return gef.getAction("elralor3.edit.gef.cut");
	}
}
