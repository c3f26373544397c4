/*
 * Preference page for the current project's calculation parameters, reusing the general
 * calculation parameter page under a project title. initController injects the controller from a
 * new context holding this page, which supplies the controller's page argument.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.CalculationParameterPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectCalculationParameterPreferencePage extends CalculationParameterPreferencePage{

	public ProjectCalculationParameterPreferencePage() {
		super();
		setTitle("Berechnungsparameter");
	}
	
	@Override
	protected ProjectCalculationParameterPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(ProjectCalculationParameterPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectCalculationParameterPreferencePageController.class, context);
	}

}
