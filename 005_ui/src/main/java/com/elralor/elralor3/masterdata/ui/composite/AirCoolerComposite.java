/*
 * Built-in part editor whose technical description tab shows the inherited unit field and tube
 * table, then a heading and a DCZTableComposite.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DCZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class AirCoolerComposite extends BuiltInPartComposite {

	private DCZTableComposite dataTable;
	
	@Inject
	public AirCoolerComposite(Composite parent) {
		super(parent);
	}
	
	@Override
	protected void setTechnicalDescription(Composite parent) {
		super.setTechnicalDescription(parent);
		SWTHelper.createLabel(parent, Messages.AirCoolerComposite_TechDescription, 1);
		dataTable = new DCZTableComposite(parent);
	}
	
	public DCZTableComposite getDataTable() {
		return dataTable;
	}
	
}
