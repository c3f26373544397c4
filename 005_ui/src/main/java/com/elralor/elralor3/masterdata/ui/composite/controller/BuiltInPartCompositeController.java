/*
 * Shared base for built-in part controllers. It supplies a built-in part version of the general
 * info controller and binds the unit text field to the selected part's unit property. It also
 * fills a table with the tubing that the injected filter reports for that part, while list rows
 * show name and manufacturer. Subclasses create their own table controllers before calling
 * super.init, and call super.initConcreteDataBinding before adding their own bindings.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.model.interfaces.AssignedComponentFilter;
import com.elralor.elralor3.masterdata.ui.composite.BuiltInPartComposite;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.BuiltInPartGeneralInfoCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.GeneralInfoCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.controller.widgets.TableCompositeController;
import com.elralor.elralor3.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import com.elralor.elralor3.masterdata.ui.helper.BindingHelper;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Tubing;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.TableItem;

public abstract class BuiltInPartCompositeController<TComponent extends BuiltInPart, TComposite extends BuiltInPartComposite> extends AbstractComponentCompositeTemplateController<TComponent,TComposite> {

	@Inject
	private AssignedComponentFilter<Tubing> filter;
	
	private TableCompositeController<AssignedTubesTableComposite> tubesTableController;
	
	protected BuiltInPartCompositeController(Class<TComponent> componentClass, TComposite template) {		
		super(componentClass, template);
	}	

	@Override
	protected GeneralInfoCompositeController getGeneralInfoCompositeController() {
		// Overrides the base factory, which initControllers calls once during init.
		return new BuiltInPartGeneralInfoCompositeController(composite.getGeneralInfoComposite());
	}	
	
	@Override
	@PostConstruct
	protected void init() {
		// Created before super.init because that call fills the list, and binding passes use this
		// controller.
		tubesTableController = new TableCompositeController<>(composite.getAssociatedTubesTable());
		super.init();	
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {		
		// The field pushes its value on each SWT.Modify event, that is on every text change, and
		// the property is looked up by the name "unit".
		BindingHelper.bindData(context, WidgetProperties.text(SWT.Modify).observe(composite.getUnit()), PojoProperties.value(BuiltInPart.class, "unit").observe(selected), null);

		// The filter is queried again on every binding pass, so switching or refreshing the part
		// reloads its assigned tubes.
		tubesTableController.setData(filter.get(Tubing.class, selected));
	}
	
	@Override
	protected void fillTableItem(TableItem item, TComponent assignedComponent) {
		// Each row has two columns: name first, then manufacturer.
		item.setText(new String[]{assignedComponent.getName(),assignedComponent.getManufacturer()});
	}	
}
