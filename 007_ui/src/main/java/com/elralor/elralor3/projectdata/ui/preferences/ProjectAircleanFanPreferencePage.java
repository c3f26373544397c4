/*
 * Preference page for the current project's air clean fans, reusing the master-data fan page under
 * a project title. initController injects the controller from a new context holding this page,
 * which supplies the constructor's page argument.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.masterdata.ui.preferences.AircleanFanPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectAircleanFanPreferencePage extends AircleanFanPreferencePage {
	public ProjectAircleanFanPreferencePage() {
		super();
		setTitle("air clean-System Projektlüfter");
	}

	@Override
	protected ProjectAircleanFanPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(ProjectAircleanFanPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectAircleanFanPreferencePageController.class, context);
	}

}
