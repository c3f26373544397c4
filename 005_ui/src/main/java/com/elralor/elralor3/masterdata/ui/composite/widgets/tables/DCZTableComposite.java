/*
 * Shows DCZData rows in up to three columns: diameter, capacity and zeta. Each column appears only
 * when its flag is set. The base constructor builds the columns before any setter can run, so all
 * titles are empty at first and no column exists. Callers set the flags and then call
 * refreshColumns.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import com.elralor.elralor3.model.masterdata.DCZData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class DCZTableComposite extends AbstractTableComposite {
    /**
     * Visibility flags read by initTitles. They stay false until a setter runs, and a change takes
     * effect only on the next refreshColumns.
     */
    private boolean dVisible;
    private boolean cVisible;
    private boolean zVisible;

    /**
     * Instantiates a new DCZ table composite.
     *
     * @param parent
     *            the parent
     */
    public DCZTableComposite(Composite parent) {
        super(parent);
    }

    @Override
    protected ColumnLabelProvider[] initColumns() {
        // Indices match initTitles: 0 diameter, 1 capacity, 2 zeta. A provider whose title is
        // empty is never attached to a column.
        ColumnLabelProvider[] col = new ColumnLabelProvider[3];

        col[0] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DCZData data = (DCZData) element;
                // %d needs an integral value from getDiameter, otherwise String.format throws.
                return String.format("%d", data.getDiameter());
            }
        };

        col[1] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DCZData data = (DCZData) element;
                // One decimal place with the default locale's separator, e.g. 12.0 shows as "12.0"
                // or "12,0".
                return String.format("%.1f", data.getCapacity());
            }
        };

        col[2] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                DCZData data = (DCZData) element;
                return String.format("%.1f", data.getZeta());
            }
        };

        return col;
    }

    @Override
    protected String[] initTitles() {
        // An empty string here makes the base class skip that column, so with only cVisible set
        // the table gets a single capacity column.
        return new String[]{
                dVisible ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DCZTableComposite_diameter : "",
                cVisible ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DCZTableComposite_capacity : "",
                zVisible ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.DCZTableComposite_zeta : ""};
    }

    public void setDVisible(boolean dVisible) {
        this.dVisible = dVisible;
    }

    public void setCVisible(boolean cVisible) {
        this.cVisible = cVisible;
    }

    public void setZVisible(boolean zVisible) {
        this.zVisible = zVisible;
    }
}
