/*
 * Ties the fan controller to the Blower type and BlowerComposite, and passes Blower.class up as
 * the class used for loading and matching components.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.BlowerComposite;
import com.elralor.elralor3.model.masterdata.Blower;

import javax.inject.Inject;

public class BlowerCompositeController extends FanCompositeController<Blower, BlowerComposite> {

	@Inject
	public BlowerCompositeController(BlowerComposite detailComposite) {
		super(Blower.class, detailComposite);
	}
}
