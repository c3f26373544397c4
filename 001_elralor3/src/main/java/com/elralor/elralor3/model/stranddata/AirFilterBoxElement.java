/*
 * Built-in TubeBuiltInPart element that also carries supplies, with no members of its own.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;

public interface AirFilterBoxElement extends BuiltInPartElement<TubeBuiltInPart>, HasSupplies {

}
