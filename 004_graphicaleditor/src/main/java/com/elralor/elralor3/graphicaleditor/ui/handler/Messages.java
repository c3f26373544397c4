/*
 * Holds the handlers' user-visible strings. When the class is first loaded, NLS.initializeMessages
 * fills each public static field from the messages bundle entry whose key matches the field name.
 * The handlers use some of these entries as String.format patterns.
 */
package com.elralor.elralor3.graphicaleditor.ui.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.elralor.elralor3.graphicaleditor.ui.handler.messages"; //$NON-NLS-1$

	public static String OpenGraphicalEditorHandler_problem_detected;
	public static String OpenGraphicalEditorHandler_project_closed;

	public static String NewStrandHandler_choose_project;
	public static String NewStrandHandler_delete_error;
	public static String NewStrandHandler_no_project_for_strand;
	public static String NewStrandHandler_no_project_found;
	public static String NewStrandHandler_project_closed;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
