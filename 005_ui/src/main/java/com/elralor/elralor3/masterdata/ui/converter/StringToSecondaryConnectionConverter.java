/*
 * Parses a localized label back into a SecondaryConnection, using the same Messages fields that
 * SecondaryConnectionToStringConverter returns.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.SecondaryConnection;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToSecondaryConnectionConverter extends Converter {

	public StringToSecondaryConnectionConverter() {
		super(String.class, SecondaryConnection.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Kept for null, non-String input, and text that equals no label exactly. This includes
		// the empty text shown for an unlisted constant, unless a label is itself empty.
		SecondaryConnection result = SecondaryConnection.NO;
		
		if (fromObject instanceof String) {
			String returnFunc = (String) fromObject;
			
			if (returnFunc.equals(Messages.SecondaryConnectionToStringConverter_No)) {
				result = SecondaryConnection.NO;
			} else if (returnFunc.equals(Messages.SecondaryConnectionToStringConverter_Retrofit)) {
				result = SecondaryConnection.RETROFIT;
			} else if (returnFunc.equals(Messages.SecondaryConnectionToStringConverter_Yes)) {
				result = SecondaryConnection.YES;
			} 
		}
		return result;
	}

}
