package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.actions.SelectionListenerAction;

abstract public class ElralorSelectionListenerAction extends SelectionListenerAction {

	protected ElralorSelectionListenerAction(String text) {
		super(text);
	}

	/**
	 * @return {@link IProject} if exactly one project, or the files of exactly
	 *         one project, or the strands of exactly one project are selected,
	 *         null if resources of several projects are selected; if nothing
	 *         of that kind is selected, the project of the active editor
	 */
	protected final IProject getProject() {
		// Folders and other non-file resources are ignored; a project together with files of that
		// same project still yields that project.
		List<? extends IResource> resources = getSelectedResources();
		IProject project = null;
		for (IResource resource : resources) {
			if (resource instanceof IProject) {
				if (project != null && resource != project) {
					return null;
				} else {
					project = (IProject) resource;
				}
			} else if (resource instanceof IFile) {
				IFile file = (IFile) resource;
				IProject fileProject = file.getProject();
				if (project != null && fileProject != project) {
					return null;
				} else {
					project = fileProject;
				}
			}
		}
		// The active editor is consulted only when the selection held no project or file;
		// conflicting projects already returned null above.
		if (project == null) {
			GraphicalEditor editor = HandlerUtil.getActiveEditor();
			if (editor != null) {
				String name = editor.getProjectName();
				project = ProjectUtils.getIProject(name);
			}
		}
		return project;
	}

	/**
	 * @return {@link IFile} if exactly one strand is selected in the Project Explorer view, null otherwise
	 */
	protected final IFile getStrand() {
		// Any selected file counts as a strand; projects and folders in the selection are ignored
		// and don't block the result.
		List<? extends IResource> resources = getSelectedResources();
		IFile strand = null;
		for (IResource resource : resources) {
			if (resource instanceof IFile) {
				if (strand != null && resource != strand) {
					return null;
				} else {
					strand = (IFile) resource;
				}
			}
		}
		return strand;
	}

}
