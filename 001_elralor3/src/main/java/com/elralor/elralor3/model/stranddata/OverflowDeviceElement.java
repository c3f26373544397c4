/*
 * Overflow device strand element with a supplies map and a settable integer amount.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.OverflowDevice;

public interface OverflowDeviceElement extends StrandElement<OverflowDevice>, HasSupplies {
	
	int getAmount();
	
	void setAmount(int amount);

}
