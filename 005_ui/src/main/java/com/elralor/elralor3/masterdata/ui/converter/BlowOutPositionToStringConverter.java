/*
 * Turns a BlowoutPosition constant into its localized label from Messages for Eclipse data
 * binding. StringToBlowOutPositionConverter reverses the mapping by comparing its input against
 * the same Messages fields.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.BlowoutPosition;

import org.eclipse.core.databinding.conversion.Converter;

public class BlowOutPositionToStringConverter extends Converter {

	public BlowOutPositionToStringConverter() {
		super(BlowoutPosition.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Returned unchanged for null, for any object that is not a BlowoutPosition, and for a
		// constant that has no case below.
		String result = ""; //$NON-NLS-1$
		
		if (fromObject instanceof BlowoutPosition) {
			BlowoutPosition returnFunc = (BlowoutPosition) fromObject;
			
			switch(returnFunc) {
			case ABOVE:
				result = Messages.BlowOutPositionToStringConverter_Above;
				break;
			case BACKWARD:
				result = Messages.BlowOutPositionToStringConverter_Backward;
				break;
			case LATERALLY:
				result = Messages.BlowOutPositionToStringConverter_Laterally;
				break;
			case INLINE:
				result = Messages.BlowOutPositionToStringConverter_Inline;
				break;
			case VARIABLE:
				result = Messages.BlowOutPositionToStringConverter_Variable;
				break;
			case NONE:
				result = Messages.BlowOutPositionToStringConverter_None;
				break;
			}
		}
		return result;
	}

}
