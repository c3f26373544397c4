package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.ExhaustHoodComposite;
import com.elralor.elralor3.model.masterdata.ExhaustHood;

import javax.inject.Inject;

/**
 * The {@link ExhaustHoodCompositeController} extends the {@link FanCompositeController}.<br />
 * It handles additional data binding for {@link ExhaustHoodComposite}
 */
public class ExhaustHoodCompositeController extends FanCompositeController<ExhaustHood, ExhaustHoodComposite> {
	@Inject
	public ExhaustHoodCompositeController(ExhaustHoodComposite composite) {
		// All table and binding behaviour comes from FanCompositeController. The class token fixes
		// the component type.
		super(ExhaustHood.class, composite);
	}
}
