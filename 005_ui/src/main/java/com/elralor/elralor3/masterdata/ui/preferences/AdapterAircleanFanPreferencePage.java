/*
 * Stands in for an Airclean fan page by forwarding its controller, contents, OK handling and size
 * to one shared AircleanFanPreferencePage, looked up through the extension registry.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AdapterAircleanFanPreferencePage extends AircleanFanPreferencePage {

	/**
	 * Because this field is static, the delegate is resolved once at class initialization, before
	 * any constructor reaches initController, and every adapter instance shares it.
	 */
	private static final AircleanFanPreferencePage prefPage = getAircleanFanPreferencePage();

	@Override
	protected AircleanFanPreferencePageController initController() {
		return (AircleanFanPreferencePageController) prefPage.controller;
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
	 * Returns the first "AbstractFanPreferencePage" executable extension of the "aircleanFan"
	 * point that is an AircleanFanPreferencePage. A CoreException ends the search, and either an
	 * error or no match yields a new AircleanFanPreferencePage.
	 */
	private static AircleanFanPreferencePage getAircleanFanPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor("com.elralor.elralor3.masterdata.ui", "aircleanFan");
		try {
			for (IConfigurationElement e : config) {
				Object o = e.createExecutableExtension("AbstractFanPreferencePage");
				if (o instanceof AircleanFanPreferencePage) {
					return (AircleanFanPreferencePage) o;
				}
			}
		} catch (CoreException e) {
			System.err.println("AdapterAircleanFanPreferencePage in " + e.getMessage()
					+ "\nFalling back to \"com.elralor.elralor3.masterdata.ui.preferences.AircleanFanPreferencePage\"");
		}
		return new AircleanFanPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
}
