/*
 * In-line built-in part for an AirCooler that also carries supplies.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.AirCooler;

public interface AirCoolerElement extends BuiltInPartElement<AirCooler>, HasSupplies {

}
