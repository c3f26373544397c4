/*
 * Strand element typed to an Evaporator built-in part that also holds a supplies map.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.Evaporator;

public interface EvaporatorElement extends BuiltInPartElement<Evaporator>, HasSupplies {
}
