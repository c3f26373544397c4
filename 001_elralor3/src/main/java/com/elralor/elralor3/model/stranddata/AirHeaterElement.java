/*
 * Built-in element on a DamperRegister part that also carries supplies.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.DamperRegister;

public interface AirHeaterElement extends BuiltInPartElement<DamperRegister>, HasSupplies {

}
