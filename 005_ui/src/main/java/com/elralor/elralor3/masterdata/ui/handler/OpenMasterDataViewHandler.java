/*
 * Menu handler that switches the workbench to the master data read perspective. Before switching,
 * the current component must pass validation, and any unsaved changes must be saved or discarded
 * through ValidationChecker. The canExecute side keeps the menu item's check mark in step with
 * whichever perspective is active.
 */
package com.elralor.elralor3.masterdata.ui.handler;

import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;
import com.elralor.elralor3.masterdata.model.interfaces.PersistenceLayer;
import com.elralor.elralor3.masterdata.ui.parts.ValidationChecker;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuItem;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

/**
 * A Handler for the Menu MasterData Button.
 * 
 * This Handler opens the MasterData Read Perspective.
 */

public class OpenMasterDataViewHandler {
	/**
	 * Perspective id that execute selects and canExecute compares against; MasterDataTreeViewer
	 * reloads its tree when this id becomes active.
	 */
	public static final String MASTER_DATA_READ_PERSPECTIVE_ID = "com.elralor.elralor3.masterdata.ui.perspective.masterdataview"; //$NON-NLS-1$

	@Execute
	public void execute(PerspectiveService pService, EPartService partService, IWorkbench workbench, Shell shell,
			MDirtyable dirtyable, PersistenceLayer persistenceLayer) {

		// An invalid component blocks the switch before the dirty check, so the save question is
		// never shown for it.
		if (!ValidationChecker.isComponentValid()) {
			ValidationChecker.showSwitchComponentErrorFrame();
			return;
		}

		// The question appears only when something is dirty; cancel, closing the dialog or a
		// failed save all return false and abort the switch.
		if (dirtyable.isDirty() && !ValidationChecker.openSaveBeforeChangeQuestion(partService, workbench, shell,
				persistenceLayer, dirtyable)) {
			return;
		}

		pService.setSelected(MASTER_DATA_READ_PERSPECTIVE_ID);
	}

	@CanExecute
	public boolean canExecute(MMenuItem menuItem, @Named("activePerspective") String activePerspective) {
		// The item is always enabled; only its check mark varies.
		menuItem.setSelected(MASTER_DATA_READ_PERSPECTIVE_ID.equals(activePerspective));
		return true;
	}
}
