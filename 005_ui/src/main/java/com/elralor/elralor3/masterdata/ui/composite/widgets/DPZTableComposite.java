/*
 * Shows DPZ data rows in three columns: diameter, pins and zeta. The three visibility flags only
 * decide whether each column gets a header title. The cell text is rendered regardless of the
 * flags.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.AbstractTableComposite;
import com.elralor.elralor3.model.masterdata.DPZData;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class DPZTableComposite extends AbstractTableComposite {

	/**
	 * Default to false, so columns stay untitled unless the setters are called before the titles
	 * are read.
	 */
	private boolean dVisible;
	private boolean pVisible;
	private boolean zVisible;

	public DPZTableComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected ColumnLabelProvider[] initColumns() {
		ColumnLabelProvider[] col = new ColumnLabelProvider[3];

		col[0] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				DPZData data = (DPZData) element;
				// "%d" needs an integral diameter and pin count, or String.format throws.
				return String.format("%d", data.getDiameter());
			}
		};

		col[1] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				DPZData data = (DPZData) element;
				return String.format("%d", data.getPins());
			}
		};

		col[2] = new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				DPZData data = (DPZData) element;
				// Zeta is shown with one decimal, so 1.26 becomes "1.3". The decimal separator
				// follows the default locale.
				return String.format("%.1f", data.getZeta());
			}
		};

		return col;
	}

	@Override
	protected String[] initTitles() {
		return new String[] {
				dVisible ? Messages.DPZTableComposite_diameter : "",
				pVisible ? Messages.DPZTableComposite_pins : "",
				zVisible ? Messages.DPZTableComposite_zeta : "" };
	}

	public void setDVisible(boolean dVisible) {
		this.dVisible = dVisible;
	}

	public void setPVisible(boolean pVisible) {
		this.pVisible = pVisible;
	}

	public void setZVisible(boolean zVisible) {
		this.zVisible = zVisible;
	}
}
