/*
 * Project fan element on a ProjectSinglePipeFan that is also an OutElement and redeclares
 * getInternalConnections.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;

import org.eclipse.emf.common.util.EList;

public interface AircleanSinglePipeFanElement extends ProjectFanElement<ProjectSinglePipeFan>, OutElement {

	@Override
	EList<Connection> getInternalConnections();

}
