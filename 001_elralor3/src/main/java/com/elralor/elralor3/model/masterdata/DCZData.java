/*
 * Redeclares the diameter and capacity getters from its parent interfaces, adds setters, and adds
 * a zeta value.
 */
package com.elralor.elralor3.model.masterdata;

public interface DCZData extends DiameterElement, CapacityElement, ZetaElement {

	int getDiameter();
	void setDiameter(int value);

	double getCapacity();
	void setCapacity(double value);

	double getZeta();
	void setZeta(double value);
}
