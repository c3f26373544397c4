/*
 * Parses a localized label back into a LevelType by comparing it with the Messages fields that
 * LevelTypeToStringConverter returns.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.LevelType;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToLevelTypeConverter extends Converter {

	public StringToLevelTypeConverter() {
		super(String.class, LevelType.class);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.conversion.IConverter#convert(java.lang.Object)
	 */
	@Override
	public Object convert(Object fromObject) {
		// returned when the text matches no level label
		Object result = LevelType.NOLEVEL;
		
		// Null and non-String input skip the checks and keep NOLEVEL. The empty text shown for an
		// unlisted level does enter the checks, but it matches no label unless one of them is
		// empty.
		if (fromObject instanceof String) {
			String returnFunc = (String) fromObject; 
			
			if (returnFunc.equals(Messages.LevelTypeToStringConverter_NOLEVEL)) {
				result = LevelType.NOLEVEL;
			} else if (returnFunc.equals(Messages.LevelTypeToStringConverter_LEVEL1)) {
				result = LevelType.LEVEL1;
			} else if (returnFunc.equals(Messages.LevelTypeToStringConverter_LEVEL2)) {
				result = LevelType.LEVEL2;
			} else if (returnFunc.equals(Messages.LevelTypeToStringConverter_LEVEL3)) {
				result = LevelType.LEVEL3;
			}
				
		}
		
		return result;
	}

}
