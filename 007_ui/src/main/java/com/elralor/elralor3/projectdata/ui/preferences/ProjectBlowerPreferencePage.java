/*
 * Preference page for the current project's blowers, reusing the master-data blower page under a
 * project title. initController injects the controller from a new context holding this page.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.masterdata.ui.preferences.BlowerPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectBlowerPreferencePage extends BlowerPreferencePage {
	public ProjectBlowerPreferencePage() {
		super();
		setTitle("Projektventilatoren");
	}

	@Override
	protected ProjectBlowerPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		// This entry supplies the page argument of the controller's @Inject constructor.
		context.set(ProjectBlowerPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectBlowerPreferencePageController.class, context);
	}

}
