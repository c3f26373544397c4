/*
 * Places the direct-edit Text control over the label's text. It converts the label's text bounds
 * to absolute coordinates, then widens them by the trim that the control reports.
 */
package com.elralor.elralor3.graphicaleditor.editpolicy;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Text;

/**
 * Places the direct-edit text over the label, widened by the text control's trim.
 */
public class LabelCellEditorLocator implements CellEditorLocator {
	private final Label label;

	public LabelCellEditorLocator(Label label) {
		this.label = label;
	}

	@Override
	public void relocate(CellEditor celleditor) {
		Text text = (Text) celleditor.getControl();
		// A copy is needed because translating would otherwise change the label's own bounds.
		Rectangle rect = label.getTextBounds().getCopy();
		label.translateToAbsolute(rect);
		// The trim for a zero-size client area gives the border offsets. For example, a trim of
		// (-2,-2,4,4) turns a text rectangle (10,10,50,15) into (8,8,54,19).
		org.eclipse.swt.graphics.Rectangle trim = text.computeTrim(0, 0, 0, 0);
		rect.translate(trim.x, trim.y);
		rect.width += trim.width;
		rect.height += trim.height;
		text.setBounds(rect.x, rect.y, rect.width, rect.height);
	}
}
