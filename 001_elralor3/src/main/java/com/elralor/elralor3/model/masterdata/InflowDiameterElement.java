/*
 * Exposes only an int inflow diameter getter.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface InflowDiameterElement extends EObject {
	int getInflowDiameter();
}
