/*
 * Reuses the remarks preference page for a project and swaps in a controller that reads and writes
 * the project's description. The controller is built by injection from a context that holds only
 * this page.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.RemarksPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectRemarksPreferencePage extends RemarksPreferencePage
{

  @Override
  protected ProjectRemarksPreferencePageController initController() {
    // create child context
    IEclipseContext context = EclipseContextFactory.create();

    // fill context
    context.set(ProjectRemarksPreferencePage.class, this);

    // create controller
    return ContextInjectionFactory.make(
        ProjectRemarksPreferencePageController.class, context);
  }

}
