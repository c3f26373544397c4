/*
 * Base for project fan elements, typed to ProjectFan, that adds a read-only planned air flow and a
 * settable integer tolerance indication.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.projectdata.ProjectFan;

public interface ProjectFanElement<T extends ProjectFan<?>> extends StrandElement<T> {

	double getPlannedAirFlow();

	int getToleranceIndication();

	void setToleranceIndication(int toleranceIndication);

}
