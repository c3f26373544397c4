/*
 * Inherits all layout and behaviour from FanComposite; the constructor only lets injection supply
 * the parent.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Does literally nothing right now.
 */
public class SinglePipeFanComposite extends FanComposite {

	@Inject
	public SinglePipeFanComposite(Composite parent) {
		super(parent);
	}

}
