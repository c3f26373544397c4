/*
 * Fan editor using FanComposite's columns and tabs unchanged.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class BlowerComposite extends FanComposite {

	@Inject
	public BlowerComposite(Composite parent) {
		super(parent);
	}
	
}
