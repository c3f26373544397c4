/*
 * Holds a list of DIData rows and two boolean visibility flags.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DIDataElement extends EObject {
	EList<DIData> getData();
	boolean isDVisible();
	void setDVisible(boolean value);
	boolean isIVisible();
	void setIVisible(boolean value);
}
