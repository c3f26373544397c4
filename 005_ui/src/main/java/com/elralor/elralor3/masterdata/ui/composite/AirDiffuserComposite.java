/*
 * Built-in part editor that appends a heading and a DPZTableComposite to the inherited technical
 * description tab.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.ui.composite.widgets.DPZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class AirDiffuserComposite extends BuiltInPartComposite {

	private DPZTableComposite dataTable;
	
	@Inject
	public AirDiffuserComposite(Composite parent) {
		super(parent);
	}
	
	@Override
	protected void setTechnicalDescription(Composite parent) {
		super.setTechnicalDescription(parent);
		SWTHelper.createLabel(parent, Messages.AirDiffuserComposite_TechDescription, 1);
		dataTable = new DPZTableComposite(parent);
	}
	
	public DPZTableComposite getDataTable() {
		return dataTable;
	}
	
}
