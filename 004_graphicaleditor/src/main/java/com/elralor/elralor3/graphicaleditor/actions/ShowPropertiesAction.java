/*
 * Check-box action that shows or hides the workbench Properties view and starts out checked. run
 * treats the checked state as the wanted visibility, showing the view or hiding it on the active
 * page, and rethrows PartInitException as a RuntimeException. isPropertiesViewVisible reports
 * whether the active page currently has the view.
 */
package com.elralor.elralor3.graphicaleditor.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ShowPropertiesAction extends Action {

	/** Action title */
	private final static String TITLE = "Eigenschaftsfenster anzeigen";
	
	public ShowPropertiesAction() {
		super(TITLE, AS_CHECK_BOX);
		setId(ID);
		// F3 is the keyboard shortcut for toggling the view.
		setAccelerator(SWT.F3);
		setChecked(true);
	}
	
	@Override
	public void run() {
		try {
			toggleVisibility();
		} catch (PartInitException e) {
			throw new RuntimeException(e);
		}
		
	}
	
	public void toggleVisibility() throws PartInitException {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (isChecked()) {
			window.getActivePage().showView("org.eclipse.ui.views.PropertySheet");
		} else {
			IViewPart view = window.getActivePage().findView("org.eclipse.ui.views.PropertySheet");
			window.getActivePage().hideView(view);
		}
	}
	
	public boolean isPropertiesViewVisible() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IViewPart part = window.getActivePage().findView("org.eclipse.ui.views.PropertySheet");
		// A view counts as visible when findView returns an instance of it from the active page.
		if (part != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/** The unique ID of the action */
	public static final String ID = "org.eclipse.ui.views.PropertySheet";
}
