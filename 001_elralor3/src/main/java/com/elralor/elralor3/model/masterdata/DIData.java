/*
 * Holds an int diameter and an int inner diameter, each with a setter.
 */
package com.elralor.elralor3.model.masterdata;

public interface DIData extends DiameterElement, InnerDiameterElement {
	int getDiameter();
	void setDiameter(int value);
	int getInnerDiameter();
	void setInnerDiameter(int value);
}
