package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * The input is a Collection; its elements are shown in iteration order.
 */
class CollectionContentProvider extends ArrayContentProvider {

}
