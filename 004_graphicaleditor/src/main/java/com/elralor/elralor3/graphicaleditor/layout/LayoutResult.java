/*
 * Carries the tubing element a layout pass wants changed. The shared OK instance carries null
 * instead.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.model.stranddata.AbstractTubingElement;

public class LayoutResult {
	public final AbstractTubingElement tubingToChange;

	public LayoutResult(AbstractTubingElement tubingToChange) {
		this.tubingToChange = tubingToChange;
	}
		
	public static final LayoutResult OK=new LayoutResult(null);
	
	
}
