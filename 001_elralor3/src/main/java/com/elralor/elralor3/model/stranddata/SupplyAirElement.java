/*
 * Supply air strand element that holds supplies and a settable integer amount.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.SupplyAir;

public interface SupplyAirElement extends StrandElement<SupplyAir>, HasSupplies {
	
	int getAmount();
	
	void setAmount(int amount);

}
