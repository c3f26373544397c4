package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.MountingComposite;
import com.elralor.elralor3.model.masterdata.Mounting;

import javax.inject.Inject;

/**
 * The {@link MountingCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link MountingComposite}
 */
public class MountingCompositeController extends SuppliesCompositeController<Mounting, MountingComposite> {
	@Inject
	public MountingCompositeController(MountingComposite composite) {
		// The class token fixes the component type. The tech description binding and two-column
		// rows are inherited.
		super(Mounting.class, composite);
	}
}
