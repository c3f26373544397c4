/*
 * Subclass of SuppliesComposite that adds no widgets or overrides; only an injectable constructor
 * is declared.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class ExternalControlComposite extends SuppliesComposite {

	@Inject
	public ExternalControlComposite(Composite parent) {
		super(parent);
	}

}
