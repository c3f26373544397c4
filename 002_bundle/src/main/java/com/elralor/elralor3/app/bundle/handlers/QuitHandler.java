/*
 * Closes the injected shell; nothing is asked or saved here.
 */
package com.elralor.elralor3.app.bundle.handlers;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.swt.widgets.Shell;

public class QuitHandler {

	@Execute
	public void execute(Shell s) {
		s.close();
	}

}
