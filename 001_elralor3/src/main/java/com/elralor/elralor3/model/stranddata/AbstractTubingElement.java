/*
 * Tubing strand element with in and out sides, a length, a separate integer displayed length and a
 * fixed-diameter flag.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Tubing;

public interface AbstractTubingElement extends StrandElement<Tubing>, InOutElement {

	double getLength();

	void setLength(double length);

	int getDisplayedLength();

	void setDisplayedLength(int displayedLength);

	boolean isFixedDiameter();

	void setFixedDiameter(boolean fixedDiameter);

}
