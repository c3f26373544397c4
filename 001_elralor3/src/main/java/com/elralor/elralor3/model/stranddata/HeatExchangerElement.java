/*
 * Plain heat exchanger element that adds nothing to the abstract heat exchanger base.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.HeatExchanger;

public interface HeatExchangerElement extends AbstractHeatExchangerElement<HeatExchanger> {
}
