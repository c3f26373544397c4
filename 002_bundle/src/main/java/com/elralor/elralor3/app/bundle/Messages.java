/*
 * Holds the error dialog texts. When the class loads, NLS.initializeMessages fills each public
 * static String field from the properties bundle named by BUNDLE_NAME, matching fields to keys by
 * name.
 */
package com.elralor.elralor3.app.bundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.elralor.elralor3.app.bundle.messages"; //$NON-NLS-1$

	public static String ErrorDialog_QuitButton;
	public static String ErrorDialog_Caption;
	public static String ErrorDialog_ErrorText;
	public static String ErrorDialog_SolutionCaption;
	public static String ErrorDialog_SolutionText;
	public static String ErrorDialog_Details;
	public static String ErrorDialog_ProgramName;
	public static String ErrorDialog_Bug;
	public static String ErrorDialog_btnFehlerbericht_text;
	public static String ErrorDialog_btnAttachContact_text;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Never instantiated; the texts are read through the static fields.
	 */
	private Messages() {
	}

}
