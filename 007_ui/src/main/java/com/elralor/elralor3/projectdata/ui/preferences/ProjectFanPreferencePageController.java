/*
 * Edits the open project's fan list on a preferences page and blocks deletes and resets while
 * strands still use a fan. Before a fan is removed, the controller reads the .gef files of the
 * project selected in the project explorer and turns each one into a Strand. It then looks for fan
 * elements that reference the fan's id, and any hit opens an error dialog instead of the delete or
 * reset. Storing copies the edited fans back into the project's own fan list, not into a
 * preference store.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.masterdata.model.stranddata.ElementLister;
import com.elralor.elralor3.masterdata.ui.preferences.StandardFanPreferencePageController;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceProxy;
import org.eclipse.core.resources.IResourceProxyVisitor;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

public class ProjectFanPreferencePageController extends
    StandardFanPreferencePageController
{
  /**
   * Holds the list the project returned at construction; flushValues replaces its contents, so
   * edits reach the project through this list.
   */
  private final EList<ProjectSinglePipeFan> projectFans;
  private final Project                     project;

  /**
   * Field injection sets this after the constructor has run, so the constructor cannot use it;
   * only the usage checks read it.
   */
  @Inject
  private StrandSerializer                  strandSerializer;

  @Inject
  public ProjectFanPreferencePageController(
      ProjectFanPreferencePage projectFanPreferencePage,
      IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO,
      ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
    super(projectFanPreferencePage, preferenceAccessor, projectFanDAO,
        componentDAO, assignmentDAO);

    // The Project is looked up in this bundle's OSGi service context, not in the injection context
    // that built the controller, so a Project must be available there before the page opens.
    Bundle bundle = FrameworkUtil.getBundle(getClass());
    BundleContext bundleContext = bundle.getBundleContext();
    IEclipseContext eclipseCtx = EclipseContextFactory
        .getServiceContext(bundleContext);

    project = eclipseCtx.get(Project.class);
    projectFans = project.getProjectFans();
  }

  /**
   * Seeds the page with the fans the project currently holds.
   */
  protected Collection<ProjectSinglePipeFan> getInitialProjectFans() {
    return projectFans;
  }

  @Override
  protected Collection<ProjectSinglePipeFan> getDefaultProjectFans() {
    // User-defined fans from the DAO take priority, and the inherited defaults are used only when
    // the DAO returns none.
    Collection<ProjectSinglePipeFan> list = projectFanDAO.getUserComponents(
        componentDescriptor, ProjectSinglePipeFan.class);
    if (list.isEmpty()) {
      list = super.getDefaultProjectFans();
    }
    return list;
  }

  @Override
  public void resetToDefaults() {
    // We need to check, if all project fans are not used
    // in the current project in any strand.

    // go over all fans
    for (int i = 0; i < fanList.getItemCount(); i++) {
      // Checks each listed fan before resetting. The first fan found in a strand, or the first
      // read failure, shows a dialog and returns, so nothing is reset. For example, with three
      // fans where the second is used in strand "A", the dialog names "A" and the defaults are
      // left untouched.
      final ProjectFan<?> selectedFan = getCopiedProjectFan(i);
      String fanName = selectedFan.getName();

      List<String> strandsUsingFan;
      try {
        strandsUsingFan = strandsContainingFan(project, selectedFan.getId(),
            strandSerializer);
        if (!strandsUsingFan.isEmpty()) {
          // a strand has found to contain the fan
          // => throw an error to notify the user
          showIsInUseError(fanName, strandsUsingFan);
          return;
        }
      } catch (CoreException e) {
        // show error dialog
        showNullError(fanName, e);
        return;
      }
    }
    // Reached only when no listed fan is referenced by any strand.
    super.resetToDefaults();
  }

  @Override
  protected void deleteStandardFan() {
    // Runs the same usage check as resetToDefaults, but only for the selected fan; the inherited
    // delete runs only when no strand references it.
    final ProjectFan<?> selectedFan = getSelectedCopiedProjectFan();
    String fanName = selectedFan.getName();

    List<String> strandsWithFan;
    try {
      strandsWithFan = strandsContainingFan(project, selectedFan.getId(),
          strandSerializer);
      if (strandsWithFan.isEmpty()) {
        super.deleteStandardFan();
      } else {
        showIsInUseError(fanName, strandsWithFan);
      }
    } catch (CoreException e) {
      showNullError(fanName, e);
    }

  }

  /**
   * Store and flush do the same thing here: both write into the Project model.
   */
  public void storeValues() {
    flushValues();
  }

  /**
   * Does nothing until the page is initialized.
   */
  public void flushValues() {
    if (!isInitialized()) {
      return;
    }
    // Edited copies are written to the originals first. Clearing and then adding makes the
    // project's list match the originals exactly, which drops deleted fans and adds new ones.
    copyDataToOriginals();

    projectFans.clear();
    projectFans.addAll(getOriginalProjectFans());
  }

  /**
   * Returns the names of the strands that contain at least one fan element bound to the given id.
   * The strands come from the project selected in the project explorer; p is only the model the
   * strand files are deserialized against.
   */
  static List<String> strandsContainingFan(Project p, final UUID uuid,
      StrandSerializer strandSerializer) throws CoreException {
    final List<String> containing = new ArrayList<>();

    final Map<String, Strand> strands = getStrandsOf(getSelectedProject(), p,
        strandSerializer);

    // Iteration follows HashMap order, so the strand list in the error dialog has no fixed order.
    for (String strandName : strands.keySet()) {
      Strand s = strands.get(strandName);

      // iterate through all elements
      List<BaseElement> elements = ElementLister.listAll(s);

      for (BaseElement be : elements) {
        if (be instanceof ProjectFanElement) {
          ProjectFan<?> reference = ((ProjectFanElement<?>) be)
              .getReference();
          // not bound elements ignored
          if (reference != null && reference.getId().equals(uuid)) {
            // while we have a fan with specific id, break out
            containing.add(strandName);
            // Once a strand matches, its remaining elements are skipped, so a strand such as "S1"
            // with two matching elements is listed only once.
            break;
          }
        } // not a fan -> ignored
      }
    }
    return containing;
  }

  /**
   * Requires the explorer's current selection to be a structured selection whose first element is
   * a resource. That resource's owning project is returned, so selecting any file or folder inside
   * it gives the same project.
   */
  static IProject getSelectedProject() {
    final IWorkbenchWindow window = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();
    final IStructuredSelection selection = (IStructuredSelection) window
        .getSelectionService().getSelection(
            "com.elralor.elralor3.graphicaleditor.projectexplorer");
    final IProject project = ((IResource) selection.getFirstElement())
        .getProject();
    return project;
  }

  /**
   * Walks the whole project tree and maps each .gef file's name, without the extension, to its
   * deserialized Strand; for example, "Strang1.gef" becomes the key "Strang1". Files with the same
   * name in different folders share a key, and the one visited later replaces the earlier one.
   */
  static Map<String, Strand> getStrandsOf(IProject iproject, Project project,
      StrandSerializer strandSerializer) throws CoreException {
    Map<String, Strand> strands = new HashMap<>();
    // list all files
    iproject.accept(new IResourceProxyVisitor() {

      @Override
      public boolean visit(IResourceProxy proxy) throws CoreException {
        boolean isFile = proxy.getType() == IResource.FILE;

        String fileName = proxy.getName();
        final String gefFileExtension = ".gef";
        boolean nameFits = fileName.endsWith(gefFileExtension);

        if (isFile && nameFits) {
          // strip the extension to get the strand name
          fileName = fileName.substring(0,
              fileName.length() - gefFileExtension.length());
          // requestResource turns the lightweight proxy into a full file handle, which is needed
          // to open the file's contents.
          IFile file = (IFile) proxy.requestResource();
          // The try-with-resources block closes the stream even if deserialization throws. An
          // IOException only prints a trace, so that file is left out of the map.
          try (InputStream stream = file.getContents()) {
            Strand strand = strandSerializer.deserialize(project, stream);
            strands.put(fileName, strand);
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        // Returning true lets the visitor descend into folders, so nested .gef files are found
        // too.
        return true;
      }
    }, IResource.NONE);
    return strands;
  }

  /**
   * Reports a CoreException from the strand scan, with the fan name in both the title and the
   * message and the exception text as detail.
   */
  static void showNullError(String fanName, CoreException e) {
    MessageDialog
    .openError(
        PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
        "Es trat ein Fehler beim Löschen des Geräts ("
            + fanName + ") auf.",
        "Es trat ein unbekannter Fehler beim Löschen des Geräts (" + fanName
        + ") auf.\nTechnische Details:\n" + e.getMessage());
  }

  /**
   * Builds a message that lists each strand as a tab-indented bullet line, then shows it in a
   * modal error dialog whose title names the fan.
   */
  static void showIsInUseError(String fanName, List<String> strandsWithFan) {
    StringBuilder sb = new StringBuilder();
    sb.append("Das ausgewählte Gerät (");
    sb.append(fanName);
    sb.append(") kann nicht gelöscht werden.");
    sb.append("\n");
    sb.append("Das Gerät wird in folgenden Strängen verwendet:\n");
    for (String strand : strandsWithFan) {
      sb.append("\t* ");
      sb.append(strand);
      sb.append("\n");
    }
    sb.append("\n");
    sb.append("Bite entfernen Sie erst das Gerät aus allen Strängen und löschen es danach.");
    MessageDialog
        .openError(
            PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
            "Das ausgewählte Gerät ("
                + fanName + ") kann nicht gelöscht werden.",
            sb.toString());
  }

}
