/*
 * Binds an evaporator through the DCZ controller chain; the class is package-private, so only code
 * in this package can name it. init runs after injection and hands the composite's data table to
 * the parent, and every binding pass adds the DCZ table binding after the inherited one.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.EvaporatorComposite;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.Evaporator;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * The {@link EvaporatorCompositeController} extends the {@link DCZCompositeController}.<br />
 * It handles additional data binding for {@link EvaporatorComposite}
 */
class EvaporatorCompositeController extends DCZCompositeController<Evaporator, EvaporatorComposite> {

	@Inject
	public EvaporatorCompositeController(EvaporatorComposite composite) {
		super(Evaporator.class, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		super.init(composite.getDataTable());
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		initConcreteDataBindingDCZ(context, (DCZDataElement) selected, composite.getDataTable());
	}
}
