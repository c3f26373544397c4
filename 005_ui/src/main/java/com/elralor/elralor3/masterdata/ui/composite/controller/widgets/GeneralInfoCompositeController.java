/*
 * Binds the general-info panel's widgets to a component's common fields: article number (or a
 * property chosen by a subclass), the deliverable flag, description and name. Callers pass the
 * binding context and selected component to bindData; the overridable property getter lets
 * subclasses redirect the article-number field.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.ui.composite.widgets.GeneralInfoComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.masterdata.ui.validator.EmptyValidator;
import com.elralor.elralor3.masterdata.ui.validator.StandardComponentValidator;
import com.elralor.elralor3.model.masterdata.Component;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.SWT;

public class GeneralInfoCompositeController {

	/**
	 * The panel whose widgets are bound; set once in the constructor.
	 */
	private final GeneralInfoComposite generalInfoComposite;

	public GeneralInfoCompositeController(GeneralInfoComposite generalInfoComposite) {
		this.generalInfoComposite = generalInfoComposite;
	}

	/**
	 * Adds four bindings to the given context, one per widget, each observing selectedComponent
	 * through plain field access.
	 */
	public void bindData(DataBindingContext context, Component selectedComponent) {
		/* validator for fields */
		UpdateValueStrategy updateStrategyWithValidator = new UpdateValueStrategy();
		EmptyValidator validator = new EmptyValidator(4);
		// The validator runs before a value is written to its destination, so an invalid name is
		// not stored.
		updateStrategyWithValidator.setBeforeSetValidator(validator);
		// A fresh strategy per call, because its validator is built around the component being
		// bound.
		UpdateValueStrategy updateStrategyWithStandardComponentValidator = new UpdateValueStrategy();
		updateStrategyWithStandardComponentValidator
				.setBeforeSetValidator(new StandardComponentValidator(
						selectedComponent));
		
		// The model side comes from the overridable getter, so subclasses decide which property
		// this text field edits; no strategy is supplied.
		BindingHelper.bindData(
				context,
				WidgetProperties.text(SWT.Modify).observe(
						generalInfoComposite.getArticleNumberText()),
				getArticelNoOrManufacturerBeanValueProperty().observe(selectedComponent), null);

		// The checkbox state is bound to "deliverable" and checked against the selected component
		// before it is set.
		BindingHelper.bindData(
				context,
				WidgetProperties.buttonSelection().observe(
						generalInfoComposite.getDeliverableButton()),
				PojoProperties.value(Component.class, "deliverable").observe(
						selectedComponent),
				updateStrategyWithStandardComponentValidator);

		// Description text is bound without a validator.
		BindingHelper.bindData(
				context,
				WidgetProperties.text(SWT.Modify).observe(
						generalInfoComposite.getDescriptionText()),
				PojoProperties.value(Component.class, "description").observe(
						selectedComponent), null);

		// The name field is the only one using the EmptyValidator strategy.
		BindingHelper.bindData(
				context,
				WidgetProperties.text(SWT.Modify).observe(
						generalInfoComposite.getNameTextField()),
				PojoProperties.value(Component.class, "name").observe(
						selectedComponent), updateStrategyWithValidator);

	}

	/**
	 * Default target for the article-number field; overridden to bind another property.
	 */
	protected IBeanValueProperty getArticelNoOrManufacturerBeanValueProperty() {
		return PojoProperties.value(Component.class, "articleNumber");
	}

	/**
	 * Shows or hides the whole general-info panel.
	 */
	public void setVisible(boolean visible) {
		generalInfoComposite.setVisible(visible);
	}

}
