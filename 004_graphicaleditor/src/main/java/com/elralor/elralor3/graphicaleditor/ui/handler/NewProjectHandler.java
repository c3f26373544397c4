/*
 * Switches to the graphical-editor perspective when another perspective, or none, is selected,
 * then runs the new-project action. The null check keeps equals from being called on a missing id.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.NewProjectAction;

import org.eclipse.e4.core.di.annotations.Execute;

public class NewProjectHandler {

	@Execute
	public void execute(PerspectiveService pService) {
		String selectedPerspective = pService.getSelectedId();
		if ((selectedPerspective == null) || (!selectedPerspective.equals(OpenGraphicalEditorHandler.GEF_PERSPECTIVE))) {
			pService.setSelected(OpenGraphicalEditorHandler.GEF_PERSPECTIVE);
		}
		new NewProjectAction().run();
	}
}
