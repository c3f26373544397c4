/*
 * In-line strand element backed by a FireProtectionElement, adding no members.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.FireProtectionElement;

public interface BarrierWallElement extends StrandElement<FireProtectionElement>, InOutElement {

}
