/*
 * Runs the GEF zoom-out action of the editor returned by HandlerUtil.getActiveEditor(), and
 * enables the command whenever that editor is non-null, without checking whether the action itself
 * is enabled.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.gef.ui.actions.GEFActionConstants;

public class ZoomOutHandler {
	@Execute
	public void execute() {
		GraphicalEditor editor = HandlerUtil.getActiveEditor();
		if(editor != null)
			editor.getAction(GEFActionConstants.ZOOM_OUT).run();
	}
	
	@CanExecute
	public boolean canExecute() {
		if(HandlerUtil.getActiveEditor() != null)
			return true;
		else
			return false;
	}
}
