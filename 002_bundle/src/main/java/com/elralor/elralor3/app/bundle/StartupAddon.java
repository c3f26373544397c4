/*
 * Reacts once to the startup-complete event. It first wraps the close handler of each window
 * present at that moment, then restores the perspective and editors saved in the instance-scope
 * node "elralor3.last_perspective". Open files sit in its child node "open_files" as
 * workspace-relative paths, one per key, and only those that still exist are reopened.
 */
package com.elralor.elralor3.app.bundle;

import com.elralor.elralor3.app.bundle.handlers.WindowCloseHandler;
import com.elralor.elralor3.app.bundle.ui.util.PerspectiveService;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.e4.ui.di.UIEventTopic;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.UIEvents;
import org.eclipse.e4.ui.workbench.modeling.IWindowCloseHandler;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;
import org.osgi.service.event.Event;

/**
 * Model add-on that runs once the workbench is up: it puts the {@link WindowCloseHandler} in front
 * of the close handler the compatibility layer set on every window and brings back the perspective
 * and the open files that the close handler stored, or selects the start perspective.
 */
public class StartupAddon {

	@Inject
	@Optional
	public void startupComplete(@UIEventTopic(UIEvents.UILifeCycle.APP_STARTUP_COMPLETE) Event event,
			MApplication application, PerspectiveService perspectiveService) {
		for (MWindow window : application.getChildren()) {
			// After the user's answer the compatibility layer's own handler closes the workbench.
			IWindowCloseHandler workbenchClose = window.getContext().get(IWindowCloseHandler.class);
			WindowCloseHandler askFirst = new WindowCloseHandler();
			// The && short-circuits: when askFirst.close returns false, the workbench handler is
			// not called and the window stays open.
			window.getContext().set(IWindowCloseHandler.class, w -> askFirst.close(w) && workbenchClose.close(w));
		}

		Preferences last = InstanceScope.INSTANCE.getNode("elralor3.last_perspective");
		// The advisor's perspective is used when nothing is stored.
		perspectiveService.setSelected(last.get("perspective", ElralorWorkbenchAdvisor.PERSPECTIVE_ID));

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		Preferences openFiles = last.node("open_files");
		try {
			for (String key : openFiles.keys()) {
				IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(openFiles.get(key, "")));
				if (file.exists()) {
					IDE.openEditor(page, file);
				}
			}
		} catch (BackingStoreException | PartInitException e) {
			// One failure ends the loop, so files after the failing one stay closed; the error is
			// only printed.
			e.printStackTrace();
		}
	}
}
