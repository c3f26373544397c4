/*
 * Exposes only a capacity getter, as a double.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface CapacityElement extends EObject {
	double getCapacity();
}
