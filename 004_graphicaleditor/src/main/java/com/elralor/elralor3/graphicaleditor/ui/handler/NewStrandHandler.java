/*
 * Creates a new strand, first deciding which project receives it. A selection in the project
 * explorer view wins: a selected project is used directly, and a selected file maps to its
 * project. With no selection, the workspace projects are counted. If there are none, the user is
 * offered to create a project first; exactly one is used directly; several open
 * ChooseProjectDialog, whose callback creates the strand. Every path ends in createNewStrand,
 * which opens a closed project before running NewStrandAction and, if opening fails, offers to
 * delete that project instead.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewProjectAction;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewProjectDialog;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewStrandAction;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.model.util.Action1;
import com.elralor.elralor3.model.util.Func1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

public class NewStrandHandler {
	private final ProjectFanDAO projectFanDAO;
	private final StrandSerializer strandSerializer;

	@Inject
	public NewStrandHandler(ProjectFanDAO projectFanDAO, StrandSerializer strandSerializer) {
		this.projectFanDAO = projectFanDAO;
		this.strandSerializer = strandSerializer;
	}

	@Execute
	public void execute(MApplication application, EModelService modelService, PerspectiveService pService) {
		String selectedPerspective = pService.getSelectedId();
		// Switches to the graphical-editor perspective first so the strand is created there; a
		// null id also triggers the switch.
		if ((selectedPerspective == null) || (!selectedPerspective.equals(OpenGraphicalEditorHandler.GEF_PERSPECTIVE))) {
			pService.setSelected(OpenGraphicalEditorHandler.GEF_PERSPECTIVE);
		}

		ISelectionService service = Workbench.getInstance().getActiveWorkbenchWindow().getSelectionService();
		// Selection of the project explorer view, looked up by its part id; a null result is
		// handled like an empty selection.
		IStructuredSelection selection = (IStructuredSelection) service.getSelection("com.elralor.elralor3.graphicaleditor.projectexplorer");

		IProject p = null;

		if ((selection == null) || (selection.isEmpty())) {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			ArrayList<IProject> allProjects = new ArrayList<>();
			for (IProject project : root.getProjects()) {
				// Projects whose names start with a dot are left out. A workspace holding only
				// ".x" and "A" therefore counts one project and uses A without asking.
				if (!project.getName().startsWith(".")) {
					allProjects.add(project);
				}
			}
			if (allProjects.size() == 0) {
				createNewStrandInNewProject();
				return;
			} else if (allProjects.size() != 1) {
				chooseProject(allProjects, projectFanDAO, strandSerializer);
				return;
			} else {
				p = allProjects.get(0);
			}
		} else {
			// Only the first element counts when several items are selected.
			Object sel = selection.getFirstElement();
			if (sel instanceof IProject) {
				p = (IProject) sel;
			} else if (sel instanceof IFile) {
				p = ((IFile) sel).getProject();
			} else {
				// Any other element type ends the command with an UnknownError.
				throw new UnknownError("Unknwown selection type " + sel.getClass().getSimpleName());
			}
		}
		createNewStrand(p, projectFanDAO, strandSerializer);
	}

	private static void createNewStrand(IProject p, ProjectFanDAO pDao, StrandSerializer serializer) {
		// A closed project is opened synchronously first. On CoreException the user is asked
		// whether to delete it, and no strand is created.
		if (!p.isOpen()) {
			try {
				p.open(new NullProgressMonitor());
			} catch (CoreException e) {
				OpenGraphicalEditorHandler.handleProjectOpenFail(Arrays.asList(p), Messages.NewStrandHandler_project_closed);
				// nothing to do here
				return;
			}
		}
		new NewStrandAction(pDao, serializer).run(p);
	}

	private void createNewStrandInNewProject() {
		MessageDialog md = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(), Messages.NewStrandHandler_no_project_found, null,
				Messages.NewStrandHandler_no_project_for_strand, MessageDialog.WARNING, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL },
				0);

		// open returns the index of the pressed button, so Yes (index 0) matches MessageDialog.OK
		// and No (index 1) matches CANCEL. SWT.DEFAULT comes back when the dialog is closed
		// without pressing a button.
		switch (md.open()) {
		case MessageDialog.OK:
			NewProjectAction newProjectAction = new NewProjectAction();
			// Callback for the new-project dialog. It returns false when newProject yields no
			// project; otherwise it creates the strand in the new project and returns true.
			Func1<HashMap<NewProjectDialog.ProjectDataValues, String>, Boolean> func = new Func1<HashMap<NewProjectDialog.ProjectDataValues, String>, Boolean>() {
				@Override
				public Boolean run(HashMap<NewProjectDialog.ProjectDataValues, String> projectData) {
					IProject p = newProjectAction.newProject(projectData);
					if (p == null) {
						return false;
					} else {
						createNewStrand(p, projectFanDAO, strandSerializer);
					}
					return true;
				}
			};
			newProjectAction.run(func);
			break;
		case MessageDialog.CANCEL:
		case SWT.DEFAULT:
			// nothing to do here
			break;
		default:
			throw new AssertionError("more buttons than configured");
		}
	}

	/**
	 * Uses the active window's shell as the dialog parent. The dialog runs modally, and the strand
	 * is created from its callback only when the user presses Weiter.
	 */
	private static void chooseProject(List<IProject> allProjects, ProjectFanDAO pDao, StrandSerializer strandSerializer) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		Action1<IProject> action = new Action1<IProject>() {
			@Override
			public void run(IProject p) {
				createNewStrand(p, pDao, strandSerializer);
			}
		};
		new ChooseProjectDialog(shell, action, allProjects).open(Messages.NewStrandHandler_choose_project);
	}

}
