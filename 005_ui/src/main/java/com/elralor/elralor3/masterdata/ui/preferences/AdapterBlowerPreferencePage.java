/*
 * Stands in for a blower page by forwarding its controller, contents, OK handling and size to one
 * shared BlowerPreferencePage, looked up through the extension registry.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AdapterBlowerPreferencePage extends BlowerPreferencePage {
	/**
	 * Because this field is static, the delegate is resolved once at class initialization, before
	 * any constructor reaches initController, and every adapter instance shares it.
	 */
	private static final BlowerPreferencePage prefPage = getBlowerPreferencePage();

	@Override
	protected BlowerPreferencePageController initController() {
		return (BlowerPreferencePageController) prefPage.controller;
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
	 * Returns the first "AbstractFanPreferencePage" executable extension of the "blower" point
	 * that is a BlowerPreferencePage. A CoreException ends the search, and either an error or no
	 * match yields a new BlowerPreferencePage.
	 */
	private static BlowerPreferencePage getBlowerPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor("com.elralor.elralor3.masterdata.ui", "blower");
		try {
			for (IConfigurationElement e : config) {
				Object o = e.createExecutableExtension("AbstractFanPreferencePage");
				if (o instanceof BlowerPreferencePage) {
					return (BlowerPreferencePage) o;
				}
			}
		} catch (CoreException e) {
			System.err.println("AdapterBlowerPreferencePage in " + e.getMessage()
					+ "\nFalling back to \"com.elralor.elralor3.masterdata.ui.preferences.BlowerPreferencePage\"");
		}
		return new BlowerPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
}
