/*
 * Valve strand element with an out link, supplies and a settable planned air flow. Internal
 * connections are redeclared as an EList.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Valve;

import org.eclipse.emf.common.util.EList;

public interface InletValveElement extends StrandElement<Valve>, OutElement, HasSupplies {

	double getPlannedAirFlow();

	void setPlannedAirFlow(double plannedAirFlow);

	@Override
	EList<Connection> getInternalConnections();

}
