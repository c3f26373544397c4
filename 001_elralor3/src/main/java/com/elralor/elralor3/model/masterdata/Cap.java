/*
 * Combines built-in-part data with a DI data list and its visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

public interface Cap extends BuiltInPart, DIDataElement {
}
