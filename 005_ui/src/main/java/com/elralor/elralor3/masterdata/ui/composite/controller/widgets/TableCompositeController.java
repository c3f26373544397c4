/*
 * Thin wrapper around a table composite that loads new input into its viewer and then packs the
 * table so the columns fit the data.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.AbstractTableComposite;

public class TableCompositeController<TableComposite extends AbstractTableComposite> {

	/**
	 * Accessible to subclasses; fixed for the wrapper's lifetime.
	 */
	protected final TableComposite composite;
	
	public TableCompositeController(TableComposite composite) {
		super();
		this.composite = composite;
	}
	
	public TableComposite getTableComposite() {
		return this.composite;
	}

	public void setData(Object input) {
		this.composite.getViewer().setInput(input);
		// Packs after the input is set, so column widths are fitted to the new rows.
		SWTHelper.packTable(this.composite.getViewer().getTable());
	}

}
