/*
 * Supplies the Airclean fan controller: it creates a fresh e4 context, registers this page under
 * its own class and lets ContextInjectionFactory build the controller, so the injected constructor
 * receives this page.
 */
package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class AircleanFanPreferencePage extends AbstractFanPreferencePage<AircleanFanPreferencePageController> {

	@Override
	protected AircleanFanPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(AircleanFanPreferencePage.class, this);
		return ContextInjectionFactory.make(AircleanFanPreferencePageController.class, context);
	}

}
