package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.SinglePipeFanComposite;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;

import javax.inject.Inject;

/**
 * The {@link SinglePipeFanCompositeController} extends the {@link FanCompositeController}.<br />
 * It handles additional data binding for {@link SinglePipeFanComposite}
 */
public class SinglePipeFanCompositeController extends FanCompositeController<SinglePipeFan, SinglePipeFanComposite> {
	@Inject
	public SinglePipeFanCompositeController(SinglePipeFanComposite composite) {
		// The class token fixes the component type. Table rows, tech data binding and the curve
		// come from FanCompositeController.
		super(SinglePipeFan.class, composite);
	}
}
