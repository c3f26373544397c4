package com.elralor.elralor3.app.bundle.handlers;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.menu.MDirectMenuItem;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Shell;

/**
 * A handler which launches the URI stored in the container data of the menu item.
 *
 */
public class InfoMenuHandler {
	@Execute
	public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell s, MDirectMenuItem item) {
		String actionUri = item.getContainerData();
		// A missing URI fails with an exception instead of being passed to Program.launch.
		if(actionUri == null) {
			throw new RuntimeException("Invalid info menu action '" + actionUri + "'");
		}
		// Hands the URI to the program the operating system associates with it.
		Program.launch(actionUri);
	}
}
