/*
 * Project-level exhaust hood fan element with only an out link and redeclared internal
 * connections.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;

import org.eclipse.emf.common.util.EList;

public interface ProjectExhaustHoodElement extends ProjectFanElement<ProjectExhaustHood>, OutElement {

	@Override
	EList<Connection> getInternalConnections();

}
