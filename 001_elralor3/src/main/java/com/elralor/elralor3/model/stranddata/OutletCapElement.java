/*
 * Cap element typed to Cap that holds only an outbound link.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Cap;

public interface OutletCapElement extends CapElement<Cap>, OutElement {

}
