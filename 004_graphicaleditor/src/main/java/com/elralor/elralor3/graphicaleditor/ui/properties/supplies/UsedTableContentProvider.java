/*
 * Turns a HasSupplies input into table rows by copying its supplies collection into an array.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.model.stranddata.HasSupplies;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * The input is a HasSupplies; the rows are the entries of its supplies map (SuppliesAmountImpl).
 */
class UsedTableContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		// An input of another type throws ClassCastException; an empty collection gives an empty
		// table.
		return ((HasSupplies) inputElement).getSupplies().toArray();
	}

}
