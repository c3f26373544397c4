package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.ui.composite.HeatPumpComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.CCurveComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.tables.DITableComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.Tubing;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.widgets.TableItem;

/**
 * The {@link HeatPumpCompositeController} extends the {@link AbstractComponentCompositeTemplateController}<br />
 * It handles additional data binding for {@link HeatPumpComposite}
 */
public class HeatPumpCompositeController extends AbstractComponentCompositeTemplateController<HeatPump, HeatPumpComposite> {

	/**
	 * Resolves which tubings are assigned to the selected heat pump for the tubes table.
	 */
	@Inject
	private AssignedComponentFilter<Tubing> filter;

	private TableCompositeController<AssignedTubesTableComposite> tubesTableController;
	private TableCompositeController<DITableComposite> dataTable;

	@Inject
	public HeatPumpCompositeController(HeatPumpComposite composite) {
		super(HeatPump.class, composite);
	}

	/**
	 * Hands the selection's curve list to the display widget and then lays out the composite so it
	 * reflects the new curve; called only when a selection exists.
	 */
	private void createCharacteristicCurve() {
		CCurveComposite ccc = composite.getCharacteristicCurveComposite();
		EList<CharacteristicCurve> curve = selected.getCurve();
		ccc.getDisplayCurve().setCurve(curve);
		ccc.layout();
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
		BindingHelper.bindData(context, WidgetProperties.text(24).observe(composite.getUnit()), PojoProperties.value(HeatPump.class, "unit").observe(selected), null);
		// Replaces the tubes table content with the tubings the filter assigns to this heat pump.
		tubesTableController.setData(filter.get(Tubing.class, selected));

		DITableComposite diTableComposite = composite.getDataTable();
		diTableComposite.setDVisible(selected.isDVisible());
		diTableComposite.setIVisible(selected.isIVisible());
		diTableComposite.refreshColumns();

		dataTable.setData(selected.getData());
		
		if (selected != null) {
			createCharacteristicCurve();
		}
	}

	@Override
	protected void fillTableItem(TableItem item, HeatPump component) {
		// A single column: list rows show only the name.
		item.setText(new String[] { component.getName() });
	}

}
