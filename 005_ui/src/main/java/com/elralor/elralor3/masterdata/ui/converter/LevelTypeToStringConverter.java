/*
 * Turns a LevelType constant into its localized label from Messages. StringToLevelTypeConverter
 * maps the same labels back and falls back to NOLEVEL.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.LevelType;

import org.eclipse.core.databinding.conversion.Converter;

public class LevelTypeToStringConverter extends Converter {

	public LevelTypeToStringConverter() {
		super(LevelType.class, String.class);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.conversion.IConverter#convert(java.lang.Object)
	 */
	@Override
	public Object convert(Object fromObject) {
		// Kept for null, non-LevelType input, or an unlisted constant. Converted back, this empty
		// text yields NOLEVEL unless some level label is itself empty.
		String result = ""; //$NON-NLS-1$
		
		if (fromObject instanceof LevelType) {
			LevelType returnFunc = (LevelType) fromObject;
			
			switch(returnFunc) {
			case LEVEL1:
				result = Messages.LevelTypeToStringConverter_LEVEL1;
				break;
			case LEVEL2:
				result = Messages.LevelTypeToStringConverter_LEVEL2;
				break;
			case LEVEL3:
				result = Messages.LevelTypeToStringConverter_LEVEL3;
				break;
			case NOLEVEL:
				result = Messages.LevelTypeToStringConverter_NOLEVEL;
				break;
			}
		}
		return result;
	}

}
