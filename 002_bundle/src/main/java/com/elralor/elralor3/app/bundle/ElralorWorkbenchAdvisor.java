package com.elralor.elralor3.app.bundle;

import java.net.URL;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.Bundle;

/**
 * Configures the workbench: the start perspective, the workspace root as page input, and crash
 * handling for the UI loop.
 */
public class ElralorWorkbenchAdvisor extends WorkbenchAdvisor {

	static final String PERSPECTIVE_ID = "com.elralor.elralor3.app.bundle.perspective.start";

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}

	/**
	 * Uses the workspace root as the default page input.
     */
    @Override
    public IAdaptable getDefaultPageInput() {

        return ResourcesPlugin.getWorkspace().getRoot();
    }

	@Override
	public void postShutdown() {
		// Saved, so the projects are there at the next start without a recovery refresh.
		try {
			ResourcesPlugin.getWorkspace().save(true, null);
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void eventLoopException(Throwable exception) {
		// Exceptions escaping the UI event loop go to the crash dialog. If the user chooses to
		// keep running, the loop continues.
		ErrorDialogController.showErrorAndQuit(exception);
	}

	
    /**
     * Registers the IDE adapters and declares the open and closed project
     * images.
     *
     * @see WorkbenchAdvisor#initialize
     */
    public void initialize(final IWorkbenchConfigurer configurer) {
        super.initialize(configurer);

        IDE.registerAdapters();

        // declare WorkbenchAdvisor images
        declareWorkbenchImage(configurer,
                "IMG_OBJ_PROJECT",
                "prj_obj.png");
        declareWorkbenchImage(configurer,
                "IMG_OBJ_PROJECT_CLOSED",
                "cprj_obj.png");
    }
    
    /**
     * Declares a workbench image taken from the obj16 icons of the IDE bundle.
     *
     * @param symbolicName symbolic name to use
     * @param path path to the file (relative to the obj16 icon folder)
     */
    private static void declareWorkbenchImage(IWorkbenchConfigurer configurer, String symbolicName, String path) {

        String iconsPath = "icons/full/";

        String pathObject = iconsPath + "obj16/";
        
        Bundle ideBundle = Platform.getBundle("org.eclipse.ui.ide");
        // For example, "prj_obj.png" resolves to "icons/full/obj16/prj_obj.png" inside the IDE
        // bundle.
        URL url = ideBundle.getEntry(pathObject + path);
        ImageDescriptor desc = ImageDescriptor.createFromURL(url);
        // Passing true declares a shared image rather than one private to the workbench.
        configurer.declareImage(symbolicName, desc, true);
    }
    
}
