/*
 * Tube built-in part editor that adds one labelled DIZ table to the built-in part layout.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DIZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class TubeBuiltInPartComposite extends BuiltInPartComposite {

	private DIZTableComposite dataTable;

	@Inject
	public TubeBuiltInPartComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// Calling super first keeps the base built-in part widgets ahead of this label and table;
		// dataTable stays null until this runs.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.TubeBuiltInPartComposite_TechDescription, 1);
		dataTable = new DIZTableComposite(composite);
	}

	public DIZTableComposite getDataTable() {
		return dataTable;
	}
}
