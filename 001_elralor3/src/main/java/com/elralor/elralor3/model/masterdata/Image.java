/*
 * Holds an image's description and a hash string.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.ecore.EObject;

public interface Image extends EObject {
	String getDescription();
	void setDescription(String value);
	String getHash();
	void setHash(String value);
}
