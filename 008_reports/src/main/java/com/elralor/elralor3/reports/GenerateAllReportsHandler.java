/*
 * Runs the generate-all-reports command for the project behind the current selection. The
 * selection is resolved to a project name from a project, a file, a strand edit part or a strand
 * element edit part, and canExecute enables the command only when that resolution succeeds.
 * execute first offers to save the project if it has dirty strands and stops if the user declines.
 * It then loads the project through ProjectDAO and hands it to ReportGenerator.createAll.
 */
package com.elralor.elralor3.reports;

import com.elralor.elralor3.graphicaleditor.editparts.StrandEditPart;
import com.elralor.elralor3.graphicaleditor.editparts.StrandElementEditPart;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.ProjectUtils;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.projectdata.ProjectDAO;

import java.io.IOException;

import javax.inject.Named;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class GenerateAllReportsHandler {

	@Execute
	public void execute(ProjectDAO projectDAO,
			@Named("selection") IStructuredSelection selection,
			ReportGenerator generator, IShellProvider shellProvider)
			throws CoreException, IOException {
		String projectName = getProjectNameFromSelection(selection);
		if (projectName != null) {
			IProject p = ProjectUtils.getIProject(projectName);
			// Reports need every strand of the project saved, so unsaved strands must be saved
			// first or generation is abandoned.
			if (ProjectUtils.hasDirtyStrands(p)) {
				IWorkbenchWindow workbenchWindow = PlatformUI
						.getWorkbench().getActiveWorkbenchWindow();
				final Shell shell = workbenchWindow.getShell();
				MessageDialog md = new MessageDialog(
						shell,
						"Änderungen speichern?",
						null,
						"Das Projekt \""
								+ projectName
								+ "\" beinhaltet ungespeicherte Stränge.\n"
								+ "Für die Berichtgenerierung müssen alle Stränge des Projekts gespeichert sein.\n"
								+ "Möchten Sie jetzt alle Stränge des Projekts \""
								+ projectName + "\" speichern?",
						MessageDialog.CONFIRM, new String[] {
								IDialogConstants.YES_LABEL,
								IDialogConstants.NO_LABEL }, 0);
				// Result 0 is the Yes button, which is the first label and also the default; No or
				// closing the dialog gives another value and returns without generating.
				switch (md.open()) {
				case 0:
					ProjectUtils.saveProject(p);
					break;
				default:
					return;
				}
			}
			Project project = projectDAO.loadProject(projectName);
			generator.createAll(shellProvider, projectName, project);
		}
	}

	@CanExecute
	public boolean canExecute(ProjectDAO projectDAO,
			@Optional @Named("selection") IStructuredSelection selection) {
		String projectName = getProjectNameFromSelection(selection);
		if (projectName != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only the first element is looked at, so a multi-selection uses its first item; a null or
	 * empty selection, or a first element of any other type, gives null.
	 */
	private static String getProjectNameFromSelection(
			IStructuredSelection selection) {
		if (selection == null || selection.isEmpty()) {
			return null;
		}
		Object obj = selection.getFirstElement();
		if (obj instanceof IProject) {
			IProject p = (IProject) obj;
			return p.getName();
		}
		if (obj instanceof IFile) {
			IFile file = (IFile) obj;
			return file.getProject().getName();
		}
		if (obj instanceof StrandEditPart) {
			StrandEditPart editPart = (StrandEditPart) obj;
			return editPart.getProjectName();
		}
		// A strand element takes its project from its parent strand edit part.
		if (obj instanceof StrandElementEditPart) {
			StrandEditPart editPart = ((StrandElementEditPart) obj).getParent();
			return editPart.getProjectName();
		}
		return null;
	}
}
