/*
 * Pairs a strand element with an integer maximum diameter; for a limit of 160, toString gives the
 * element's text followed by "(max 160)".
 */
package com.elralor.elralor3.calculation;

import com.elralor.elralor3.model.stranddata.BaseElement;

public class MaxDiameterElement {

	public final BaseElement element;
	public final int maxDiameter;
	
	public MaxDiameterElement(BaseElement element, int maxDiameter) {
		this.element = element;
		this.maxDiameter = maxDiameter;
	}
	
	@Override
	public String toString() {
		return element + " (max " + maxDiameter  + ")";
	}
}
