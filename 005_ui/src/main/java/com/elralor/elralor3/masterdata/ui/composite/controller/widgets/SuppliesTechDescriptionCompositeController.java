/*
 * Binds a supply's long description and lists the fans assigned to it. The fan table wrapper is
 * built once from the composite; each bindData call binds the text to "infoText" and reloads the
 * table with the fans that the filter returns for the supply.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedFansTableComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.SuppliesTechDescriptionComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.Supplies;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.SWT;

public class SuppliesTechDescriptionCompositeController {

	private final SuppliesTechDescriptionComposite composite;
	/**
	 * Wraps the assigned-fans table; created once in the constructor and reused for every supply.
	 */
	private final TableCompositeController<AssignedFansTableComposite> fanTableController;
	/**
	 * Supplies the fans assigned to a given supply.
	 */
	private final AssignedComponentFilter<Fan> filter;
	
	public SuppliesTechDescriptionCompositeController(SuppliesTechDescriptionComposite composite, AssignedComponentFilter<Fan> filter) {
		this.composite = composite;
		this.filter = filter;
		this.fanTableController = new TableCompositeController<AssignedFansTableComposite>(composite.getAssignedFansTableComposite());
	}
	
	public void bindData(DataBindingContext context, Supplies selected) {
		// The long-description text widget edits the supply's "infoText" field, with no strategy
		// passed.
		BindingHelper.bindData(
				context,
				WidgetProperties.text(SWT.Modify).observe(
						this.composite.getDescriptionLong()),
				PojoProperties.value(Supplies.class, "infoText").observe(
						selected), null);
		// Sets the filter's fan result as table input and packs the table.
		this.fanTableController
		.setData(this.filter.get(Fan.class, selected));
	}
}
