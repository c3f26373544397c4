/*
 * Toggles the active editor's numbering between FULL and REDUCED through the shared toggle
 * handler; the checked state is true exactly when the numbering is FULL.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.editparts.Numbering;

public class CompactNumbersHandler extends GraphicalEditorToggleHandler {

	@Override
	protected boolean getValue(GraphicalEditor editor) {
		if (editor.getNumbering() == Numbering.FULL) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void setValue(GraphicalEditor editor, boolean value) {
		editor.setNumbering(value ? Numbering.FULL : Numbering.REDUCED);
	}

}
