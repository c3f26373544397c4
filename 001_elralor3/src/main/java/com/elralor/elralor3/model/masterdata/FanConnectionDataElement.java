/*
 * Holds a list of FanConnectionData rows and four boolean visibility flags, each with a getter and
 * a setter.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FanConnectionDataElement extends EObject {
	EList<FanConnectionData> getData();
	boolean isDVisible();
	void setDVisible(boolean value);
	boolean isIVisible();
	void setIVisible(boolean value);
	boolean isOVisible();
	void setOVisible(boolean value);
	boolean isQVisible();
	void setQVisible(boolean value);
}
