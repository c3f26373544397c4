/*
 * Single pipe fan strand element with an out link and supplies. It adds the same settable
 * tolerance indication that ProjectFanElement declares, since FanElement lacks it.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.SinglePipeFan;

import org.eclipse.emf.common.util.EList;

public interface SinglePipeFanElement extends FanElement<SinglePipeFan>, OutElement, HasSupplies {
		
	@Override
	EList<Connection> getInternalConnections();

	int getToleranceIndication();

	void setToleranceIndication(int toleranceIndication);
}
