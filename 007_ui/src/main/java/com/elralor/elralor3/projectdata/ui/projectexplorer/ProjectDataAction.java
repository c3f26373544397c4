/*
 * Context-menu action that opens the project data dialog for the one workspace project behind the
 * current selection. It is enabled only when the selected projects and files all belong to a
 * single open project. When run, it loads that project's model through ProjectDAO and places it in
 * the bundle's e4 service context. It then opens the dialog with the same DAO, name and model so
 * the dialog can save them.
 */
package com.elralor.elralor3.projectdata.ui.projectexplorer;

import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/**
 * Action zum Öffnen des Projektdaten-Dialogs
 *
 */
public class ProjectDataAction extends SelectionListenerAction {
	
	static {
		// Reading eINSTANCE makes EMF initialise the projectdata package before any Project model
		// is loaded.
		ProjectdataPackage.eINSTANCE.eClass();
	}
	
	public ProjectDataAction() {
		super("Projektdaten anzeigen...");
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.actions.SelectionListenerAction#isEnabled()
	 */
	@Override
	public boolean isEnabled() {
		IProject project = getProject();
		// A selection spanning two projects resolves to null and disables the action, and so does
		// a closed project.
		if (project == null || !project.isOpen()) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public void run() {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		ProjectDAO projectDAO = ProjectDAO.getInstance();
		// This assumes the selection still resolves to one project, as isEnabled checked.
		String projectName = getProject().getName();
		
		Project project;
		try {
			project = projectDAO.loadProject(projectName);
		} 
		catch (CoreException | IOException e) {
			// Load errors are rethrown unchecked, so no dialog is opened.
			throw new RuntimeException(e);
		}
		
		// The model is set into the context before the dialog is built, because the dialog's
		// constructor creates the pages.
		injectProjectIntoContext(project);
		
		ProjectDataDialog dialog = new ProjectDataDialog(shell, new PreferenceManager(), projectDAO, projectName, project);
		dialog.open();
	}
	
	/**
	 * Macht das explizit im Workspace geladene Project im Bundle-Context (e4 Context) verfügbar.
	 */
	private void injectProjectIntoContext(Project project) {
		Bundle bundle = FrameworkUtil.getBundle(getClass());
		BundleContext bundleContext = bundle.getBundleContext();
		IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
		// The value is keyed by the Project class, so a later run replaces the previously
		// published project.
		eclipseCtx.set(Project.class, project);		
	}

	private IProject getProject() {
		@SuppressWarnings("unchecked")
		List<? extends IResource> resources = getSelectedResources();
		IProject project = null;
		// A file counts as its containing project, and other resource kinds are skipped. For
		// example, project A plus file A/x yields A, but adding file B/y returns null.
		for (IResource resource : resources) {
			if (resource instanceof IProject) {
				if ((project != null) && (resource != project)) {
					return null;
				}
				
				project = (IProject) resource;
			} else if (resource instanceof IFile) {
				IProject fileProject = ((IFile) resource).getProject();
				
				if ((project != null) && (fileProject != project)) {
					return null;
				}
				
				project = fileProject;
			}
		}
		// This is null for an empty selection or one holding no projects or files.
		return project;
	}

}
