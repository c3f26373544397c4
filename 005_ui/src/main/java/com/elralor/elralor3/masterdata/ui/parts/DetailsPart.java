/*
 * Concrete details part for viewing master data. A component name X maps to the composite class
 * XComposite in the composite package and to XCompositeController in its controller subpackage.
 * The same name also gives a bundleclass URI for the composite, which is loaded into the part with
 * id ID.
 */
package com.elralor.elralor3.masterdata.ui.parts;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Singleton
@Creatable
public class DetailsPart extends AbstractDetailsPart {

	@Override
	public String getContributionUri(String componentName) {
		return COMPOSITE_BASE_URI + "." + componentName + "Composite";
	}

	@Override
	public String getPartId() {
		return ID;
	}

	@Override
	public String getTabLabel() {
		return "Stammdaten ansehen";
	}

	@Override
	protected Class<?> getCompositeControllerClass(String componentName) throws ClassNotFoundException {
		// An unknown name makes Class.forName throw ClassNotFoundException, which openDetails
		// turns into an AssertionError.
		return Class.forName(COMPOSITE_CONTROLLER_BASE_PACKAGE + "." + componentName + "CompositeController");
	}

	@Override
	protected Class<?> getCompositeClass(String componentName) throws ClassNotFoundException {
		return Class.forName(COMPOSITE_BASE_PACKAGE + "." + componentName + "Composite");
	}

	public static final String ID = "com.elralor.elralor3.masterdata.ui.part.detailspart"; //$NON-NLS-1$

	private static final String COMPOSITE_BASE_PACKAGE = "com.elralor.elralor3.masterdata.ui.composite"; //$NON-NLS-1$
	private static final String COMPOSITE_CONTROLLER_BASE_PACKAGE = COMPOSITE_BASE_PACKAGE + ".controller"; //$NON-NLS-1$
	
	private static final String COMPOSITE_BASE_URI ="bundleclass://com.elralor.elralor3.masterdata.ui/com.elralor.elralor3.masterdata.ui.composite"; //$NON-NLS-1$
}
