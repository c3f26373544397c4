package com.elralor.elralor3.graphicaleditor.projectexplorer.action;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.navigator.ICommonMenuConstants;

/**
 * An action group that adds the supported "Edit" menu actions for the various selections 
 * in the navigator view
 * 
 */
public class ElralorEditActionGroup extends ActionGroup {
	
	private final Shell shell;

	private IShellProvider shellProvider;

	/**
	 * Creates a new <code>ElralorEditActionGroup</code>. The action requires that the selection provided by 
	 * the part's selection provider is of type <code>org.eclipse.jface.viewers.IStructuredSelection</code>.
	 * 
	 * @param shell The Shell for the new Actions.
	 */
	public ElralorEditActionGroup(Shell shell) {
		this.shell = shell;
		// The provider reads the field on every call, so every action gets the shell passed to
		// this constructor.
		this.shellProvider = new IShellProvider() {			
			@Override
			public Shell getShell() {				
				return ElralorEditActionGroup.this.shell;
			}
		};
	}	
	
	/**
	 * A new delete action is built for each menu fill; its enablement is set by selectionChanged
	 * in fillContextMenu.
	 */
	private ElralorDeleteResourceAction makeDeleteAction() {
		final ISharedImages workbenchImages = PlatformUI.getWorkbench().getSharedImages();
		
		final ElralorDeleteResourceAction deleteAction = new ElralorDeleteResourceAction(shellProvider);
		
		deleteAction.setDisabledImageDescriptor(
			workbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
		deleteAction.setImageDescriptor(
			workbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
		
		// bind to global action keys
		deleteAction.setActionDefinitionId(IWorkbenchCommandConstants.EDIT_DELETE);
		
		return deleteAction;
	}
	
	/**
	 * The action shows the shared paste icons and is bound to the workbench paste command, so the
	 * paste key binding triggers it.
	 */
	private StrandCopyAction makeCopyAction() {
		final ISharedImages workbenchImages = PlatformUI.getWorkbench().getSharedImages();
		
		final StrandCopyAction copyAction = new StrandCopyAction(shell);
		
		copyAction.setDisabledImageDescriptor(
			workbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED));
		copyAction.setImageDescriptor(
			workbenchImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		
		// bind to global action keys
		copyAction.setActionDefinitionId(IWorkbenchCommandConstants.EDIT_PASTE);
		
		return copyAction;
	}

	/* (non-Javadoc)
	 * Method declared on ActionGroup.
	 */
	@Override
	public void fillContextMenu(IMenuManager menu) {
		// Assumes a structured selection; any other kind fails this cast.
		final IStructuredSelection selection = (IStructuredSelection) getContext().getSelection();	
		
		final StrandCopyAction copyAction = makeCopyAction();
		// Each action is primed before it is appended, so its enabled state reflects the current
		// selection.
		copyAction.selectionChanged(selection);
		// Copy is appended before delete, so it appears above delete in the edit group.
		menu.appendToGroup(ICommonMenuConstants.GROUP_EDIT, copyAction);
		
		final ElralorDeleteResourceAction deleteAction = makeDeleteAction();
		deleteAction.selectionChanged(selection);
		menu.appendToGroup(ICommonMenuConstants.GROUP_EDIT, deleteAction);
	}
}
