/*
 * Project-level fan element for a ProjectBlower that is linked on both the in and the out side and
 * redeclares internal connections.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.projectdata.ProjectBlower;

import org.eclipse.emf.common.util.EList;

public interface ProjectBlowerElement extends ProjectFanElement<ProjectBlower>, InElement, OutElement {

	@Override
	EList<Connection> getInternalConnections();

}
