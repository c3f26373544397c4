/*
 * Combines built-in-part data with a DPZ data list and its visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

public interface AirDiffuser extends BuiltInPart, DPZDataElement {
}
