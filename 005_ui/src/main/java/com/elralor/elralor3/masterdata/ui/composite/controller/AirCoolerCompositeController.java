/*
 * Controller for the air cooler view. Its init hands the composite's data table to the DCZ parent,
 * which wraps the table before the shared setup runs. Each binding pass runs the built-in part
 * bindings and then the DCZ column and row step.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.AirCoolerComposite;
import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.DCZDataElement;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class AirCoolerCompositeController extends DCZCompositeController<AirCooler, AirCoolerComposite> {

	@Inject
	public AirCoolerCompositeController(AirCoolerComposite detailComposite) {
		super(AirCooler.class, detailComposite);
	}
	
	@Override
	@PostConstruct
	protected void init() {	
		super.init(composite.getDataTable());
	}
		 
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// The cast needs the selected AirCooler to be a DCZDataElement at run time, and the table
		// passed here matches the one given to init.
		initConcreteDataBindingDCZ(context, (DCZDataElement)selected, composite.getDataTable());
	}		
}
