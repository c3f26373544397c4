/*
 * Switches to the graphical-editor perspective, then tries to open every closed workspace project.
 * Projects that fail to open are collected, and their names are joined one per line into the
 * warning text. The user may then delete all of them at once through handleProjectOpenFail, which
 * NewStrandHandler also uses for a single project. canExecute keeps the menu item checked while
 * that perspective is active and never disables the item.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuItem;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;

public class OpenGraphicalEditorHandler {

	/**
	 * Perspective id that the other handlers share for switching to the graphical editor.
	 */
	public final static String GEF_PERSPECTIVE = "com.elralor.elralor3.app.bundle.perspectivestack.gef";

	@Execute
	public void execute(PerspectiveService pService) {
		pService.setSelected(GEF_PERSPECTIVE);
		openClosedProjects();
	}

	@CanExecute
	public boolean canExecute(MMenuItem menuItem, @Named("activePerspective") String activePerspective) {
		menuItem.setSelected(GEF_PERSPECTIVE.equals(activePerspective));
		return true;
	}

	private static void openClosedProjects() {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		ArrayList<IProject> brokenProjects = new ArrayList<>();
		StringBuilder s = new StringBuilder();
		for (IProject p : root.getProjects()) {
			if (!p.isOpen()) {
				try {
					p.open(new NullProgressMonitor());
				} catch (CoreException e) {
					brokenProjects.add(p);
					s.append(p.getName());
					// Each name is followed by a line break, so failures for A and B pass "A", a
					// line break, "B" and a line break as the format argument.
					s.append("\n");
				}
			}
		}
		if (brokenProjects.size() > 0) {
			handleProjectOpenFail(brokenProjects, String.format(Messages.OpenGraphicalEditorHandler_project_closed, s.toString()));
		}
	}

	public static void handleProjectOpenFail(final List<IProject> brokenProjects, String dialogMessage) {
		MessageDialog md = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
				Messages.OpenGraphicalEditorHandler_problem_detected, null, dialogMessage, MessageDialog.WARNING,
				new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
		// Yes (index 0) equals MessageDialog.OK and deletes the projects; No and closing the
		// dialog leave them as they are.
		switch (md.open()) {
		case MessageDialog.OK:
			deleteProject(brokenProjects);
			break;
		case MessageDialog.CANCEL:
		case SWT.DEFAULT:
			// nothing to do here
			break;
		}
	}

	private static void deleteProject(List<IProject> brokenProjects) {
		for (IProject p : brokenProjects) {
			try {
				// Deletes the project's content as well, with force set. A failure for one project
				// shows its own dialog, and the loop continues with the next project.
				p.delete(true, true, new NullProgressMonitor());
			} catch (CoreException e) {
				MessageDialog md2 = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
						Messages.OpenGraphicalEditorHandler_problem_detected, null, String.format(Messages.NewStrandHandler_delete_error, e.toString()),
						MessageDialog.WARNING, new String[] { IDialogConstants.OK_LABEL }, 0);
				md2.open();
			}
		}
	}

}
