package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.ExternalControlComposite;
import com.elralor.elralor3.model.masterdata.ExternalControl;

import javax.inject.Inject;

/**
 * The {@link ExternalControlCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link ExternalControlComposite}
 */
public class ExternalControlCompositeController extends SuppliesCompositeController<ExternalControl, ExternalControlComposite> {
	@Inject
	public ExternalControlCompositeController(ExternalControlComposite composite) {
		// The class token fixes the component type. All binding and row filling is inherited from
		// SuppliesCompositeController.
		super(ExternalControl.class, composite);
	}
}
