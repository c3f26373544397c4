/*
 * Shows a fan connection's dimension table: init wraps the composite's table in a table controller
 * before the inherited init, and each binding pass sets column visibility from the connection's
 * four flags and then loads its data rows.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.FanConnectionComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.FanConnectionTableComposite;
import com.elralor.elralor3.model.masterdata.FanConnection;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * The {@link FanConnectionCompositeController} extends the {@link BuiltInPartCompositeController}.<br />
 * It handles additional data binding for {@link FanConnectionComposite}
 */
public class FanConnectionCompositeController extends BuiltInPartCompositeController<FanConnection, FanConnectionComposite> {

	private TableCompositeController<FanConnectionTableComposite> dataTable;

	@Inject
	public FanConnectionCompositeController(FanConnectionComposite composite) {
		super(FanConnection.class, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		// Created before super.init() so it is ready for initConcreteDataBinding, which writes to
		// it.
		dataTable = new TableCompositeController<>(composite.getDataTable());
		super.init();
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);

		FanConnectionTableComposite diqTableComposite = composite.getDataTable();
		diqTableComposite.setNominalDiameterVisible(selected.isDVisible());
		diqTableComposite.setInwardDiameterVisible(selected.isIVisible());
		diqTableComposite.setOutwardDiameterVisible(selected.isOVisible());
		diqTableComposite.setQuantityVisible(selected.isQVisible());
		// Columns are refreshed after all four visibility flags are set and before the rows are
		// loaded.
		diqTableComposite.refreshColumns();

		// Rows are passed in the model's own order, unlike the DIZ controller, which sorts a copy
		// first.
		dataTable.setData(selected.getData());
	}

}
