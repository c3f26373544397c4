/*
 * Controller for the air diffuser view. After the built-in part bindings, each binding pass sets
 * the D, P and Z column visibility of its table from flags on the selected diffuser, then loads
 * the diffuser's data rows.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.AirDiffuserComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.DPZTableComposite;
import com.elralor.elralor3.model.masterdata.AirDiffuser;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class AirDiffuserCompositeController extends BuiltInPartCompositeController<AirDiffuser, AirDiffuserComposite> {
	
	private TableCompositeController<DPZTableComposite> dataTable;
	
	@Inject
	public AirDiffuserCompositeController(AirDiffuserComposite detailComposite) {
		super(AirDiffuser.class, detailComposite);
	}
	
	@Override
	@PostConstruct
	protected void init() {
		// The table controller is created before super.init, which fills the component list, so
		// dataTable is set before any binding pass.
		dataTable = new TableCompositeController<>(composite.getDataTable());
		super.init();
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		DPZTableComposite diTableComposite = composite.getDataTable();
		//set columns
		diTableComposite.setDVisible(selected.isDVisible());
		diTableComposite.setPVisible(selected.isPVisible());
		diTableComposite.setZVisible(selected.isZVisible());
		// The flags are applied before refreshColumns so the rebuilt columns match the selected
		// diffuser before its rows are loaded.
		diTableComposite.refreshColumns();
		//set table data
		dataTable.setData(selected.getData());
	}	
}
