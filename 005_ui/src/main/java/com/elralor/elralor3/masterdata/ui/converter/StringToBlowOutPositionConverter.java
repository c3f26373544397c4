/*
 * Parses a localized label back into a BlowoutPosition by comparing it against the Messages fields
 * that BlowOutPositionToStringConverter returns.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import com.elralor.elralor3.model.masterdata.BlowoutPosition;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToBlowOutPositionConverter extends Converter {

	public StringToBlowOutPositionConverter() {
		super(String.class, BlowoutPosition.class);
		
	}

	@Override
	public Object convert(Object fromObject) {
		// Fallback for null, non-String input, or text that matches no label. So the empty string
		// produced for an unknown position comes back as ABOVE, unless a label is itself empty.
		BlowoutPosition result = BlowoutPosition.ABOVE;
		
		if (fromObject instanceof String) {
			String returnFunc = (String) fromObject;
			
			// Matching is exact and case-sensitive, and the first equal label wins. Text with
			// extra spaces or different case therefore falls through to the default.
			if (returnFunc.equals(Messages.BlowOutPositionToStringConverter_Above)) {
				result = BlowoutPosition.ABOVE;
			} else if (returnFunc.equals(Messages.BlowOutPositionToStringConverter_Backward)) {
				result = BlowoutPosition.BACKWARD;
			} else if (returnFunc.equals(Messages.BlowOutPositionToStringConverter_Inline)) {
				result = BlowoutPosition.INLINE;
			} else if (returnFunc.equals(Messages.BlowOutPositionToStringConverter_Laterally)) {
				result = BlowoutPosition.LATERALLY;
			} else if (returnFunc.equals(Messages.BlowOutPositionToStringConverter_None)) {
				result = BlowoutPosition.NONE;
			} else if (returnFunc.equals(Messages.BlowOutPositionToStringConverter_Variable)) {
				result = BlowoutPosition.VARIABLE;
			} 
		}
		return result;
	}

}
