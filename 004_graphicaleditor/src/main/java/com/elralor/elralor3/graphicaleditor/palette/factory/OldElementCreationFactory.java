package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.gef.requests.CreationFactory;

/**
 * Represents a creation factory that uses the former element - from which it was dragged -
 * to generate a new element.
 * 
 *
 */
public interface OldElementCreationFactory extends CreationFactory {

	/**
	 * The implementations shown return null when the old element has no counterpart.
	 */
	public BaseElement getNewObject(final BaseElement oldElement);
	
}
