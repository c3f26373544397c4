/*
 * Wall built-in parts reuse the fan editor's binding and add two curve displays, one for the
 * inflow curve and one for the outflow curve of the selected part.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.WallBuiltInPartComposite;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class WallBuiltInPartCompositeController
		extends FanCompositeController<WallBuiltInPart, WallBuiltInPartComposite> {

	@Inject
	public WallBuiltInPartCompositeController(WallBuiltInPartComposite composite) {
		super(WallBuiltInPart.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// Curves are drawn only when a part is selected; the inflow composite shows getCurve(),
		// the outflow one shows getOutFlowCurve().
		if (selected != null) {
			initCCurveComposite(composite.getInflowCCurveComposite(), selected.getCurve());
			initCCurveComposite(composite.getOutflowCCurveComposite(), selected.getOutFlowCurve());
		}
	}
}
