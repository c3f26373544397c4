/*
 * Controller for the compact device view. It extends the fan controller by showing the device's
 * outflow characteristic curve, which is set up before the fan bindings on each binding pass.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.CompactDeviceComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.CompactDevice;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.common.util.EList;

public class CompactDeviceCompositeController extends FanCompositeController<CompactDevice, CompactDeviceComposite> {
	
	@Inject
	public CompactDeviceCompositeController(CompactDeviceComposite detailComposite) {
		super(CompactDevice.class, detailComposite);
	}
	
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		if(selected != null){
			// The curve is drawn before super.initConcreteDataBinding, so it is in place when the
			// fan bindings are added.
			createOutflowCharacteristicCurve();
		}
		super.initConcreteDataBinding(context);
	}
	
	protected void createOutflowCharacteristicCurve(){
		CCurveComposite ccc = composite.getOutflowCharacteristicCurveComposite();		
		EList<CharacteristicCurve> curve = selected.getOutFlowCurve();	
		ccc.getDisplayCurve().setCurve(curve);
		// Relays out the composite so the display reflects the newly set curve.
		ccc.layout();
	}


}
