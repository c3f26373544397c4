/*
 * Produces the cell text for the used-supplies table: column 0 shows the supply's deliverable name
 * through SWTHelper, every other column shows the amount as a decimal number, and no column has an
 * image.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

class UsedTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		SuppliesAmountImpl amount = (SuppliesAmountImpl)element;
		// A null element is shown as the literal text "null" in every column instead of failing.
		if (amount == null)
			return "null";
		
		if (columnIndex == 0) {
			Supplies component = amount.getKey();
			return SWTHelper.getDeliverableName(component);
		} else {
			return String.valueOf(amount.getValue());
		}
	}
	
}
