/*
 * Lists DIData rows in a diameter column and an inner diameter column. Each column is created only
 * when its flag is true at the time refreshColumns runs. Right after construction both flags are
 * false, so the table has no columns and is hidden.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import com.elralor.elralor3.model.masterdata.DIData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class DITableComposite extends AbstractTableComposite {
    private boolean dVisible;
    private boolean iVisible;

    public DITableComposite(Composite parent) {
        super(parent);
    }

    @Override
    protected ColumnLabelProvider[] initColumns() {
        // Two providers, matched by index to the two titles. Both format integral values with %d.
        ColumnLabelProvider[] col = new ColumnLabelProvider[2];

        col[0] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DIData data = (DIData) element;
                return String.format("%d", data.getDiameter());
            }
        };

        col[1] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DIData data = (DIData) element;
                return String.format("%d", data.getInnerDiameter());
            }
        };

        return col;
    }

    @Override
    protected String[] initTitles() {
        // The order must stay in step with initColumns, and the array length must stay 2 or
        // refreshColumns throws AssertionError.
        return new String[]{
                dVisible ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DITableComposite_diameter : "",
                iVisible
                        ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DITableComposite_innerDiameter
                        : ""};
    }

    public void setDVisible(boolean dVisible) {
        this.dVisible = dVisible;
    }

    public void setIVisible(boolean iVisible) {
        this.iVisible = iVisible;
    }
}
