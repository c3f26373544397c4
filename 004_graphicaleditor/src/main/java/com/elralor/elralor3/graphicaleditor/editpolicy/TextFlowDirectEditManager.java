/*
 * Direct-edit manager that opens a text cell editor filled with the label's current text and font,
 * with all text selected so that typing replaces it.
 */
package com.elralor.elralor3.graphicaleditor.editpolicy;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.swt.widgets.Text;

public class TextFlowDirectEditManager extends DirectEditManager {
	private final Label label;
	private String originalValue;

	public TextFlowDirectEditManager(GraphicalEditPart source, Class<?> editorType, CellEditorLocator locator,
			Label label) {
		super(source, (Class) editorType, locator);
		this.label = label;
		originalValue = label.getText();
	}

	protected void initCellEditor() {
		Text text = (Text) getCellEditor().getControl();
		// Read again each time the editor opens, so it reflects the label's current text rather
		// than its text at construction.
		originalValue = label.getText();
		getCellEditor().setValue(originalValue);
		text.setFont(label.getFont());
		text.selectAll();
	}
}
