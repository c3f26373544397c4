/*
 * Built-in part on a FanConnection acting as both InElement and OutElement.
 */
package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.masterdata.FanConnection;

public interface AirDiffuserTPieceElement extends BuiltInPartElement<FanConnection>, InElement, OutElement {

}
