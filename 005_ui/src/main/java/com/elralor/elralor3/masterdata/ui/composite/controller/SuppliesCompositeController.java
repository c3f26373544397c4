/*
 * Gives supply-type components a shared controller: the list shows name and article number, and
 * the detail view is bound through one tech description sub-controller that also receives an
 * injected fan filter. Several controllers in the document, such as the mounting and supply air
 * ones, add nothing but a constructor.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.ui.composite.SuppliesComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.SuppliesTechDescriptionCompositeController;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.Supplies;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.widgets.TableItem;

/**
 * This class must be extended by any {@link AbstractComponentCompositeTemplateController}
 * that is based on {@link Supplies}.<br />
 * It provides additional controller logic for UI elements mapping datatypes of
 * {@link SuppliesTechDescriptionCompositeController}.
 */
public abstract class SuppliesCompositeController<TComponent extends Supplies, TComposite extends SuppliesComposite> extends AbstractComponentCompositeTemplateController<TComponent, TComposite> {

	private SuppliesTechDescriptionCompositeController techDescriptionController;

	@Inject
	private AssignedComponentFilter<Fan> filter;

	public SuppliesCompositeController(Class<TComponent> componentClass, TComposite composite) {
		super(componentClass, composite);
	}

	@Override
	@PostConstruct
	protected void init() {
		// Built in the @PostConstruct method, not the constructor, because filter is
		// field-injected and only set after construction; it is created before super.init() so it
		// exists before any binding pass.
		techDescriptionController = new SuppliesTechDescriptionCompositeController(composite.getSuppliesTechDescriptionComposite(), filter);
		super.init();
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		techDescriptionController.bindData(context, selected);
	}

	@Override
	protected void fillTableItem(TableItem item, TComponent component) {
		item.setText(new String[] { component.getName(), component.getArticleNumber() });
	}
}
