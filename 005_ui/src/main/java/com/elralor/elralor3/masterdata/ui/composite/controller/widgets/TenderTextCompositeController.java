/*
 * Binds the general and special tender-text widgets of a component to the text of its two
 * tender-text objects. bindData has to be called with the component to edit.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.ui.composite.widgets.TenderTextComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.model.masterdata.Component;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;

public class TenderTextCompositeController {

	private final TenderTextComposite tenderTextComposite;

	public TenderTextCompositeController(TenderTextComposite tenderTextComposite) {
		this.tenderTextComposite= tenderTextComposite;

	}

	public void bindData(DataBindingContext context,
			Component selectedComponent) {
		// The dotted path observes the text property of the nested tender-text object, not a
		// property of the component itself. Passing null leaves the strategy choice to
		// BindingHelper.
		BindingHelper.bindData(context, WidgetProperties.text(24).observe(tenderTextComposite.getGeneralTenderText()),
				PojoProperties.value(Component.class, "tenderTextGeneral.text").observe(selectedComponent),null);
		BindingHelper.bindData(context, WidgetProperties.text(24).observe(tenderTextComposite.getSpecificTenderText()),
				PojoProperties.value(Component.class, "tenderTextSpecial.text").observe(selectedComponent),null);	
	}
}
