/*
 * Heat exchanger element narrowed to a CompactDevice part, adding nothing.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.CompactDevice;

public interface CompactDeviceElement extends AbstractHeatExchangerElement<CompactDevice> {

}
