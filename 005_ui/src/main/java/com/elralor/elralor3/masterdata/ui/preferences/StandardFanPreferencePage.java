package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * A page for the single pipe standard fans.
 */
public class StandardFanPreferencePage extends AbstractFanPreferencePage<StandardFanPreferencePageController> {

    /**
     * Creates the controller with the current page as injectable object. This
     * allows for dependency injection in the controller.
     * 
     * @return the controller.
     */
    @Override
    protected StandardFanPreferencePageController initController() {
        IEclipseContext context = EclipseContextFactory.create();
        // Registering the page under its own class lets the injector pass this page to the
        // controller's @Inject constructor.
        context.set(StandardFanPreferencePage.class, this);
        return ContextInjectionFactory.make(StandardFanPreferencePageController.class,
                context);
    }

}
