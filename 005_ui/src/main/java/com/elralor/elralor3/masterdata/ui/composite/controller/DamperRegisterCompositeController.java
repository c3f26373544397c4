/*
 * Drives the damper register editor by reusing the DCZ controller: once injection finishes, init
 * passes the composite's data table to the parent's init, and each binding pass runs the inherited
 * binding first and then the DCZ table binding for the current selection.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.DamperRegisterComposite;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.DamperRegister;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * The {@link DamperRegisterCompositeController} extends the {@link DCZCompositeController}.<br />
 * It handles additional data binding for {@link DamperRegisterComposite}
 */
public class DamperRegisterCompositeController extends DCZCompositeController<DamperRegister, DamperRegisterComposite> {

	@Inject
	public DamperRegisterCompositeController(DamperRegisterComposite composite) {
		super(DamperRegister.class, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init(composite.getDataTable());
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// The cast throws ClassCastException if the selection is not a DCZDataElement.
		initConcreteDataBindingDCZ(context, (DCZDataElement) selected, composite.getDataTable());
	}

}
