/*
 * Tubing editor whose technical description area holds a single tubing technical-data widget, with
 * a selection table that lists name and producer.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.masterdata.ui.composite.widgets.TubingTechDataComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class TubingComposite extends AbstractComponentCompositeTemplate {

	private TubingTechDataComposite tubingTechData;

	@Inject
	public TubingComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		
		tubingTechData = new TubingTechDataComposite(composite);
	}
	
	@Override
	protected String[] getTableComboColumns() {
		// Both labels come from the parent ui package's Messages, written out in full because this
		// package's Messages class has the same simple name.
		return new String[] { com.elralor.elralor3.masterdata.ui.Messages.TubingComposite_Name, com.elralor.elralor3.masterdata.ui.Messages.TubingComposite_Producer};
	}

	public TubingTechDataComposite getTubingTechData() {
		return tubingTechData;
	}
}
