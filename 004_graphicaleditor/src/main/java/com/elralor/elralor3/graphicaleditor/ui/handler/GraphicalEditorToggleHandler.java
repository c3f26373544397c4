/*
 * Base for tool-bar toggles bound to the active graphical editor. Subclasses only read and write
 * one boolean; execute flips that value, and canExecute keeps the tool item's checked state in
 * step with it.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.menu.MToolItem;

public abstract class GraphicalEditorToggleHandler {

	@Execute
	public final void execute(MToolItem toolItem) {
		GraphicalEditor editor = HandlerUtil.getActiveEditor();
		if (editor != null) {
			// toggle
			boolean newValue = !getValue(editor);
			setValue(editor, newValue);
			toolItem.setSelected(newValue);
		}
	}

	@CanExecute
	public final boolean canExecute(MToolItem toolItem) {
		GraphicalEditor editor = HandlerUtil.getActiveEditor();
		boolean canExecute = editor != null;
		// Short-circuits so getValue is never called without an editor; in that case the item
		// shows unchecked and the command is disabled.
		boolean value = canExecute && getValue(editor);
		toolItem.setSelected(value);
		return canExecute;
	}

	protected abstract boolean getValue(GraphicalEditor editor);

	protected abstract void setValue(GraphicalEditor editor, boolean value);

}
