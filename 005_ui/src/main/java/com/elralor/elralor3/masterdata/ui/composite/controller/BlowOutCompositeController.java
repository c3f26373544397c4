/*
 * Controller for the blow-out view. Its init passes the composite's data table to the DIZ parent's
 * init, and each binding pass runs the parent bindings followed by the DIZ-specific step for the
 * selected blow-out.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.BlowOutComposite;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.DIZDataElement;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class BlowOutCompositeController extends DIZCompositeController<BlowOut, BlowOutComposite> {
	
	@Inject
	public BlowOutCompositeController(BlowOutComposite detailComposite) {
		super(BlowOut.class,detailComposite);
	}

	@Override
	@PostConstruct
	protected void init() {	
		super.init(composite.getDataTable());
	}
		 
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// The cast needs the selected BlowOut to be a DIZDataElement at run time, and the same
		// data table as in init is passed.
		initConcreteDataBindingDIZ(context, (DIZDataElement)selected, composite.getDataTable());
	}
}
