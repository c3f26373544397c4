/*
 * Lets a property sheet edit this property through a SuppliesCellEditor, created new on the given
 * parent each time the sheet asks for an editor.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class SuppliesPropertyDescriptor extends PropertyDescriptor {

	public SuppliesPropertyDescriptor(Object id, String displayName) {
		super(id, displayName);
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		return new SuppliesCellEditor(parent);
	}

}
