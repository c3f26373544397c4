package com.elralor.elralor3.masterdata.model;

/**
 * The flow direction of an inlet/outlet element
 */
public enum FlowDirection {
	IN, OUT;

	/**
	 * Returns the opposite direction; calling it twice gives back the original.
	 */
	public FlowDirection getOther() {
		return (this == IN) ? OUT : IN;
	}
}
