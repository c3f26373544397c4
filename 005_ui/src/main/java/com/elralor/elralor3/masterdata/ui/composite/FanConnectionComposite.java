/*
 * Built-in part editor that appends a heading and a FanConnectionTableComposite to the inherited
 * unit and tube widgets.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.FanConnectionTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class FanConnectionComposite extends BuiltInPartComposite {

	private FanConnectionTableComposite dataTable;
	
	@Inject
	public FanConnectionComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite parent) {
		super.setTechnicalDescription(parent);
		
		SWTHelper.createLabel(parent,Messages.FanConnectionComposite_TechDescription, 1);
		dataTable = new FanConnectionTableComposite(parent);
	}

	public FanConnectionTableComposite getDataTable() {
		return dataTable;
	}
	
}
