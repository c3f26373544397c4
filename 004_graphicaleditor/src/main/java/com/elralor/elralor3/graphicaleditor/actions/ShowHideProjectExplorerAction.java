package com.elralor.elralor3.graphicaleditor.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * Action to show/hide the project explorer view
 *
 */
public class ShowHideProjectExplorerAction extends Action {

/** Action title */
	private final static String TITLE = "Projekte anzeigen";
	
	/** Constructor */
	public ShowHideProjectExplorerAction() {
		// A checkbox action: the menu toggles the checked state before calling run(), so run()
		// reads the new state.
		super(TITLE, AS_CHECK_BOX);
		setId(ID);
		setChecked(true);
	}
	
	@Override
	public void run() {
		try {
			toggleVisibility();
		} catch (PartInitException e) {
			// The checked exception is wrapped because run() cannot declare it.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shows/hides the Project Explorer corresponding to the attribute 'checked'
	 * @throws PartInitException
	 */
	public void toggleVisibility() throws PartInitException {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (isChecked()) {
			// ID serves both as the action id and as the id of the view that is shown or hidden.
			window.getActivePage().showView(ID);
		} else {
			IViewPart view = window.getActivePage().findView(ID);
			window.getActivePage().hideView(view);
		}
	}


	
	/**
	 * @return true if the Project Explorer view is visible, otherwise false
	 */
	public boolean isProjectExplorerVisible() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// With no active workbench window the view counts as hidden.
		if (window == null) {
			return false;
		}
		IViewPart part = window.getActivePage().findView(ID);
		if (part != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/** The unique ID of the action */
	public static final String ID = "com.elralor.elralor3.graphicaleditor.projectexplorer";
	
}
