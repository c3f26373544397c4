/*
 * Supplies ComponentCompositeTemplate's three widget factories with the standard general info,
 * image and tender text composites, passing ADMIN to those that take a flag; subclasses still
 * provide the columns and technical description.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import com.elralor.elralor3.masterdata.ui.composite.widgets.GeneralInfoComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.ImageComposite;
import com.elralor.elralor3.masterdata.ui.composite.widgets.TenderTextComposite;

import org.eclipse.swt.widgets.Composite;

/**
 * Every component type which does not need administrator rights uses this class
 *
 */
public abstract class AbstractComponentCompositeTemplate extends ComponentCompositeTemplate {

	/**
	 * Always false here; besides this class's factories, FanComposite passes it to
	 * TechDataDescriptionComposite.
	 */
	protected static final boolean ADMIN = false;

	public AbstractComponentCompositeTemplate(Composite parent) {
		super(parent);
	}

	@Override
	protected GeneralInfoComposite createGeneralInfoComposite() {
		return new GeneralInfoComposite(this, ADMIN);
	}

	@Override
	protected ImageComposite createImageComposite(Composite parent) {
		return new ImageComposite(parent);
	}

	@Override
	protected TenderTextComposite createTenderTextComposite(Composite parent) {
		return new TenderTextComposite(parent, ADMIN);
	}
}
