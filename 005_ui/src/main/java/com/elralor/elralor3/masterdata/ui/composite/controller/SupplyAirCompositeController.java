package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.SupplyAirComposite;
import com.elralor.elralor3.model.masterdata.SupplyAir;

import javax.inject.Inject;

/**
 * The {@link SupplyAirCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link SupplyAirComposite}
 */
public class SupplyAirCompositeController extends SuppliesCompositeController<SupplyAir, SupplyAirComposite> {
	@Inject
	public SupplyAirCompositeController(SupplyAirComposite composite) {
		// Only the component type differs; all behaviour is inherited from
		// SuppliesCompositeController.
		super(SupplyAir.class, composite);
	}
}
