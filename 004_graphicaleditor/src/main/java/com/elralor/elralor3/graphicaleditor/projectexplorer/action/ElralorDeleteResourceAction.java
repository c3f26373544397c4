package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import com.elralor.elralor3.model.util.StrandLoader;

import java.nio.file.Path;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.DeleteResourceAction;
import org.eclipse.ui.ide.undo.DeleteResourcesOperation;
import org.eclipse.ui.ide.undo.WorkspaceUndoUtil;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;
import org.eclipse.ui.internal.ide.IDEWorkbenchPlugin;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * An action that deletes the selected resources.
 * <p>
 * This class may be instantiated; it is not intended to be subclassed.
 * </p>
 * 
 */

public class ElralorDeleteResourceAction extends DeleteResourceAction {

	private final IShellProvider shellProvider;
	/**
	 * Whether project contents are removed from disk as well as from the workspace. The
	 * confirmation dialogs set it before the delete job reads it.
	 */
	private boolean deleteContent;

	public ElralorDeleteResourceAction(IShellProvider provider) {
		super(provider);
		shellProvider = provider;
	}

	/**
	 * Performs resource deletion after optionally prompting for confirmation.
	 * 
	 */
	@Override
	public void run() {
		IResource[] resources = getSelectedResourcesArray();
		// Confirmation happens on the calling UI thread before any job exists. If the user
		// declines, nothing is scheduled.
		if (!confirmDelete(resources)) {
			return;
		}
		// Do not prompt for confirmation as the call to this method implies
		// it was chosen already.
		Job deletionCheckJob = new Job(
				IDEWorkbenchMessages.DeleteResourceAction_checkJobName) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// An empty selection ends the check job as cancelled and deletes nothing.
				if (resources.length == 0) {
					return Status.CANCEL_STATUS;
				}

				scheduleDeleteJob(resources);

				return Status.OK_STATUS;
			}

