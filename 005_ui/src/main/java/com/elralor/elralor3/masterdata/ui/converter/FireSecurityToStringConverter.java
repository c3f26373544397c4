/*
 * Turns a FireSecurity constant into its localized label from Messages.
 * StringToFireSecurityConverter reads the same fields to convert the label back.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.FireSecurity;

import org.eclipse.core.databinding.conversion.Converter;

public class FireSecurityToStringConverter extends Converter {

	public FireSecurityToStringConverter() {
		super(FireSecurity.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Stays empty for null, for input that is not a FireSecurity, or for a constant without a
		// case below.
		String result = ""; //$NON-NLS-1$
		
		if (fromObject instanceof FireSecurity) {
			FireSecurity returnFunc = (FireSecurity) fromObject;
			
			switch(returnFunc) {
			case NO:
				result = Messages.FireSecurityToStringConverter_No;
				break;
			case STANDARD:
				result = Messages.FireSecurityToStringConverter_Standard;
				break;
			case KITCHEN:
				result = Messages.FireSecurityToStringConverter_Kitchen;
				break;
			}
		}
		return result;
	}

}
