/*
 * Shows TPieceCommonData with up to four integer columns: diameter, inner diameter, inflow
 * diameter and inflow inner diameter. Titles come from this package's Messages, and a column is
 * created only for a flag that is true when the base class builds columns. Construction happens
 * with all flags false, so the caller must set flags and call refreshColumns before any column
 * appears. Setting flags alone changes nothing on screen.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import com.elralor.elralor3.model.masterdata.TPieceCommonData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class TPieceCommonDataTableComposite extends AbstractTableComposite {
    /**
     * Each flag decides whether the title at the same index is the translated text or an empty
     * string.
     */
    private boolean diameterVisible;
    private boolean innerDiameterVisible;
    private boolean inflowDiameterVisible;
    private boolean inflowInnerDiameterVisible;

    /**
     * Instantiates a new T-piece common data table composite.
     *
     * @param parent
     *            the parent
     */
    public TPieceCommonDataTableComposite(Composite parent) {
        super(parent);
    }

    @Override
    protected ColumnLabelProvider[] initColumns() {
        // Four providers. The count must equal the length of initTitles, or createTableViewer
        // throws IllegalArgumentException during construction.
        ColumnLabelProvider[] col = new ColumnLabelProvider[4];

        col[0] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                TPieceCommonData data = (TPieceCommonData) element;
                return String.format("%d", data.getDiameter());
            }
        };

        col[1] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                TPieceCommonData data = (TPieceCommonData) element;
                return String.format("%d", data.getInnerDiameter());
            }
        };

        col[2] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                TPieceCommonData data = (TPieceCommonData) element;
                return String.format("%d", data.getInflowDiameter());
            }
        };

        col[3] = new ColumnLabelProvider() {
            @Override
            public String getText(Object element) {
                TPieceCommonData data = (TPieceCommonData) element;
                return String.format("%d", data.getInflowInnerDiameter());
            }
        };

        return col;
    }

    @Override
    protected String[] initTitles() {
        // Turning a flag off and calling refreshColumns disposes the old column and creates none
        // at that index, so later columns shift left in the table.
        return new String[]{diameterVisible ? Messages.TPieceCommonDataTableComposite_diameter : "",
                innerDiameterVisible ? Messages.TPieceCommonDataTableComposite_innerDiameter : "",
                inflowDiameterVisible ? Messages.TPieceCommonDataTableComposite_inflowDiameter : "",
                inflowInnerDiameterVisible ? Messages.TPieceCommonDataTableComposite_inflowInnerDiameter : ""};
    }

    public void setDiameterVisible(boolean diameterVisible) {
        this.diameterVisible = diameterVisible;
    }

    public void setInnerDiameterVisible(boolean innerDiameterVisible) {
        this.innerDiameterVisible = innerDiameterVisible;
    }

    public void setInflowDiameterVisible(boolean inflowDiameterVisible) {
        this.inflowDiameterVisible = inflowDiameterVisible;
    }

    public void setInflowInnerDiameterVisible(boolean inflowInnerDiameterVisible) {
        this.inflowInnerDiameterVisible = inflowInnerDiameterVisible;
    }
}
