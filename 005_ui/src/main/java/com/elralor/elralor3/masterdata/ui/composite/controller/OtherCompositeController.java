package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.OtherComposite;
import com.elralor.elralor3.model.masterdata.Other;

import javax.inject.Inject;

/**
 * The {@link OtherCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link OtherComposite}
 */
public class OtherCompositeController extends SuppliesCompositeController<Other, OtherComposite>{
	@Inject
	public OtherCompositeController(OtherComposite composite) {
		// Only the component type differs; all behaviour comes from SuppliesCompositeController.
		super(Other.class, composite);
	}
}
