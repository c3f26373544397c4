/*
 * Valve editor: after the inherited built-in-part binding it draws the selected valve's minimum
 * and maximum curves and fills a data table whose two optional column groups follow flags on the
 * valve. Each binding pass sets those flags, rebuilds the columns, then loads the rows.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.ValveComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;
import com.elralor.elralor3.model.masterdata.Valve;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

/**
 * Control for valves
 */
public class ValveCompositeController extends
		BuiltInPartCompositeController<Valve, ValveComposite> {

	/**
	 * Wraps the composite's data table; created in init and reused by every binding pass.
	 */
	private TableCompositeController<DITableComposite> dataTable;

	@Inject
	public ValveCompositeController(ValveComposite composite) {
		super(Valve.class, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		// Assigned before super.init() so it is set whenever initConcreteDataBinding uses it.
		this.dataTable = new TableCompositeController<DITableComposite>(composite.getDataTable());
		super.init();
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);

		// Both curve composites are filled only when a valve is selected.
		if (this.selected != null) {
			initCCurveComposite(this.composite.getMinCCurveComposite(),
					this.selected.getMinCurve());
			initCCurveComposite(this.composite.getMaxCCurveComposite(),
					this.selected.getMaxCurve());
		}

		final DITableComposite diTableComposite = this.composite.getDataTable();
		diTableComposite.setDVisible(this.selected.isDVisible());
		diTableComposite.setIVisible(this.selected.isIVisible());
		// Rebuilding after both flags are set keeps the visible columns in step with the valve
		// before rows load.
		diTableComposite.refreshColumns();
		// Sets the valve's data as viewer input and packs the table.
		this.dataTable.setData(this.selected.getData());
	}

}
