package com.elralor.elralor3.masterdata.model;

/**
 * The type of a ventilation strand (in-/or outlet system)
 */
public enum StrandType {
	/**
	 * INLET is declared first, so ordinal order puts inlet before outlet.
	 */
	INLET, OUTLET
}
