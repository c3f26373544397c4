/*
 * A data row holding an int diameter, an int inner diameter, an int outflow diameter and an int
 * quantity, each with a setter.
 */
package com.elralor.elralor3.model.masterdata;

public interface FanConnectionData extends DiameterElement, InnerDiameterElement, QuantityElement {

	int getDiameter();
	void setDiameter(int value);

	int getInnerDiameter();
	void setInnerDiameter(int value);

	int getOutflowDiameter();
	void setOutflowDiameter(int value);

	int getQuantity();
	void setQuantity(int value);
}
