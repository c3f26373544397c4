package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.OverflowDeviceComposite;
import com.elralor.elralor3.model.masterdata.OverflowDevice;

import javax.inject.Inject;

/**
 * The {@link OverflowDeviceCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link OverflowDeviceComposite}
 */
public class OverflowDeviceCompositeController extends SuppliesCompositeController<OverflowDevice, OverflowDeviceComposite> {
	@Inject
	public OverflowDeviceCompositeController(OverflowDeviceComposite composite) {
		// The class token fixes the component type. Binding and row filling are inherited from
		// SuppliesCompositeController.
		super(OverflowDevice.class, composite);
	}
}
