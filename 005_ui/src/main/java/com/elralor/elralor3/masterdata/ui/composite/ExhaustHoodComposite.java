/*
 * Fan editor using FanComposite's columns and tabs unchanged.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class ExhaustHoodComposite extends FanComposite {

	@Inject
	public ExhaustHoodComposite(Composite parent) {
		super(parent);
	}
	
}
