/*
 * Base for the supplies editors. The technical description area holds one supplies widget, and the
 * selection table shows the name and article number.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.masterdata.ui.composite.widgets.SuppliesTechDescriptionComposite;

import org.eclipse.swt.widgets.Composite;

/**
 * Contains a standard / template composite layout for supplies.
 */
public abstract class SuppliesComposite extends AbstractComponentCompositeTemplate {

	/**
	 * Null until setTechnicalDescription has run.
	 */
	private SuppliesTechDescriptionComposite suppliesTechDescriptionComposite;

	public SuppliesComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		suppliesTechDescriptionComposite = new SuppliesTechDescriptionComposite(composite);
	}
	
	@Override
	protected String[] getTableComboColumns() {
		// Labels come from the parent ui package's Messages, written out in full because this
		// package's own Messages class hides the simple name.
		return new String[] {com.elralor.elralor3.masterdata.ui.Messages.SuppliesComposite_Name, com.elralor.elralor3.masterdata.ui.Messages.SuppliesComposite_ArticleNo};
	}

	public SuppliesTechDescriptionComposite getSuppliesTechDescriptionComposite() {
		return suppliesTechDescriptionComposite;
	}

	
}
