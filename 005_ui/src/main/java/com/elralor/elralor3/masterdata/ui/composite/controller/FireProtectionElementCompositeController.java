/*
 * Shows a fire protection element's D/I/Z data: init hands the composite's table to the DIZ
 * parent, which wraps it in a table controller and then runs the base init.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.FireProtectionElementComposite;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * The {@link FireProtectionElementCompositeController} extends the {@link DIZCompositeController}.<br />
 * It handles additional data binding for {@link FireProtectionElementComposite}
 */
public class FireProtectionElementCompositeController extends DIZCompositeController<FireProtectionElement, FireProtectionElementComposite> {

	@Inject
	public FireProtectionElementCompositeController(FireProtectionElementComposite composite) {
		super(FireProtectionElement.class, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init(composite.getDataTable());
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		initConcreteDataBindingDIZ(context, (DIZDataElement) selected, composite.getDataTable());
	}

}
