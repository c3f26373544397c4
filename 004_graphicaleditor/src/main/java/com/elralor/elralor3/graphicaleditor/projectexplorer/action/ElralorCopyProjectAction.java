/*
 * Copies an open project to a new workspace project whose name gains a " (Kopie)" suffix. Before
 * copying, run asks ProjectUtils for unsaved strands. If there are any, the user can save them,
 * skip saving, or abort. Only then is copyProject called, which picks a free name through
 * findNameForCopy and copies the project.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.model.util.ExceptionUtils;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

@Creatable
public class ElralorCopyProjectAction extends ElralorSelectionListenerAction {
	public ElralorCopyProjectAction() {
		super("Projekt kopieren");
	}

	@Override
	public boolean isEnabled() {
		IProject prj = this.getProject();
		return prj != null && prj.isOpen();
	}

	@Override
	public void run() {
		IProject prj = this.getProject();

		final List<String> dirtyStrands = ProjectUtils.getDirtyStrands(prj);
		if (!dirtyStrands.isEmpty()) {
			final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			final Shell shell = workbenchWindow.getShell();

			MessageDialog md = new MessageDialog(shell,
				"Änderungen speichern?",
				null,
				"Das Projekt \"" + prj.getName()
					+ "\" beinhaltet ungespeicherte Stränge.\nSoll das Projekt vor dem Kopieren gespeichert werden?\n\nAchtung: Nicht gespeicherte Änderungen werden nicht kopiert!",
				MessageDialog.CONFIRM,
				new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL,
						IDialogConstants.CANCEL_LABEL },
				0);

			// open returns the index of the pressed button: 0 Yes, 1 No, 2 Cancel; closing the
			// dialog with Escape gives -1, which also falls into the default branch and aborts.
			switch (md.open()) {
			case 0: // yes
				for (String strandName : dirtyStrands) {
					ProjectUtils.saveStrand(strandName);
				}
				break;
			case 1: // no
				break;
			default: // cancel
				return;
			}
		}

		// Reached after saving, after declining to save, or when nothing was dirty.
		copyProject(prj);
	}

	private static void copyProject(IProject project) {
		IProject newProject = findNameForCopy(project);

		try {
			// force is false, so resources not in sync with the file system are not tolerated and
			// make copy throw; a CoreException is passed to ExceptionUtils.showDialog.
			project.copy(newProject.getFullPath(), false, new NullProgressMonitor());
		} catch (CoreException e) {
			ExceptionUtils.showDialog("beim Kopieren", e);
		}

	}

	private static IProject findNameForCopy(IProject project) {
		IWorkspaceRoot workspace = project.getWorkspace().getRoot();

		String oldName = project.getName();

		while (true) {
			// Appends the suffix to the last name tried until a name is free: for Plan, if "Plan
			// (Kopie)" exists, the next try is "Plan (Kopie) (Kopie)".
			String newName = oldName + " (Kopie)";
			IProject newProject = workspace.getProject(newName);
			if (newProject.exists()) {
				oldName = newName;
			} else {
				return newProject;
			}
		}
	}
}
