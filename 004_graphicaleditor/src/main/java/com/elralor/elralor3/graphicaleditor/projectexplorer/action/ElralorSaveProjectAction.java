/*
 * Saves the strands of one project and serves both as a selection action, through isEnabled and
 * run, and as an e4 handler, through canExecute and the Execute annotation on run. The two
 * enablement checks differ: isEnabled inspects the members of the resolved open project, while
 * canExecute looks only at the active graphical editor's project, and only while the perspective
 * with the given id is selected.
 */
package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;
import com.elralor.elralor3.model.util.StrandLoader;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.annotations.Execute;

@Creatable
public class ElralorSaveProjectAction extends ElralorSelectionListenerAction {
	public ElralorSaveProjectAction() {
		super("Projekt speichern");
	}

	@Override
	public boolean isEnabled() {
		final IProject project = getProject();
		if (project == null || !project.isOpen()) {
			return false;
		}
		IResource[] files;
		try {
			// members() lists direct children only, and each one, including non-strand resources,
			// is mapped to a strand name; the first dirty one enables the action.
			files = project.members();
			for (IResource strand : files) {
				String strandName = StrandLoader.fileToStrandName(strand);
				if (ProjectUtils.isStrandDirty(strandName)) {
					return true;
				}
			}
			return false;
		} catch (CoreException e) {
			return false;
		}
	}

	@CanExecute
	public boolean canExecute(PerspectiveService pservice) {
		GraphicalEditor editor = HandlerUtil.getActiveEditor();
		if (editor == null) {
			return false;
		}
		final String projectName = editor.getProjectName();
		if (projectName != null && pservice != null
				&& "com.elralor.elralor3.app.bundle.perspectivestack.gef".equals(pservice.getSelectedId())) {
			if (ProjectUtils.hasDirtyStrands(ProjectUtils.getIProject(projectName))) {
				return true;
			}
		}
		return false;
	}

	@Override
	@Execute
	public void run() {
		IProject project = getProject();
		try {
			IResource[] files = project.members();
			// Each member is passed to saveStrand whether or not it is dirty.
			for (IResource strand : files) {
				ProjectUtils.saveStrand(StrandLoader.fileToStrandName(strand));
			}
		} catch (CoreException e) {
		}
	}
}
