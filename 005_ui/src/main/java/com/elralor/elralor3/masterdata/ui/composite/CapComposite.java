/*
 * Built-in part editor that appends a heading and a DITableComposite to the inherited unit and
 * tube widgets.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class CapComposite extends BuiltInPartComposite {

	private DITableComposite dataTable;

	@Inject
	public CapComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite parent) {
		super.setTechnicalDescription(parent);
		SWTHelper.createLabel(parent,Messages.CapComposite_TechDescription, 1);
		dataTable = new DITableComposite(parent);
	}
	
	public DITableComposite getDataTable() {
		return dataTable;
	}
	
}
