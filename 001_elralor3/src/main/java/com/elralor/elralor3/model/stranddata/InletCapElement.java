/*
 * Cap element typed to Cap that holds only an inbound link.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Cap;

public interface InletCapElement extends CapElement<Cap>, InElement {

}
