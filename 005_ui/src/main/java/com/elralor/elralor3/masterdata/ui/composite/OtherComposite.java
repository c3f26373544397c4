/*
 * Supplies editor that takes all layout from SuppliesComposite; the constructor only forwards the
 * injected parent.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Does literally nothing right now.
 */
public class OtherComposite extends SuppliesComposite {

	@Inject
	public OtherComposite(Composite parent) {
		super(parent);
	}

}
