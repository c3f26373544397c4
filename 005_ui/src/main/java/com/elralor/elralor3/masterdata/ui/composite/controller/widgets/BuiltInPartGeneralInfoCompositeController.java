/*
 * Variant of the general-info binding for built-in parts: the field used for the article number is
 * bound to the part's manufacturer instead.
 */
package com.elralor.elralor3.masterdata.ui.composite.controller.widgets;

import com.elralor.elralor3.masterdata.ui.composite.widgets.GeneralInfoComposite;
import com.elralor.elralor3.model.masterdata.BuiltInPart;

import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.core.databinding.beans.typed.PojoProperties;

public class BuiltInPartGeneralInfoCompositeController extends GeneralInfoCompositeController {

	public BuiltInPartGeneralInfoCompositeController(GeneralInfoComposite generalInfoComposite) {
		super(generalInfoComposite);
	}
	
	@Override
	protected IBeanValueProperty<BuiltInPart, ?> getArticelNoOrManufacturerBeanValueProperty() {
		// Replaces the base articleNumber property, so for built-in parts the article-number text
		// widget reads and writes "manufacturer" by field access on BuiltInPart.
		return PojoProperties.value(BuiltInPart.class, "manufacturer");
	}
}
