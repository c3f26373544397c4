/*
 * Lets the user link an existing project folder from outside the workspace into the workspace. run
 * first loops on a directory dialog until the chosen folder holds both marker files or the user
 * cancels. It then takes the folder's last path segment as the project name. If that name is taken
 * it shows an error; otherwise it creates and opens a project whose location points at that
 * folder.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.model.util.ExceptionUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class AddExternalProjectAction extends Action {

	public AddExternalProjectAction() {
		setText("Externes Projekt \u00f6ffnen...");
	}

	@Override
	@Execute
	public void run() {
		// Null means the user cancelled the directory dialog, and nothing else is touched.
		Path dir = askUserForPath();
		if (dir == null) {
			// cancelled
			return;
		}
		
		Shell parent = getWorkbenchShell();

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();

		try {
			// The project name is the folder's own name, so /data/Plan becomes Plan; a root folder
			// has no segments, so getName(-1) throws and the catch below reports it.
			String name = getProjectName(dir);
			IProject project = root.getProject(name);

			if (project.exists()) {
				// not possible to import project twice, because one can not
				// have two projects with the same name
				
				showProjectExistsError(parent, name);
				
			} else {
				IProjectDescription description = newProjectDescription(dir,
						name);

				NullProgressMonitor monitor = new NullProgressMonitor();
				// create registers the project at the external location without copying its files;
				// open must follow because a newly created project starts closed.
				project.create(description, monitor);
				project.open(monitor);
			}

		} catch (Exception e) {
			ExceptionUtils.showDialog("beim Laden des Projektes", e);
		}
	}

	private static IProjectDescription newProjectDescription(Path dir, String name) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProjectDescription description = workspace.newProjectDescription(name);
		// The java.nio path is made absolute and converted to an Eclipse runtime Path, the type
		// the description takes.
		description.setLocation(new org.eclipse.core.runtime.Path(dir.toAbsolutePath().toString()));
		
		return description;
	}
	
	private static void showProjectExistsError(Shell parent, String name) {
		MessageDialog.openError(parent, "Fehler beim Laden des Projektes", String.format("Ein Projekt mit dem Namen '%s' existiert bereits.", name));
	}
	
	private static String getProjectName(Path dir) {
		return dir.getName(dir.getNameCount() - 1).toString();
	}	

	private static Path askUserForPath() {
		Shell parent = getWorkbenchShell();
		
		// Repeats until a valid folder is picked or the dialog is cancelled; an invalid pick shows
		// an error and reopens the dialog.
		while (true) {
			DirectoryDialog dirDialog = new DirectoryDialog(parent);
			String pathString = dirDialog.open();

			if (pathString == null) {
				// cancelled
				return null;
			}

			Path dir = Paths.get(pathString);
			if (looksValid(dir)) {
				return dir;
			} else {
				MessageDialog
				.openError(
						parent,
						"Kein Projekt gefunden!",
						"Der angegebene Ordner scheint kein ELRALOR professional 3.0 Projekt zu sein.");
			}

		}
	}
	
	private static Shell getWorkbenchShell() {
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		return window.getShell();
	}

	/**
	 * A folder counts as a project only if both .project and .projectData exist directly inside
	 * it.
	 */
	private static boolean looksValid(Path dir) {
		return Files.exists(dir.resolve(".project"))
				&& Files.exists(dir.resolve(".projectData"));
	}
}
