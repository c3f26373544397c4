/*
 * Drives the T-piece editor: besides the inherited built-in-part binding, it fills a data table
 * whose four diameter columns are shown or hidden by flags read from the selected piece. Each
 * binding pass sets the flags, rebuilds the columns, then loads the rows.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.TPieceComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.TPieceCommonDataTableComposite;
import com.elralor.elralor3.model.masterdata.TPiece;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class TPieceCompositeController extends BuiltInPartCompositeController<TPiece, TPieceComposite> {

	private TableCompositeController<TPieceCommonDataTableComposite> dataTable;
	
	@Inject
	public TPieceCompositeController(TPieceComposite composite) {
		super(TPiece.class, composite);
	}
	
	@PostConstruct
	@Override
	protected void init() {
		// Created before super.init() so the wrapper already exists whenever
		// initConcreteDataBinding dereferences it.
		dataTable = new TableCompositeController<TPieceCommonDataTableComposite>(composite.getDataTable());
		super.init();
	}
	
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		TPieceCommonDataTableComposite tPieceCommonDataTableComposite = composite.getDataTable();
		tPieceCommonDataTableComposite.setDiameterVisible(selected.isDiameterVisible());
		tPieceCommonDataTableComposite.setInnerDiameterVisible(selected.isInnerDiameterVisible());
		tPieceCommonDataTableComposite.setInflowDiameterVisible(selected.isInflowDiameterVisible());
		tPieceCommonDataTableComposite.setInflowInnerDiameterVisible(selected.isInflowInnerDiameterVisible());
		// Columns are rebuilt only after all four flags are set and before rows load, so input and
		// packing apply to the final column set.
		tPieceCommonDataTableComposite.refreshColumns();
		dataTable.setData(selected.getData());
	}
}
