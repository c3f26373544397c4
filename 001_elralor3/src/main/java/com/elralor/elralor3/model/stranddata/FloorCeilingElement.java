/*
 * Strand element with both in and out links that references a generic Component.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Component;

public interface FloorCeilingElement extends StrandElement<Component>, InOutElement {

}
