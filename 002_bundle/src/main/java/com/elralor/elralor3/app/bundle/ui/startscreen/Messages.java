/*
 * NLS-backed holder whose static String fields receive the start screen's localized texts.
 */
package com.elralor.elralor3.app.bundle.ui.startscreen;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.elralor.elralor3.app.bundle.ui.startscreen.messages";
	/**
	 * NLS assigns each field the value of the property whose key matches the field name exactly.
	 */
	public static String StartScreen_BeginAdvice;
	public static String StartScreen_Greetings;
	public static String StartScreen_Name;
	public static String StartScreen_Next;
	public static String StartScreen_SwitchToMasterDataView;
	public static String StartScreen_SwtichToNewProjectAction;
	public static String StartScreen_WelcomeText;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
