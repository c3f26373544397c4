/*
 * Holds an int diameter, an int inner diameter and a double zeta, each with a setter.
 */
package com.elralor.elralor3.model.masterdata;

public interface DIZData extends DiameterElement, InnerDiameterElement, ZetaElement {
	int getDiameter();
	void setDiameter(int value);
	int getInnerDiameter();
	void setInnerDiameter(int value);
	double getZeta();
	void setZeta(double value);
}
