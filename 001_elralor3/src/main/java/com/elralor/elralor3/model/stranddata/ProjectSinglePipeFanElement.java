/*
 * Project single pipe fan element with only an out link. Unlike SinglePipeFanElement, it has no
 * supplies map.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;

import org.eclipse.emf.common.util.EList;

public interface ProjectSinglePipeFanElement extends ProjectFanElement<ProjectSinglePipeFan>, OutElement {

	@Override
	EList<Connection> getInternalConnections();

}
