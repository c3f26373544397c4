/*
 * Combines built-in-part data with a DIZ data list and its visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

public interface FireProtectionElement extends BuiltInPart, DIZDataElement {

}
