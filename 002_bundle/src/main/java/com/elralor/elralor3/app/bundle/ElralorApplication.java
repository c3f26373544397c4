/*
 * Runs the application under Equinox. start first installs a platform log listener that sends
 * logged errors to the crash dialog, then creates the SWT display and runs the workbench with
 * ElralorWorkbenchAdvisor until the workbench closes. stop closes a running workbench from the UI
 * thread.
 */
package com.elralor.elralor3.app.bundle;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class ElralorApplication implements IApplication {

	public Object start(IApplicationContext context) throws Exception {
		addErrorLogListener();

		Display display = PlatformUI.createDisplay();
		try {
			int returnCode = PlatformUI.createAndRunWorkbench(display, new ElralorWorkbenchAdvisor());
			// A restart request from the workbench becomes EXIT_RESTART so the launcher starts the
			// application again; every other return code ends with EXIT_OK.
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			}
			return IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	private static void addErrorLogListener() {
		Platform.addLogListener(new ILogListener() {

			@Override
			public void logging(IStatus status, String plugin) {

				// A status reaches the crash dialog only if it is an ERROR or WARNING, does not
				// come from the p2 core or ECF transport plugins, carries an exception, and that
				// exception's cause does not have the message "ignore me".
				if (!status.matches(IStatus.ERROR) && !status.matches(IStatus.WARNING)) {
					return;
				}

				if (status.getPlugin().equals("org.eclipse.equinox.p2.core")) {
					return;
				}

				if (status.getPlugin().equals("org.eclipse.equinox.p2.transport.ecf")) {
					return;
				}

				Throwable exception = status.getException();
				if (exception == null) {
					return;
				}

				if (exception.getCause() != null) {
					if ("ignore me".equals(exception.getCause().getMessage())) {
						return;
					}
				}

				ErrorDialogController.showErrorAndQuit(exception);

			}

		});
	}

	public void stop() {
		if (!PlatformUI.isWorkbenchRunning())
			return;
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		// workbench.close must run on the UI thread, so the call goes through syncExec; the
		// disposed check skips the close when the display is already gone.
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				if (!display.isDisposed())
					workbench.close();
			}
		});
	}
}
