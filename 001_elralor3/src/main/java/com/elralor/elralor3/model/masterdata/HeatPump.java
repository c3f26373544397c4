/*
 * A Component with DI data that also holds a single curve list and a unit string.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

public interface HeatPump extends CharacteristicCurveElement, Component, DIDataElement {
	EList<CharacteristicCurve> getCurve();

	String getUnit();
	void setUnit(String value);
}
