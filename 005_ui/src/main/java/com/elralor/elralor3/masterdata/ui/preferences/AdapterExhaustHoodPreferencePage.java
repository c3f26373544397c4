/*
 * Stands in for an exhaust hood page by forwarding its controller, contents, OK handling and size
 * to one shared ExhaustHoodPreferencePage, looked up through the extension registry.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AdapterExhaustHoodPreferencePage extends ExhaustHoodPreferencePage {
	/**
	 * Because this field is static, the delegate is resolved once at class initialization, before
	 * any constructor reaches initController, and every adapter instance shares it.
	 */
	private static final ExhaustHoodPreferencePage prefPage = getExhaustHoodPreferencePage();

	@Override
	protected ExhaustHoodPreferencePageController initController() {
		return (ExhaustHoodPreferencePageController) prefPage.controller;
	}

	@Override
	protected Control createContentsInternal(Composite parent) {
		return prefPage.createContentsInternal(parent);
	}

	@Override
	public boolean performOk() {
		return prefPage.performOk();
	}

	/**
	 * Returns the first "AbstractFanPreferencePage" executable extension of the "exhaustHood"
	 * point that is an ExhaustHoodPreferencePage. A CoreException ends the search, and either an
	 * error or no match yields a new ExhaustHoodPreferencePage.
	 */
	private static ExhaustHoodPreferencePage getExhaustHoodPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor("com.elralor.elralor3.masterdata.ui", "exhaustHood");
		try {
			for (IConfigurationElement e : config) {
				Object o = e.createExecutableExtension("AbstractFanPreferencePage");
				if (o instanceof ExhaustHoodPreferencePage) {
					return (ExhaustHoodPreferencePage) o;
				}
			}
		} catch (CoreException e) {
			System.err.println("AdapterExhaustHoodPreferencePage in " + e.getMessage()
					+ "\nFalling back to \"com.elralor.elralor3.masterdata.ui.preferences.ExhaustHoodPreferencePage\"");
		}
		return new ExhaustHoodPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
}
