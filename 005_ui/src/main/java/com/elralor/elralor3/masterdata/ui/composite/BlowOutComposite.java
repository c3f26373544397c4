/*
 * Built-in part editor adding a heading and a DIZTableComposite under the inherited unit and tube
 * widgets.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DIZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class BlowOutComposite extends BuiltInPartComposite {

	private DIZTableComposite dataTable;
	
	@Inject
	public BlowOutComposite(Composite parent) {
		super(parent);
	}
	
	@Override
	protected void setTechnicalDescription(Composite parent) {
		super.setTechnicalDescription(parent);
		SWTHelper.createLabel(parent, Messages.BlowOutComposite_TechDescription, 1);
		dataTable = new DIZTableComposite(parent);
	}
	
	public DIZTableComposite getDataTable() {
		return dataTable;
	}
	
}
