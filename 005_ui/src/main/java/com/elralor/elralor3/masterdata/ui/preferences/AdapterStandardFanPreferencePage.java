/*
 * Stands in for a standard fan page by forwarding its controller, contents, OK handling and size
 * to one shared StandardFanPreferencePage, looked up through the extension registry.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AdapterStandardFanPreferencePage extends StandardFanPreferencePage {
	/**
	 * Because this field is static, the delegate is resolved once at class initialization, before
	 * any constructor reaches initController, and every adapter instance shares it.
	 */
	private static final StandardFanPreferencePage prefPage = getStandardFanPreferencePage();

	@Override
	protected StandardFanPreferencePageController initController() {
		return (StandardFanPreferencePageController) prefPage.controller;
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
	 * The attribute name is taken from the simple class name, so it reads
	 * "AbstractFanPreferencePage". The first "standardFan" extension that is a
	 * StandardFanPreferencePage wins. A CoreException ends the search, and either an error or no
	 * match yields a new StandardFanPreferencePage.
	 */
	private static StandardFanPreferencePage getStandardFanPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor("com.elralor.elralor3.masterdata.ui", "standardFan");
		try {
			for (IConfigurationElement e : config) {
				Object o = e.createExecutableExtension(AbstractFanPreferencePage.class.getSimpleName());
				if (o instanceof StandardFanPreferencePage) {
					return (StandardFanPreferencePage) o;
				}
			}
		} catch (CoreException e) {
			System.err.println(AdapterStandardFanPreferencePage.class.getSimpleName() + ": " + e.getMessage()
					+ "\nFalling back to \"" + StandardFanPreferencePage.class.getName() + "\"");
		}
		return new StandardFanPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
}
