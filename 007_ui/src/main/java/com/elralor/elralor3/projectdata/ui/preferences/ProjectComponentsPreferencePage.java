/*
 * Preference page for the current project's components, reusing the standard components page under
 * a project title. Its controller is injected from a new context holding this page, which supplies
 * the controller's page argument.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.StandardComponentsPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectComponentsPreferencePage extends StandardComponentsPreferencePage {
	
	public ProjectComponentsPreferencePage(){
		super();
		setTitle("Projektbauteile");
	}
	@Override
	protected ProjectComponentsPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(ProjectComponentsPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectComponentsPreferencePageController.class, context);
	}

}
