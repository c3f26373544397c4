/*
 * Turns a SecondaryConnection constant into its localized label from Messages.
 * StringToSecondaryConnectionConverter maps those labels back and defaults to NO.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.SecondaryConnection;

import org.eclipse.core.databinding.conversion.Converter;

public class SecondaryConnectionToStringConverter extends Converter {

	public SecondaryConnectionToStringConverter() {
		super(SecondaryConnection.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Left empty for null, non-SecondaryConnection input, or an unlisted constant. That empty
		// text converts back to NO unless it equals a label.
		String result = ""; //$NON-NLS-1$
		
		if (fromObject instanceof SecondaryConnection) {
			SecondaryConnection returnFunc = (SecondaryConnection) fromObject;
			
			switch(returnFunc) {
			case YES:
				result = Messages.SecondaryConnectionToStringConverter_Yes;
				break;
			case NO:
				result = Messages.SecondaryConnectionToStringConverter_No;
				break;
			case RETROFIT:
				result = Messages.SecondaryConnectionToStringConverter_Retrofit;
				break;
			}
		}
		return result;
	}

}
