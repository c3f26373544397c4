/*
 * Exposes only an int diameter getter.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface DiameterElement extends EObject {
	int getDiameter();
}
