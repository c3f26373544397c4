/*
 * Edits tubing components by feeding the selected tubing's tube data into its tech-data table and
 * showing each component in the list as a name and manufacturer pair.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller;

import com.elralor.elralor3.masterdata.ui.composite.TubingComposite;
import com.elralor.elralor3.model.masterdata.Tubing;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.widgets.TableItem;

public class TubingCompositeController extends
		AbstractComponentCompositeTemplateController<Tubing, TubingComposite> {

	@Inject
	public TubingCompositeController(TubingComposite composite) {
		super(Tubing.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		
		// The tube data collection becomes the viewer's input directly, with no table packing
		// afterwards.
		composite.getTubingTechData().getTubeDataTable().getViewer().setInput(selected.getTubeData());
	}

	@Override
	protected void fillTableItem(TableItem item, Tubing component) {
		// Two cells per row, in column order: name first, manufacturer second.
		item.setText(new String[] {component.getName(), component.getManufacturer()});
	}

}
