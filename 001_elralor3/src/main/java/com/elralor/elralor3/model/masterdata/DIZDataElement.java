/*
 * Holds a list of DIZData rows and three boolean visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DIZDataElement extends EObject {
	EList<DIZData> getData();
	boolean isDVisible();
	void setDVisible(boolean value);
	boolean isIVisible();
	void setIVisible(boolean value);
	boolean isZVisible();
	void setZVisible(boolean value);
}
