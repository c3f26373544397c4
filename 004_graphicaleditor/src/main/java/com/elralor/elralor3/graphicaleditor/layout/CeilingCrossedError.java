/*
 * Immutable record of one element whose figure crosses a floor boundary, with the floor involved
 * and the signed pixel offset used to correct it.
 */
package com.elralor.elralor3.graphicaleditor.layout;

import com.elralor.elralor3.model.stranddata.BaseElement;

public class CeilingCrossedError {
	public final BaseElement element;
	public final int floor;
	/**
	 * Positive when the figure must move down, negative when it must move up.
	 */
	public final int delta;
	public CeilingCrossedError(BaseElement element, int floor, int delta) {
		super();
		this.element = element;
		this.floor = floor;
		this.delta = delta;
	}
	@Override
	public String toString() {
		return "CeilingCrossedError [element=" + element + ", floor=" + floor + ", delta=" + delta + "]";
	}
}
