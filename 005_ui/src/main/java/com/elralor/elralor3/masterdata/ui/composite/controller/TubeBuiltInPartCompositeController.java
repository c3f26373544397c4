/*
 * Controls the tube built-in-part editor by reusing the shared DIZ handling: the composite's data
 * table is handed to the superclass at init, and each binding pass adds the DIZ-specific bindings
 * for that table after the inherited ones.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.TubeBuiltInPartComposite;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class TubeBuiltInPartCompositeController extends DIZCompositeController<TubeBuiltInPart, TubeBuiltInPartComposite> {

	@Inject
	public TubeBuiltInPartCompositeController(TubeBuiltInPartComposite composite) {
		super(TubeBuiltInPart.class, composite);
	}
	
	@PostConstruct
	@Override
	protected void init() {
		// Uses the superclass init overload that receives the data table.
		super.init(composite.getDataTable());
	}
	
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// Runs after the inherited binding and binds the selection, viewed as a DIZ data element,
		// to the same table given at init.
		initConcreteDataBindingDIZ(context, (DIZDataElement) selected, composite.getDataTable());
	}

}
