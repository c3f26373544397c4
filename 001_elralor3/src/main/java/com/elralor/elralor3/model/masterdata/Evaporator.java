/*
 * Combines a DCZ data list and its flags with built-in-part data.
 */
package com.elralor.elralor3.model.masterdata;

public interface Evaporator extends DCZDataElement, BuiltInPart {
}
