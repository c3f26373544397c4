/*
 * Valve strand element with an in link, supplies and a settable planned air flow. It mirrors the
 * inlet valve element, which uses an out link instead.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Valve;

import org.eclipse.emf.common.util.EList;

public interface OutletValveElement extends StrandElement<Valve>, InElement, HasSupplies {

	double getPlannedAirFlow();

	void setPlannedAirFlow(double plannedAirFlow);

	@Override
	EList<Connection> getInternalConnections();

}
