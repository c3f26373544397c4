/*
 * One point on a curve, holding an airflow and a pressure as doubles.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface CharacteristicCurve extends EObject {
	double getAirflow();
	void setAirflow(double value);
	double getPressure();
	void setPressure(double value);
}
