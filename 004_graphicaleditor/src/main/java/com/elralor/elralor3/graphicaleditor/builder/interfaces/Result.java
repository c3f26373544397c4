/*
 * The final step of a chain. It adds toStrand to the shared operations, next to All's
 * toCircularStrand.
 */
package com.elralor.elralor3.graphicaleditor.builder.interfaces;

import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

public interface Result<TStart extends BaseElement, TCur extends BaseElement> extends All<TStart, TCur> {
	Strand toStrand();
}
