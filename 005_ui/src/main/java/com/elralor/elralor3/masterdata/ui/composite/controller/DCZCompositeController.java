/*
 * Base for built-in part controllers whose data table has D, C and Z columns. A subclass calls
 * init with its table, which is wrapped in a table controller before the shared setup runs. After
 * the base bindings, the subclass calls initConcreteDataBindingDCZ, which sets the column
 * visibility from the selected element and loads its rows.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.BuiltInPartComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DCZTableComposite;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.DCZDataElement;

import org.eclipse.core.databinding.DataBindingContext;

public abstract class DCZCompositeController<TComponent extends BuiltInPart, TComposite extends BuiltInPartComposite> extends BuiltInPartCompositeController<TComponent, TComposite>{
	
	private TableCompositeController<DCZTableComposite> dataTable;
	
	protected DCZCompositeController(Class<TComponent> componentClass, TComposite detailComposite) {
		super(componentClass, detailComposite);
	}

	protected void init(DCZTableComposite dizTableComposite) {
		// Subclasses call this in place of the no-argument init, and dataTable is set before
		// super.init fills the component list.
		dataTable = new TableCompositeController<>(dizTableComposite);
		super.init();
	}
		 
	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		// Only forwards to the built-in part bindings. The DCZ step is separate so the subclass
		// can supply the cast element and its table.
		super.initConcreteDataBinding(context);
	}
	
	/**
	 * Column flags go to the passed table, while rows go to the controller made in init, so both
	 * calls need the same table. The columns are rebuilt before the rows are loaded.
	 */
	protected void initConcreteDataBindingDCZ(DataBindingContext context, DCZDataElement selectedDizDataElement, DCZTableComposite dizTableComposite){
		//setup columns
		dizTableComposite.setDVisible(selectedDizDataElement.isDVisible());
		dizTableComposite.setCVisible(selectedDizDataElement.isCVisible());
		dizTableComposite.setZVisible(selectedDizDataElement.isZVisible());
		dizTableComposite.refreshColumns();
		//set table data
		dataTable.setData(selectedDizDataElement.getData());
	}
}
