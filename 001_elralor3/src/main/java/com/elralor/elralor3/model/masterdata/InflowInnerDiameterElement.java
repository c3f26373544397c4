/*
 * Exposes only an int inflow inner diameter getter.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface InflowInnerDiameterElement extends EObject {
	int getInflowInnerDiameter();
}
