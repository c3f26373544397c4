/*
 * Cap element on a BlowOut part that is also an InElement.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.BlowOut;

public interface BlowOutElement extends CapElement<BlowOut>, InElement {

}
