/*
 * Calculates every strand of the active editor's project in one call and reports the outcome on
 * the shared calculation status bar item. The strand map comes from ProjectUtils for the editor's
 * project name and the project from CalculationHandler. Calculator.calculateAll runs directly in
 * the handler, with no CalculationJob and no undoable command. On success the status shows
 * PROJECT_OK with the project name; a CalculationException instead shows its state with its
 * message, the strand name.
 */
package com.elralor.elralor3.calculation.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.calculation.CalculationState;
import com.elralor.elralor3.calculation.Calculator;
import com.elralor.elralor3.calculation.exception.CalculationException;
import com.elralor.elralor3.graphicaleditor.editor.GraphicalEditor;
import com.elralor.elralor3.graphicaleditor.projectexplorer.action.ProjectUtils;
import com.elralor.elralor3.graphicaleditor.ui.handler.HandlerUtil;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.Strand;

import java.util.Map;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;

public class CalculateProjectHandler {

	@Execute
	void execute() {
		final String projectName = HandlerUtil.getActiveEditor().getProjectName();
		final Project p = CalculationHandler.getProject();
		final Map<String, Strand> strands = ProjectUtils.getStrands(projectName, p);
		try {
			Calculator.calculateAll(p, strands);
			CalculationHandler.setCalculationStatusBar(CalculationState.PROJECT_OK, projectName);
		} catch (final CalculationException e) {
			CalculationHandler.setCalculationStatusBar(e.getState(), e.getMessage());
		}
	}

	@CanExecute
	public boolean canExecute(PerspectiveService pservice) {
		// Enabled only in the graphical-editor perspective with an active editor that has a
		// project name; a null service or editor disables it.
		final GraphicalEditor editor = HandlerUtil.getActiveEditor();
		if (pservice != null && CalculationHandler.PERSPECTIVE_ID_GRAPHICAL_EDITOR.equals(pservice.getSelectedId()) && editor != null
				&& editor.getProjectName() != null) {
			return true;
		}
		return false;
	}
}
