package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.gef.requests.CreationFactory;

/**
 * A creation factory that does not require any element at its source
 * (to be created on creation tool), but is free-placeable.
 * 
 *
 */
public interface FreelyPlaceableCreationFactory extends CreationFactory {

	/**
	 * Creates an element from the strand alone; no source element is needed.
	 */
	public BaseElement getNewObject(final Strand strand);
	
}
