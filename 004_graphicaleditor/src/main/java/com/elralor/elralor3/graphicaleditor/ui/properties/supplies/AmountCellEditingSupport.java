/*
 * Edits the count of one supplies entry as text in a table cell. getValue shows the entry's value
 * as a plain integer. setValue strips every non-digit, parses what is left, writes it back and
 * refreshes the row. A value of zero first goes through the dialog's removal check; if that does
 * not cancel, the controller updates the selected element and the dialog rebuilds its available
 * supplies.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties.supplies;

import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;

public class AmountCellEditingSupport extends EditingSupport {
    private final SuppliesDialog dialog;
    private final TableViewer viewer;
    private final SuppliesController controller;

    public AmountCellEditingSupport(SuppliesDialog dialog, SuppliesController controller,
            TableViewer viewer) {
        super(viewer);
        this.dialog = dialog;
        this.controller = controller;
        this.viewer = viewer;
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        return new TextCellEditor(viewer.getTable());
    }

    @Override
    protected boolean canEdit(Object element) {
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        SuppliesAmountImpl sa = (SuppliesAmountImpl) element;
        return String.format("%d", sa.getValue().intValue());
    }

    @Override
    protected void setValue(Object element, Object value) {
        SuppliesAmountImpl amount = (SuppliesAmountImpl) element;
        int intValue;

        try {
            // Stripping non-digits turns "-3" into 3 and "1.5" into 15. Input with no digits
            // leaves "", and a digit run beyond int range also fails, so parseInt throws and the
            // edit is dropped unchanged.
            intValue = Integer.parseInt(((String)value).replaceAll("\\D+", ""));
        } catch (NumberFormatException e) {
            return;
        }

        if (intValue == 0) {
            // When this call returns true the edit is abandoned and the amount keeps its old
            // value.
            if (dialog.showErrorRemoveDialog(amount)) { return; }

            // Changes the list of available Supplies
            HasSupplies selected = dialog.getSelectedElement();
            // Passing 0 makes the controller's update remove this key from the selected element's
            // supplies map instead of storing a zero.
            controller.update(selected, amount.getKey(), intValue);
            dialog.resetAvailableSupplies(selected);
        }

        // The row's own entry is still set to the new value, zero included, so the table shows
        // what was typed.
        amount.setValue(intValue);

        viewer.update(amount, null);
    }
}
