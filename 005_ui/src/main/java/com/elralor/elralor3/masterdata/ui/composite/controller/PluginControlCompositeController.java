package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.PluginControlComposite;
import com.elralor.elralor3.model.masterdata.PluginControl;

import javax.inject.Inject;

/**
 * The {@link PluginControlCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link PluginControlComposite}
 */
public class PluginControlCompositeController extends SuppliesCompositeController<PluginControl, PluginControlComposite> {
	@Inject
	public PluginControlCompositeController(PluginControlComposite composite) {
		// Only the component type differs. Tech description binding and the name and article
		// number rows are inherited.
		super(PluginControl.class, composite);
	}
}
