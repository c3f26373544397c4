/*
 * Holds a list of DPZData rows and three boolean visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DPZDataElement extends EObject {
	EList<DPZData> getData();
	boolean isDVisible();
	void setDVisible(boolean value);
	boolean isPVisible();
	void setPVisible(boolean value);
	boolean isZVisible();
	void setZVisible(boolean value);
}
