/*
 * Holds a list of DCZData rows, plus three boolean visibility flags with getters and setters.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DCZDataElement extends EObject {
	EList<DCZData> getData();
	boolean isDVisible();
	void setDVisible(boolean value);
	boolean isCVisible();
	void setCVisible(boolean value);
	boolean isZVisible();
	void setZVisible(boolean value);
}
