/*
 * Fan-based strand element for an ExhaustHood with one out link and a supplies map.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.ExhaustHood;

import org.eclipse.emf.common.util.EList;

public interface ExhaustHoodElement extends FanElement<ExhaustHood>, OutElement, HasSupplies {
	
	/**
	 * Redeclared from a supertype so that internal connections are typed as an EMF EList of
	 * Connection.
	 */
	@Override
	EList<Connection> getInternalConnections();

}
