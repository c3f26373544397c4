/*
 * Shows the project's exhaust hoods on a titled preference page and builds its controller by
 * injection from a fresh context that holds this page, which fills the controller's page
 * parameter.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.masterdata.ui.preferences.ExhaustHoodPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectExhaustHoodPreferencePage
		extends ExhaustHoodPreferencePage {

	public ProjectExhaustHoodPreferencePage() {
		setTitle("Projektdunstabzugshauben");
	}

	@Override
	protected ProjectExhaustHoodPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		context.set(ProjectExhaustHoodPreferencePage.class, this);
		return ContextInjectionFactory.make(
				ProjectExhaustHoodPreferencePageController.class, context);
	}
}
