/*
 * Cell editor for whole numbers in the inclusive range from min to max. isCorrect parses the text
 * with the default-locale NumberFormat and accepts values inside that range. Otherwise it sets an
 * error message naming each bound that is not an Integer extreme. doGetValue returns the parsed
 * integer as a string, or min when the text cannot be parsed.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class IntegerTextCellEditor extends TextCellEditor {	
	private final int min;
	private final int max;
	
	public IntegerTextCellEditor(Composite parent, int min, int max) {
		super(parent);
		this.min = min;
		this.max = max;
	}
	
	@Override
	protected boolean isCorrect(Object value) {
		boolean res = false;
		if(value instanceof String){
			try{
				// intValue cuts off any fraction, so where '.' is the decimal separator, "3.7"
				// counts as 3.
				int tmp = parseStringAsInteger((String) value);
				if(tmp >= min && tmp <= max){
					res = true;
				}
			}catch (ParseException e) {	}
		}
		String message = "";
		if(!res){
			message = MessageFormat.format("\"{0}\" ist keine gültige Angabe!", value);
			// Integer.MIN_VALUE and Integer.MAX_VALUE mark an open bound, so only real bounds are
			// named; with both open, just the base message remains.
			if(min == Integer.MIN_VALUE && max != Integer.MAX_VALUE){
				message += " Der Wert muss kleiner " + max + " sein.";
			}else if(min != Integer.MIN_VALUE && max == Integer.MAX_VALUE){
				message += " Der Wert muss größer " + min + " sein.";
			}else if(min != Integer.MIN_VALUE && max != Integer.MAX_VALUE){
				message += " Der Wert muss zwischen " + min + " und " + max + " liegen.";
			} 
		}
		setErrorMessage(message);
		return res; 
	}

	@Override
	protected String doGetValue() {
		String rawText = text.getText();
		try{
			return String.valueOf(parseStringAsInteger(rawText));
		}catch(ParseException e){
			// Unparsable text falls back to min, which is "-2147483648" when there is no lower
			// bound.
			return String.valueOf(min);
		}
	}
	
	private static int parseStringAsInteger(String rawText) throws ParseException{
		NumberFormat format = NumberFormat.getInstance();
		return format.parse(rawText).intValue();
	}
	
}
