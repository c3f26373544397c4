/*
 * Fan element on a Blower part with in and out sides and supplies, optionally linked with one heat
 * exchanger element.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Blower;

public interface BlowerElement extends FanElement<Blower>, InElement, OutElement, HasSupplies {

	/**
	 * The heat exchanger this blower is linked with, or null.
	 */
	AbstractHeatExchangerElement<?> getLinkedWith();

	void setLinkedWith(AbstractHeatExchangerElement<?> linkedWith);

}
