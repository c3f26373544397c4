/*
 * Preference page that edits the current project's client address by reusing the profile page's
 * form under a customer address label. Its controller is built by injection from a fresh context
 * that holds this page.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.Messages;
import com.elralor.elralor3.app.bundle.ui.preferences.MyProfilePreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ProjectAddressPreferencePage extends MyProfilePreferencePage {
	
	public ProjectAddressPreferencePage(){
		super("Bauvorhaben"); //$NON-NLS-1$
	}

	@Override
	protected ProjectAddressPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		// Registering the page under its own class is what supplies the
		// ProjectAddressPreferencePage argument to the controller's @Inject constructor.
		context.set(ProjectAddressPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectAddressPreferencePageController.class, context);
	}
	@Override
	protected Control createContentsInternal(Composite parent){
		// The form is the inherited profile form; only the heading label differs.
		return createContents(parent, Messages.ProfilePreferencePage_customerAddressLabel);
	}
}
