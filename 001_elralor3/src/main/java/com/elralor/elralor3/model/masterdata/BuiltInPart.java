/*
 * Adds unit and manufacturer strings to the shared Component fields.
 */
package com.elralor.elralor3.model.masterdata;

public interface BuiltInPart extends Component {
	String getUnit();

	void setUnit(String value);

	String getManufacturer();

	void setManufacturer(String value);
}
