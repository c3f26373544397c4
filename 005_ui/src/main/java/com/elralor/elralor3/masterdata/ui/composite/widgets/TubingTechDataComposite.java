/*
 * Wraps one tubing tech data table in a one-column grid that fills its parent. The table is
 * created in createControls, which subclasses may override.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.TubingTechDataTableComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class TubingTechDataComposite extends Composite {

	private TubingTechDataTableComposite tubingTechDataTableComposite;

	public TubingTechDataComposite(Composite parent) {
		super(parent, SWT.NONE);
		this.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		this.setLayout(new GridLayout(1, false));

		// Runs after the layout is set, so the table is laid out by the one-column grid.
		createControls();
	}

	/**
	 * An override that does not call super leaves the table unassigned, and getTubeDataTable then
	 * returns null.
	 */
	protected void createControls() {
		tubingTechDataTableComposite = new TubingTechDataTableComposite(this);
	}

	public TubingTechDataTableComposite getTubeDataTable() {
		return tubingTechDataTableComposite;
	}

}
