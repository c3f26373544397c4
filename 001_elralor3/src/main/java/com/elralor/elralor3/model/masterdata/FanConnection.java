/*
 * Combines built-in-part data with a list of fan-connection rows and their visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

public interface FanConnection extends BuiltInPart, FanConnectionDataElement {
}
