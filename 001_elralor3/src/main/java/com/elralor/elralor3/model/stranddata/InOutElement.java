/*
 * Combines in and out links and redeclares internal connections as an EList.
 */
package com.elralor.elralor3.model.stranddata;

import org.eclipse.emf.common.util.EList;

public interface InOutElement extends InElement, OutElement {

	@Override
	EList<Connection> getInternalConnections();

}
