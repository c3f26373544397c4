/*
 * Binds a heat exchanger in the editor: the list shows only each item's name, and the detail view
 * binds the unit text, lists the tubings that the injected filter assigns to the selection, fills
 * a D/I data table and sets up the inflow and outflow curves. Both table controllers are created
 * in init before the inherited init runs, so they exist before any binding pass.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.ui.composite.HeatExchangerComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.Tubing;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.widgets.TableItem;

/**
 * The {@link HeatExchangerCompositeController} extends the {@link AbstractComponentCompositeTemplateController}<br />
 * It handles additional data binding for {@link HeatExchangerComposite}
 */
public class HeatExchangerCompositeController extends AbstractComponentCompositeTemplateController<HeatExchanger, HeatExchangerComposite> {

	@Inject
	private AssignedComponentFilter<Tubing> filter;

	private TableCompositeController<AssignedTubesTableComposite> tubesTableController;
	private TableCompositeController<DITableComposite> dataTable;

	@Inject
	public HeatExchangerCompositeController(HeatExchangerComposite composite) {
		super(HeatExchanger.class, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		tubesTableController = new TableCompositeController<>(composite.getAssociatedTubesTable());
		dataTable = new TableCompositeController<>(composite.getDataTable());
		super.init();
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		// Links the unit widget's text to the selection's unit property; PojoProperties reads and
		// writes through plain getters and setters.
		BindingHelper.bindData(context, WidgetProperties.text(24).observe(composite.getUnit()), PojoProperties.value(HeatExchanger.class, "unit").observe(selected), null);
		tubesTableController.setData(filter.get(Tubing.class, selected));

		DITableComposite diTableComposite = composite.getDataTable();
		diTableComposite.setDVisible(selected.isDVisible());
		diTableComposite.setIVisible(selected.isIVisible());
		// Refreshed after both visibility flags are set so the column layout is right before rows
		// are loaded.
		diTableComposite.refreshColumns();

		dataTable.setData(selected.getData());
		
		if (selected != null) {
			// Each curve composite gets its own curve list, so inflow and outflow are drawn
			// independently.
			initCCurveComposite(composite.getInflowCCurveComposite(), selected.getInflowCurve());
			initCCurveComposite(composite.getOutflowCCurveComposite(), selected.getOutflowCurve());
		}
	}

	@Override
	protected void fillTableItem(TableItem item, HeatExchanger component) {
		item.setText(new String[] { component.getName() });
	}

}
