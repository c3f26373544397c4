/*
 * Renames either one strand file or a project through a modal input dialog that starts with the
 * current name. run takes the strand path whenever getStrand finds exactly one selected file.
 * Otherwise it falls back to the project, which comes from the selection or from the active
 * editor. Each path changes nothing unless the dialog closes with OK. It then moves the resource
 * in the workspace and shows any failure in an error dialog instead of letting it propagate.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.model.util.ExceptionUtils;
import com.elralor.elralor3.model.util.StrandLoader;

import org.eclipse.core.internal.resources.ProjectDescription;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

@Creatable
public class ElralorRenameAction extends ElralorSelectionListenerAction {

	public ElralorRenameAction() {
		super("&Umbenennen...");
	}

	@Override
	public boolean isEnabled() {
		final IProject project = getProject();
		// Disabled only when no single file is selected and no open project can be resolved, so a
		// closed project on its own never enables the action.
		if (getStrand() == null && (project == null || !project.isOpen())) {
			return false;
		}
		return true;
	}

	@Override
	public void run() {
		IFile strand = getStrand();
		IProject project = getProject();
		if (strand != null) {
			renameStrand(project, strand);
		} else if (project != null) {
			renameProject(project);
		}
	}

	private static void renameStrand(IProject project, IFile oldFile) {
		// The user edits the strand name, not the file name; StrandLoader turns the entered name
		// back into a file in the same project afterwards.
		final String oldStrandName = StrandLoader.fileToStrandName(oldFile);
		final String title = "Strang umbenennen";
		final String message = "Bitte geben Sie einen neuen Namen für den Strang ein:";
		final Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();
		final InputDialog dialog = new InputDialog(shell, title, message, oldStrandName,
				new StrandNameValidator(oldStrandName, project));
		final int ret = dialog.open();
		if (ret != Window.OK) {
			return;
		}
		final String newStrandName = dialog.getValue();
		final IFile newFile = StrandLoader.strandNameToFile(project, newStrandName);
		performStrandRename(project, oldFile, newFile);
	}

	private static void performStrandRename(IProject project, IFile oldFile, IFile newFile) {
		try {
			// With force set to false the move fails with a CoreException when the file is out of
			// sync with the file system; assertion failures from the resources layer are caught
			// too, so both end in the dialog.
			oldFile.move(newFile.getFullPath(), false, new NullProgressMonitor());
		} catch (CoreException | AssertionFailedException e) {
			ExceptionUtils.showDialog("beim Strang Umbenennen", e);
		}
	}

	private static void renameProject(IProject project) {
		final String oldName = project.getName();
		final String title = "Projekt umbenennen";
		final String message = "Bitte geben Sie einen neuen Namen für das Projekt ein:";
		final Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();
		final InputDialog dialog = new InputDialog(shell, title, message, oldName,
				new ProjectNameValidator(project));
		final int ret = dialog.open();
		if (ret != Window.OK) {
			return;
		}
		final String newProjectName = dialog.getValue();
		// Only the name is set on the new description, so the project move acts as a rename.
		final ProjectDescription description = new ProjectDescription();
		description.setName(newProjectName);
		try {
			project.move(description, false, new NullProgressMonitor());
		} catch (CoreException e) {
			ExceptionUtils.showDialog("beim Projekt Umbenennen", e);
		}
	}
}
