/*
 * Strand element typed to a Fan reference that exposes only a read-only planned air flow.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Fan;

public interface FanElement<T extends Fan> extends StrandElement<T> {

	double getPlannedAirFlow();

}
