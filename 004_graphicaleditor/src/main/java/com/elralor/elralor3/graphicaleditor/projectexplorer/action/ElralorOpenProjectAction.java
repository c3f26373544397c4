/*
 * Opens the selected project; the action is enabled only when getProject returns a project that is
 * not open. If opening fails, the user is offered removal of the project from the workspace, and a
 * failed removal ends in an error dialog.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

@Creatable
public class ElralorOpenProjectAction extends ElralorSelectionListenerAction {
	public ElralorOpenProjectAction() {
		super("Projekt öffnen...");
	}

	@Override
	public boolean isEnabled() {
		IProject prj = this.getProject();
		return prj != null && !prj.isOpen();
	}

	@Override
	public void run() {
		IProject prj = this.getProject();
		
		try {
			// A CoreException here is taken as a sign that the project folder may be gone, which
			// leads to the removal question below.
			prj.open(new NullProgressMonitor());
		} catch (CoreException e) {			
			final IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			final Shell shell = workbenchWindow.getShell();
			
			String title = "Projekt konnte nicht geöffnet werden.";
			String message = "Das Projekt konnte nicht geöffnet werden.\nMöglicherweise wurde es bereits von der Festplatte gelöscht.\n\nSoll es aus dem Projekteditor entfernt werden?";
			final int open = new MessageDialog(shell, title, null, message, MessageDialog.QUESTION, new String[] {"Ja", "Nein" }, 0).open();

            // 0 is the Ja button; Nein (1) or closing the dialog (-1) leaves the project as it is.
            if (open == 0) {
                try {
                    // force true lets delete go ahead even if resources are out of sync with the
                    // file system.
                    prj.delete(true, new NullProgressMonitor());
					
                } catch (CoreException e1) {                    
                    message = "Projekt konnte nicht gelöscht werden.\n\nBitte überprüfen Sie die Lese- und Schreibrechte sowie den Festplattenspeicher.";
                    new MessageDialog(shell, title, null, message, MessageDialog.ERROR, new String[] {"Ok" }, 0).open();
                }
            }
		}
	}
}
