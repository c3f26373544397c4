/*
 * Three-way norm compatibility of a strand, derived by get from its DIN 18017 flags; the ignore
 * flag is read only when the strand is compatible.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import com.elralor.elralor3.model.projectdata.Strand;

public enum NormState {
	COMPATIBLE,
	COMPATIBLE_IGNORED,
	INCOMPATIBLE
	;
	public static NormState get(Strand strand){
		if(strand.isDin18017Compatible()){
			if(strand.isDin18017CompatibilityIgnored()){
				return COMPATIBLE_IGNORED;
			}else{
				return COMPATIBLE;
			}
		}else{
			return INCOMPATIBLE;
		}
	}
}