			@Override
			public boolean belongsTo(Object family) {
				// Both jobs report the delete job family, so joining or cancelling that family
				// covers the check job too.
				if (IDEWorkbenchMessages.DeleteResourceAction_jobName
						.equals(family))
					return true;

				return super.belongsTo(family);
			}
		};

		deletionCheckJob.schedule();
	}

	private void scheduleDeleteJob(final IResource[] resourcesToDelete) {
		// Do the deletion.
		Job deleteJob = new Job(
				IDEWorkbenchMessages.DeleteResourceAction_jobName) {

			@Override
			public IStatus run(IProgressMonitor monitor) {
				try {
					DeleteResourcesOperation op = new DeleteResourcesOperation(
							resourcesToDelete,
							IDEWorkbenchMessages.DeleteResourceAction_operationLabel,
							deleteContent);

					op.setModelProviderIds(getModelProviderIds());

					// For project content deletion, the execution status is computed in a system
					// UI job while this worker waits for it. Only an OK status lets the operation
					// run.
					if (deleteContent
							&& ElralorDeleteResourceAction
									.containsOnlyProjects(resourcesToDelete)) {
						WorkbenchJob statusJob = new WorkbenchJob("Status checking") {//$NON-NLS-1$

							@Override
							public IStatus runInUIThread(IProgressMonitor monitor) {
								return op.computeExecutionStatus(monitor);
							}
						};
						statusJob.setSystem(true);
						statusJob.schedule();
						try {
							statusJob.join();
						} catch (InterruptedException e) {
							// do not care here, execution can go on
						}
						if (statusJob.getResult().isOK()) {
							// This path calls execute directly instead of going through the
							// operation history, so the deletion is not recorded for undo.
							return op.execute(
									monitor,
									WorkspaceUndoUtil
											.getUIInfoAdapter(shellProvider
													.getShell()));
						}
						return statusJob.getResult();
					}

					// All other deletions go through the workbench operation history, which
					// records them for undo.
					return PlatformUI.getWorkbench().getOperationSupport()
							.getOperationHistory().execute(op, monitor,
									WorkspaceUndoUtil.getUIInfoAdapter(shellProvider.getShell()));
				} catch (ExecutionException e) {
					// A wrapped CoreException keeps its own status. Any other cause becomes an IDE
					// error status carrying the message.
					if (e.getCause() instanceof CoreException) {
						return ((CoreException) e.getCause()).getStatus();
					}
					return new Status(IStatus.ERROR, IDEWorkbenchPlugin.IDE_WORKBENCH, e.getMessage(), e);
				}
			}

			@Override
			public boolean belongsTo(Object family) {
				if (IDEWorkbenchMessages.DeleteResourceAction_jobName
						.equals(family))
					return true;

				return super.belongsTo(family);
			}
		};
		// User job: progress is shown to the user, unlike the check job.
		deleteJob.setUser(true);
		deleteJob.schedule();
	}

	private boolean confirmDelete(final IResource[] resources) {
		// Mixed selections of projects and other resources are rejected by canDelete, so the
		// selection is either all projects or none.
		if (containsOnlyProjects(resources)) {
			return confirmDeleteProjects(resources);
		} else {
			return confirmDeleteNonProjects(resources);
		}

	}
	
	/**
	 * The selection contains projects => display a warning.
	 * <ul>
	 * <li>Projects inside the workspace are deleted together with their
	 * content after confirmation.</li>
	 * <li>For projects outside the workspace the user chooses whether only the
	 * reference is removed or the content is deleted as well.</li>
	 * </ul>
	 */
	private boolean confirmDeleteProjects(final IResource[] resources) {		
		// Only the first project is checked. canDelete keeps an enabled selection either entirely
		// inside or entirely outside the workspace.
		final IProject project = (IProject) resources[0];
		final IWorkspaceRoot root = project.getWorkspace().getRoot();
		Path workspacePath = root.getLocation().toFile().toPath();
		
		boolean isInsideWorkspace = isInsideWorkspace(project, workspacePath);
		
		boolean singleProject = (resources.length == 1);
		
		if (isInsideWorkspace) {
			deleteContent = true;
			
			if (singleProject) {
				return MessageDialog.openConfirm(shellProvider.getShell(),
					"Projekt löschen?", String.format("Soll das Projekt '%s' wirklich gelöscht werden?", resources[0].getName()));
			} else {
				return MessageDialog.openConfirm(shellProvider.getShell(),
						"Projekt löschen?", String.format("Sollen die ausgewählten %d Projekte wirklich gelöscht werden?", resources.length));
			}
			
		} else {
			String[] labels = {"Verweis &entfernen", "&Löschen", "&Abbrechen"};
			
			String title;
			String text;
			if (singleProject) {
				title = "Externes Projekt löschen?";
				text = String.format("Das zu löschende Projekt '%s' wurde als Verweis importiert. Soll nur der Verweis entfernt werden (das Projekt wird nicht gelöscht und nur nicht mehr angezeigt) oder auch die Daten endgültig gelöscht werden?", resources[0].getName());
			} else {
				title = "Externe Projekte löschen?";
				text = String.format("Die zu löschenden %d Projekte wurden als Verweis importiert. Sollen nur die Verweise entfernt werden (die Projekte werden nicht gelöscht und nur nicht mehr angezeigt) oder auch die Daten endgültig gelöscht werden?", resources.length);
			}
			
			final MessageDialog dialog = new MessageDialog(shellProvider.getShell(),
				title, null, text, MessageDialog.QUESTION, labels, 0);
			
			switch (dialog.open()) {
			case -1: // Canceled using esc
			case 2: // "Cancel"
				return false;
			// MessageDialog.OK equals 0, the index of the first label, "Verweis entfernen".
			case MessageDialog.OK: // "Remove reference"
				return true;
			case 1: // "Delete content"
				deleteContent = true;
				return true;
			default:
				// Only three buttons exist and Esc gives -1, so no other return code can occur.
				throw new AssertionError(); // Should never happen
			}
		}
	}
	
	private boolean confirmDeleteNonProjects(final IResource[] resources) {		
		String title = "Wirklich löschen?";
		String msg;
		
		if (resources.length == 1) {
			// A single non-project resource is shown by its strand name rather than its file name.
			msg = String.format("Soll der Strang '%s' wirklich gelöscht werden?", StrandLoader.fileToStrandName(resources[0]));
		} else {
			msg = String.format("Sollen die %d Stränge wirklich gelöscht werden?", resources.length);

		}
		
		return MessageDialog.openQuestion(shellProvider.getShell(), title, msg);
	}

	/**
	 * The <code>DeleteResourceAction</code> implementation of this
	 * <code>SelectionListenerAction</code> extends the <code>
	 * SelectionListenerAction</code> implementation to also verify that the
	 * selected resources can be deleted.
	 */
	@Override
	protected boolean updateSelection(IStructuredSelection sel) {
		// Enablement needs both the base class checks and canDelete. It is recomputed on every
		// selection change.
		return super.updateSelection(sel) && canDelete(getSelectedResourcesArray());
	}
	
	private IResource[] getSelectedResourcesArray() {
		final List<?> selection = getSelectedResources();
		final IResource[] resources = new IResource[selection.size()];
		selection.toArray(resources);
		
		return resources;
	}

	/**
	 * Returns true if they can be deleted.
	 * <p>
	 * When we can't delete a selection: <br/>
	 * <ul>
	 * <li>The selection contains both projects and non-projects.</li>
	 * <li>The selection contains both contained and non-contained projects.</li>
	 * <li>The selection contains "phantom" resources.</li>
	 * </ul>
	 * </p>
	 */
	private static boolean canDelete(final IResource[] resources) {
		if (resources.length == 0) {
			// every condition below holds for the empty list of resources
			// so return false to be explicit
			return false;
		}
		
		boolean onlyProjects = containsOnlyProjects(resources);
		if (onlyProjects || containsOnlyNonProjects(resources)) {
			if (onlyProjects) {
				// The selection contains only projects.
				
				final IWorkspaceRoot root = resources[0].getWorkspace().getRoot();
				
				// The workspace root location on disk. A project counts as inside when its own
				// location starts with this path.
				final Path workspace = root.getLocation().toFile().toPath(); 
				final boolean insideWorkspace = isInsideWorkspace(resources[0], workspace); 
				
				// Test if all the selected resources are contained within the
				// workspace or all the selected resources are don't belong to the
				// workspace. This check is required. We are not handling the
				// workspace and non workspace resources both.
				for (IResource resource : resources) {
					if (insideWorkspace != isInsideWorkspace(resource, workspace)) {
						// both "inside workspace" and "outside workspace" projects
						// are selected => not possible
						
						return false;
					}
				}				
			}

			// Find out if there are any selected "phantom" resources
			// (e.g. linked resources whose link location has been deleted)
			for (IResource resource : resources) {
				if (resource.isPhantom()) {
					return false;

				}
			}
			
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Tests whether the given resource is inside the current workspace or not.
	 */
	private static boolean isInsideWorkspace(IResource resource, Path workspaceLocation) {		
		Path projectLocation = resource.getLocation().toFile().toPath();
		// Path.startsWith compares whole name elements, so "/ws2/p" is not inside "/ws", but
		// "/ws/p" is.
		return projectLocation.startsWith(workspaceLocation);
	}
	
	private static boolean containsOnlyNonProjects(final IResource[] resources) {
		// Bitwise OR of the IResource type constants in the array. It is 0 only for an empty
		// array.
		final int types = getSelectedResourceTypes(resources);
		if (types == 0) {
			// no types => no non-projects
			return false;
		}
		
		// every resource is a non-Project if it is not a project
		if ((types & IResource.PROJECT) == 0) {
			return true;
		}
		
		return false;
	}
	
	private static boolean containsOnlyProjects(final IResource[] resources) {
		final int types = getSelectedResourceTypes(resources);
		// Exactly PROJECT means every element is a project, since any file or folder adds another
		// bit. An empty array gives 0 and so false.
		if (types == IResource.PROJECT) {
			return true;
		}

		return false;
	}
	
	/**
	 * Example: a project plus a file gives PROJECT | FILE, which satisfies neither "only" check.
	 */
	private static int getSelectedResourceTypes(final IResource[] resources) {
		final int types;
		int i = 0;
		for (IResource resource : resources) {
			i |= resource.getType();
		}
		types = i;
		
		return types;
	}
}
