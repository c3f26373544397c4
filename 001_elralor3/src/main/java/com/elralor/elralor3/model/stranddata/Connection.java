/*
 * EMF object that holds one settable BaseElement reference named to.
 */
package com.elralor.elralor3.model.stranddata;

import org.eclipse.emf.ecore.EObject;

/**
 * One link slot of an element, pointing to the neighbouring element or null.
 */
public interface Connection extends EObject {

	BaseElement getTo();

	void setTo(BaseElement to);

}
