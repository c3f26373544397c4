/*
 * Toggles the active editor's grid, treating an unset grid-enabled property as on.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.SnapToGrid;

public class ShowGridHandler extends GraphicalEditorToggleHandler {

	@Override
	protected boolean getValue(GraphicalEditor editor) {
		GraphicalViewer viewer = editor.getGraphicalViewer();
		Boolean old = (Boolean) viewer.getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
		return old == null ? true : old;
	}

	@Override
	protected void setValue(GraphicalEditor editor, boolean value) {
		GraphicalViewer viewer = editor.getGraphicalViewer();
		// Set new property value
		viewer.setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, value);
		// Visibility and snapping are set together, so the grid snaps only while it is shown;
		// getValue reads the enabled flag alone.
		viewer.setProperty(SnapToGrid.PROPERTY_GRID_ENABLED, value);
	}

}
