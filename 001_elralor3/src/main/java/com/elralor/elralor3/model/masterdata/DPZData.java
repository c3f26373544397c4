/*
 * Holds an int diameter, an int pin count and a double zeta, each with a setter.
 */
package com.elralor.elralor3.model.masterdata;

public interface DPZData extends DiameterElement, ZetaElement, PinElement {

	int getDiameter();
	void setDiameter(int value);

	int getPins();
	void setPins(int value);

	double getZeta();
	void setZeta(double value);
}
