/*
 * Heat pump strand element with in and out links, supplies, and a settable Tichelmann count and
 * tubing length.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.HeatPump;

public interface HeatPumpElement extends StrandElement<HeatPump>, InOutElement, HasSupplies {
	
	/**
	 * Format pattern with one %d slot; for example, String.format(TICHEL_SUFFIX, 2) yields "
	 * -Tichelmann 2-".
	 */
	public static final String TICHEL_SUFFIX = " -Tichelmann %d-";

	public int getTichelmannCount();

	public void setTichelmannCount(int tichelmannCount);

	public double getTichelmannTubingLength();

	public void setTichelmannTubingLength(double tichelmannTubingLength);

}
