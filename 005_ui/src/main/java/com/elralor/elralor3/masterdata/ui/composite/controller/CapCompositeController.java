package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.CapComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;
import com.elralor.elralor3.model.masterdata.Cap;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class CapCompositeController extends BuiltInPartCompositeController<Cap, CapComposite> {

	private TableCompositeController<DITableComposite> dataTable;
	
	@Inject
	public CapCompositeController(CapComposite detailComposite) {
		super(Cap.class, detailComposite);
	}

	@Override
	@PostConstruct
	protected void init() {
		// Created before super.init, which fills the component list, so dataTable is ready for the
		// first binding pass.
		dataTable = new TableCompositeController<>(composite.getDataTable());
		super.init();
	}	
	
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		
		DITableComposite diTableComposite = composite.getDataTable();
		//setup columns
		diTableComposite.setDVisible(selected.isDVisible());
		diTableComposite.setIVisible(selected.isIVisible());
		// Columns are rebuilt after both flags are set and before the rows are loaded, so the data
		// lands in the right columns.
		diTableComposite.refreshColumns();
		//set table data
		dataTable.setData(selected.getData());
	}	
}
