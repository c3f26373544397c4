/*
 * Context-menu action that closes the project returned by getProject; it is enabled only for a
 * non-null project that is currently open.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public class ElralorCloseProjectAction extends ElralorSelectionListenerAction {
    public ElralorCloseProjectAction() {
        super("Projekt schliesen...");
    }

    @Override
    public boolean isEnabled() {
        IProject prj = this.getProject();
        return prj != null && prj.isOpen();
    }

    @Override
    public void run() {
        IProject prj = this.getProject();

        try {
            // A failed close is only printed to standard error, and the user sees no dialog.
            prj.close(new NullProgressMonitor());
        } catch (CoreException e) {
            e.printStackTrace();
        }
    }
}
