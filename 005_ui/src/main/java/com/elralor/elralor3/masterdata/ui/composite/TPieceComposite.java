/*
 * T-piece editor that extends the built-in part layout with one labelled common-data table.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.TPieceCommonDataTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class TPieceComposite extends BuiltInPartComposite {

	private TPieceCommonDataTableComposite dataTable;

	@Inject
	public TPieceComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// super runs first, so this label and table are added after the widgets that the built-in
		// part base creates in the same composite.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.TPieceComposite_TechDescription, 1);
		dataTable = new TPieceCommonDataTableComposite(composite);
	}

	public TPieceCommonDataTableComposite getDataTable() {
		return dataTable;
	}
}
