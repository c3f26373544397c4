/*
 * Displays FanConnectionData in up to four columns: nominal diameter, inner diameter, outflow
 * diameter and quantity, all formatted as whole numbers. Each column exists only while its flag is
 * set when refreshColumns rebuilds the table. The base constructor runs with every flag false, so
 * a new table has no columns and stays hidden until the caller sets flags and refreshes.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import com.elralor.elralor3.model.masterdata.FanConnectionData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * Table for FanConnectionData with column for nominal diameter, inflow diameter, outflow diameter and quantity.
 */
public class FanConnectionTableComposite extends AbstractTableComposite {

    /**
     * The flags map by position to titles 0 to 3. The setter parameter names differ from the field
     * names, but each setter writes exactly one flag.
     */
    private boolean nominalDiameterVisible;
    private boolean inwardDiameterVisible;
    private boolean outwardDiameterVisible;
    private boolean quantityVisible;

    public FanConnectionTableComposite(Composite parent) {
        super(parent);
    }

    @Override
    protected ColumnLabelProvider[] initColumns() {
        // Slots line up with initTitles. The base class ignores any slot whose title is empty, so
        // that provider is built but never used.
        ColumnLabelProvider[] col = new ColumnLabelProvider[4];

        col[0] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                FanConnectionData data = (FanConnectionData) element;
                return String.format("%d", data.getDiameter());
            }
        };

        col[1] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                FanConnectionData data = (FanConnectionData) element;
                // The inward flag controls this column, which reads getInnerDiameter.
                return String.format("%d", data.getInnerDiameter());
            }
        };

        col[2] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                FanConnectionData data = (FanConnectionData) element;
                // Outflow diameter is shown under the outward-diameter title.
                return String.format("%d", data.getOutflowDiameter());
            }
        };

        col[3] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                FanConnectionData data = (FanConnectionData) element;
                return String.format("%d", data.getQuantity());
            }
        };

        return col;
    }

    @Override
    protected String[] initTitles() {
        // Example: with the nominal and quantity flags set, the titles are [diameter, "", "",
        // quantity]. That gives two table columns in that order, and the viewer-column array holds
        // nulls at 1 and 2.
        return new String[]{
                nominalDiameterVisible
                        ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.FanConnectionTableComposite_diameter
                        : "",
                inwardDiameterVisible
                        ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.FanConnectionTableComposite_innerDiameter
                        : "",
                outwardDiameterVisible
                        ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.FanConnectionTableComposite_outwardDiameter
                        : "",
                quantityVisible
                        ? com.elralor.elralor3.masterdata.ui.composite.widgets.Messages.FanConnectionTableComposite_quantity
                        : ""};
    }

    public void setNominalDiameterVisible(boolean dVisible) {
        this.nominalDiameterVisible = dVisible;
    }

    public void setInwardDiameterVisible(boolean iVisible) {
        this.inwardDiameterVisible = iVisible;
    }

    public void setOutwardDiameterVisible(boolean oVisible) {
        this.outwardDiameterVisible = oVisible;
    }

    public void setQuantityVisible(boolean qVisible) {
        this.quantityVisible = qVisible;
    }
}
