/*
 * Cell editor for decimal numbers. isCorrect rejects text that the default-locale NumberFormat
 * cannot parse and sets an error message. doGetValue parses the text again and returns it as a
 * string rounded to the configured number of fractional digits.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class DoubleTextCellEditor extends TextCellEditor {
	private final String formatString;
	public DoubleTextCellEditor(Composite parent, int digits) {
		super(parent);
		// With digits 2 this becomes "%.2f", so a parsed 3.14159 is returned as "3.14", using the
		// default locale's decimal separator.
		this.formatString = "%." + digits + "f";
	}
	
	@Override
	protected boolean isCorrect(Object value) {
		boolean res = false;
		if(value instanceof String){ 
			res = !Double.isNaN(parseStringAsDouble((String) value));
		}
		String message = "";
		if(!res){
			message = MessageFormat.format("\"{0}\" ist keine gültige Angabe!", value);
		}
		setErrorMessage(message);
		return res; 
	}

	@Override
	protected String doGetValue() {
		String rawText = text.getText();
		double value = parseStringAsDouble(rawText);
		return String.format(formatString, value);
	}
	
	private static double parseStringAsDouble(String rawText) {
		try {
			return NumberFormat.getInstance().parse(rawText).doubleValue();
		} catch (ParseException e) {
			// NaN marks text whose start is not a number, and isCorrect treats NaN as invalid.
			return Double.NaN;
		}
	}	
}
