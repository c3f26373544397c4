/*
 * Table label provider for supplies rows: it never gives an image and fills only the first column,
 * taking the text from SWTHelper.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.masterdata.Supplies;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Column 0 shows the supply's deliverable name.
 */
class AvailableLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (columnIndex == 0) {
			// The cast expects every row to be a Supplies; any other element throws
			// ClassCastException.
			return SWTHelper.getDeliverableName((Supplies) element);
		}
		// Other columns get an empty string rather than null.
		return "";
	}

}
