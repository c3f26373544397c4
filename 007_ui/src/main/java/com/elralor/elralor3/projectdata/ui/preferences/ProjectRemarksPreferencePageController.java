/*
 * Binds the remarks text field to the open project's description. initValues copies the
 * description into the field, and storing copies the field back into the Project without touching
 * a preference store.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.RemarksPreferencePageController;
import com.elralor.elralor3.model.projectdata.Project;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.widgets.Text;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

public class ProjectRemarksPreferencePageController extends
    RemarksPreferencePageController
{

  private final Project project;

  @Inject
  public ProjectRemarksPreferencePageController(
      ProjectRemarksPreferencePage projectRemarksPreferencePage) {
    super(projectRemarksPreferencePage, null);

    // The Project comes from this bundle's OSGi service context, as in the fan controller, so it
    // must be available there before the page opens.
    Bundle bundle = FrameworkUtil.getBundle(getClass());
    BundleContext bundleContext = bundle.getBundleContext();
    IEclipseContext eclipseCtx = EclipseContextFactory
        .getServiceContext(bundleContext);

    project = eclipseCtx.get(Project.class);
  }

  public void initValues() {
    String text = project.getDescription();
    // A missing description shows as an empty field.
    text = text == null ? "" : text;
    remarksPreferencePage.getTextRemarks().setText(text);
  }

  public void storeValues() throws BackingStoreException {
    flushValues();
  }

  public void flushValues() {
    Text textRemarks = remarksPreferencePage.getTextRemarks();
    // Without a text widget there is nothing to read, so the description stays unchanged.
    if (textRemarks == null) {
      return;
    }
    project.setDescription(textRemarks.getText());
  }
}
