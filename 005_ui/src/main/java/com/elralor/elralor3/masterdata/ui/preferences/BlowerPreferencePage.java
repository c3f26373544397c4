package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * A page for the standard blowers.
 */
public class BlowerPreferencePage extends AbstractFanPreferencePage<BlowerPreferencePageController> {

    /**
     * Creates the controller with the current page as injectable object. This
     * allows for dependency injection in the controller.
     * 
     * @return the controller.
     */
    @Override
    protected BlowerPreferencePageController initController() {
        // A new context is built on every call, so nothing registered here is shared with other
        // pages.
        IEclipseContext context = EclipseContextFactory.create();
        // This lets the injector fill the controller's BlowerPreferencePage constructor parameter
        // with this page.
        context.set(BlowerPreferencePage.class, this);
        return ContextInjectionFactory.make(BlowerPreferencePageController.class,
                context);
    }
}
