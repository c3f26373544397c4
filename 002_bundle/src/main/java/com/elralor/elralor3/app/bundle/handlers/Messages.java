/*
 * Loads the quit confirmation dialog texts from the handlers messages bundle into these static
 * fields when the class loads; field names must match the keys.
 */
package com.elralor.elralor3.app.bundle.handlers;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.elralor.elralor3.app.bundle.handlers.messages"; //$NON-NLS-1$
	public static String QuitHandler_exitConfirmationDialogTitle;
	public static String QuitHandler_exitConfirmationDialogMessageForExit;
	public static String QuitHandler_exitConfirmationDialogMessageForSaveAndQuit;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
