/*
 * Saves through ElralorSaveProjectAction after switching to the graphical-editor perspective when
 * it is not already selected; enablement is delegated to a fresh action instance.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.ElralorSaveProjectAction;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;

public class SaveProjectHandler {

	@CanExecute
	public boolean canExecute(PerspectiveService pService) {
		// A new action is created for each check and each run, so the handler holds no action
		// between calls.
		return new ElralorSaveProjectAction().canExecute(pService);
	}

	@Execute
	public void execute(PerspectiveService pService) {
		String selectedPerspective = pService.getSelectedId();
		if ((selectedPerspective == null) || (!selectedPerspective.equals(OpenGraphicalEditorHandler.GEF_PERSPECTIVE))) {
			pService.setSelected(OpenGraphicalEditorHandler.GEF_PERSPECTIVE);
		}
		new ElralorSaveProjectAction().run();
	}

}
