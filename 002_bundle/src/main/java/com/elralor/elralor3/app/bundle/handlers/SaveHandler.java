/*
 * Saves the active part when it has unsaved changes. canExecute enables the command only if a
 * window context exists and its active part is dirty. execute saves that part with confirm set to
 * false inside SaveDialogHack.dontShowDialogs.
 */
package com.elralor.elralor3.app.bundle.handlers;

import com.elralor.elralor3.app.bundle.ui.util.SaveDialogHack;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EPartService;

public class SaveHandler {

	@CanExecute
	boolean canExecute(@Optional MWindow window) {
		if (window != null) {
			IEclipseContext ctx = window.getContext();
			if (ctx != null) {
				EPartService partService = ctx.get(EPartService.class);
				MPart activePart = partService.getActivePart();
				// No active part, or a clean one, disables the command.
				return activePart != null && activePart.isDirty();
			}
		}
		return false;
	}

	@Execute
	void execute(EPartService partService) {
		// The active part is looked up again at execution time, not taken over from canExecute.
		SaveDialogHack.dontShowDialogs(() -> partService.savePart(partService.getActivePart(), false));
	}

}
