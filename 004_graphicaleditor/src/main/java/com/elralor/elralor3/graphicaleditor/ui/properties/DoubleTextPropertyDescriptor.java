/*
 * Descriptor whose editor is a DoubleTextCellEditor with two fractional digits, so edited values
 * come back as strings such as "12.50".
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DoubleTextPropertyDescriptor extends PropertyDescriptor{

	public DoubleTextPropertyDescriptor(Object id, String displayName) {
		super(id, displayName);
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		return new DoubleTextCellEditor(parent, 2);
	}

	
	
}
