/*
 * Descriptor that reads optional min and max bounds from its varargs and passes them to each
 * IntegerTextCellEditor it creates.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class IntegerTextPropertyDescriptor extends PropertyDescriptor {
	
	private final int min;
	private final int max;
	
	public IntegerTextPropertyDescriptor(Object id, String displayName, Object... params) {
		super(id, displayName);
		int tmp;
		try{
			// params[0] is turned into text before parsing, so Integer 5 and "5" both give 5. A
			// missing, null or unparsable value leaves the bound open as Integer.MIN_VALUE, and
			// likewise Integer.MAX_VALUE for params[1].
			tmp = NumberFormat.getInstance().parse(String.valueOf(params[0])).intValue();
		}catch (ParseException|ArrayIndexOutOfBoundsException e) {
			tmp = Integer.MIN_VALUE;
		}
		min = tmp;
		try{
			tmp = NumberFormat.getInstance().parse(String.valueOf(params[1])).intValue();
		}catch (ParseException|ArrayIndexOutOfBoundsException e) {
			tmp = Integer.MAX_VALUE;
		}
		max = tmp;
	}
	
	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		return new IntegerTextCellEditor(parent, min, max);
	}
	
}
