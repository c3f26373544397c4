/*
 * Presents DIZData as diameter, inner diameter and zeta columns, each gated by a flag. Setters
 * only store the flag. The visible set changes when refreshColumns rebuilds the columns from
 * initTitles, and until then, including right after construction, no column is shown.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import com.elralor.elralor3.model.masterdata.DIZData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class DIZTableComposite extends AbstractTableComposite {
    /**
     * Declared in z, i, d order, but initTitles and initColumns use d, i, z positions.
     */
    private boolean zVisible;
    private boolean iVisible;
    private boolean dVisible;

    public DIZTableComposite(Composite parent) {
        super(parent);
    }

    @Override
    protected ColumnLabelProvider[] initColumns() {
        ColumnLabelProvider[] col = new ColumnLabelProvider[3];

        col[0] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DIZData data = (DIZData) element;
                return String.format("%d", data.getDiameter());
            }
        };

        col[1] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DIZData data = (DIZData) element;
                return String.format("%d", data.getInnerDiameter());
            }
        };

        col[2] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DIZData data = (DIZData) element;
                // Zeta shows two decimals here, e.g. 3.14159 becomes "3.14", with the default
                // locale's separator.
                return String.format("%.2f", data.getZeta());
            }
        };

        return col;
    }

    @Override
    protected String[] initTitles() {
        // If only zVisible is true, the base class creates one column bound to the zeta provider
        // at index 2, and the array from getTableViewerColumns holds nulls at 0 and 1.
        return new String[]{
                dVisible ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DIZTableComposite_diameter : "",
                iVisible
                        ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DIZTableComposite_innerDiameter
                        : "",
                zVisible ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DIZTableComposite_zeta : ""};
    }

    public void setDVisible(boolean dVisible) {
        this.dVisible = dVisible;
    }

    public void setIVisible(boolean iVisible) {
        this.iVisible = iVisible;
    }

    public void setZVisible(boolean zVisible) {
        this.zVisible = zVisible;
    }
}
