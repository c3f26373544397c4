package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * The input is a Collection; its elements are shown in iteration order.
 */
class CollectionContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return ((Collection<?>) inputElement).toArray();
	}

}
