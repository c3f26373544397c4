package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.ReplacementComposite;
import com.elralor.elralor3.model.masterdata.Replacement;

import javax.inject.Inject;

/**
 * The {@link ReplacementCompositeController} extends the {@link SuppliesCompositeController}.<br />
 * It handles additional data binding for {@link ReplacementComposite}
 */
public class ReplacementCompositeController extends SuppliesCompositeController<Replacement, ReplacementComposite> {
	@Inject
	public ReplacementCompositeController(ReplacementComposite composite) {
		// Only the component type differs. Tech description binding and row filling come from
		// SuppliesCompositeController.
		super(Replacement.class, composite);
	}
}
