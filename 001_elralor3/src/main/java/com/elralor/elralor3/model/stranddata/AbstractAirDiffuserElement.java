/*
 * Strand element for an AirDiffuser part that carries supplies and links air diffuser branches by
 * slot index, with a branch diameter.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.AirDiffuser;

import java.util.List;

public interface AbstractAirDiffuserElement extends StrandElement<AirDiffuser>, HasSupplies {

	/**
	 * The connected air diffuser branches, without empty slots.
	 */
	List<BaseElement> getADConnections();

	void setADConnection(int index, BaseElement elem);

	int getBranchDiameter();

}
