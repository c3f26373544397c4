/*
 * Parses a localized label back into a FireSecurity value, using the same Messages fields that
 * FireSecurityToStringConverter returns.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.FireSecurity;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToFireSecurityConverter extends Converter {

	public StringToFireSecurityConverter() {
		super(String.class, FireSecurity.class);
		
	}

	@Override
	public Object convert(Object fromObject) {
		// Default for null, non-String input, or text that equals no label exactly. Empty text
		// from the reverse converter therefore becomes STANDARD.
		FireSecurity result = FireSecurity.STANDARD;
		
		if (fromObject instanceof String) {
			String returnFunc = (String) fromObject;
			
			if (returnFunc.equals(Messages.FireSecurityToStringConverter_Standard)) {
				result = FireSecurity.STANDARD;
			} else if (returnFunc.equals(Messages.FireSecurityToStringConverter_No)) {
				result = FireSecurity.NO;
			} else if (returnFunc.equals(Messages.FireSecurityToStringConverter_Kitchen)) {
				result = FireSecurity.KITCHEN;
			} 
		}
		return result;
	}

}
