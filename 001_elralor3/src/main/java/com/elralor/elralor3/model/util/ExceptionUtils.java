/*
 * Turns failures into modal error dialogs. The Throwable overload reduces the error to its
 * innermost cause via getCause and passes that text to the String overload, which fills the German
 * sentence template with where and the message.
 */
package com.elralor.elralor3.model.util;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Shows errors to the user. The dialogs run through Display.syncExec, so callers off the UI
 * thread may use them too.
 */
public class ExceptionUtils {

	private ExceptionUtils() {
	}

	/**
	 * Shows an error dialog naming where the error happened, with the root cause as technical
	 * details. where reads like "beim Speichern der Daten".
	 */
	public static void showDialog(String where, Throwable t) {
		showDialog(where, "Technische Details:\n" + getCause(t));
	}

	/**
	 * Shows an error dialog naming where the error happened, followed by message.
	 */
	public static void showDialog(String where, String message) {
		Display display = Display.getDefault();
		// syncExec blocks the calling thread until the dialog is closed.
		display.syncExec(() -> MessageDialog.openError(display.getActiveShell(), "Fehler",
				"Es ist ein Fehler " + where + " aufgetreten.\n\n" + message));
	}

	/**
	 * Returns the innermost cause of t, or t itself when it has no cause.
	 */
	public static Throwable getCause(Throwable t) {
		Throwable cause = t;
		// Stops at a cause that is null or the throwable itself, so a wrapper around an
		// IOException yields the IOException.
		while (cause.getCause() != null && cause.getCause() != cause) {
			cause = cause.getCause();
		}
		return cause;
	}
}
