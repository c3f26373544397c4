/*
 * Exposes only an int inner diameter getter.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface InnerDiameterElement extends EObject {
	int getInnerDiameter();
}
