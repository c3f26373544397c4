/*
 * Shows the standard fan preference page under a project title and uses dependency injection to
 * build a project-specific controller, so the inherited page works on the open project's fans.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.masterdata.ui.preferences.StandardFanPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectFanPreferencePage extends StandardFanPreferencePage
{
  public ProjectFanPreferencePage() {
    super();
    setTitle("Projektlüfter");
  }

  /**
   * Puts only this page into a fresh context, and the controller's constructor resolves the page
   * from it by type.
   */
  @Override
  protected ProjectFanPreferencePageController initController() {
    // create child context
    IEclipseContext context = EclipseContextFactory.create();

    // fill context
    context.set(ProjectFanPreferencePage.class, this);

    // create controller
    return ContextInjectionFactory.make(ProjectFanPreferencePageController.class, context);
  }

}
