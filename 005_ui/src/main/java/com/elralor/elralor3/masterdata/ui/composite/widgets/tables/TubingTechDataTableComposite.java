/*
 * Shows TubeData in fixed diameter, inner diameter and roughness columns. Unlike the sibling
 * tables, every title is non-empty, so all three columns exist and the table is visible as soon as
 * the constructor returns.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets.tables;

import com.elralor.elralor3.model.masterdata.TubeData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.widgets.Composite;

/**
 * Table class for tubing masterdata: diameter, innerDiameter, roughness.
 */
public class TubingTechDataTableComposite extends AbstractTableComposite {

    public TubingTechDataTableComposite(Composite parent) {
        super(parent);
    }

    @Override
    protected ColumnLabelProvider[] initColumns() {
        ColumnLabelProvider[] col = new ColumnLabelProvider[3];

        // Overrides update instead of getText, so only the cell text is set. The image, font and
        // colors that ColumnLabelProvider.update would apply are left out.
        col[0] = new ColumnLabelProvider() {
            @Override
            public void update(final ViewerCell cell) {
                final TubeData data = (TubeData) cell.getElement();
                cell.setText(String.format("%d", data.getDiameter()));
            }
        };

        col[1] = new ColumnLabelProvider() {
            @Override
            public void update(final ViewerCell cell) {
                final TubeData data = (TubeData) cell.getElement();
                cell.setText(String.format("%d", data.getInnerDiameter()));
            }
        };

        col[2] = new ColumnLabelProvider() {
            @Override
            public void update(final ViewerCell cell) {
                final TubeData data = (TubeData) cell.getElement();
                // Roughness is shown with one decimal, e.g. 0.5 as "0.5" in an English locale.
                cell.setText(String.format("%.1f", data.getRoughness()));
            }
        };

        return col;
    }

    @Override
    public String[] initTitles() {
        // Titles come from the masterdata.ui Messages class and are never empty, so no column is
        // skipped.
        return new String[]{com.elralor.elralor3.masterdata.ui.Messages.TubingComposite_Diameter,
                com.elralor.elralor3.masterdata.ui.Messages.TubingComposite_InnerDiameter,
                com.elralor.elralor3.masterdata.ui.Messages.TubingComposite_Roughness};
    }
}
