/*
 * Cap element that references a BlowOut part and holds an out link.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.BlowOut;

public interface OutsideVentInElement extends CapElement<BlowOut>, OutElement {

}
