package com.elralor.elralor3.masterdata.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * A page for the standard exhaust hoods.
 */
public class ExhaustHoodPreferencePage
        extends AbstractFanPreferencePage<ExhaustHoodPreferencePageController> {

    /**
     * Creates the controller with the current page as injectable object. This
     * allows for dependency injection in the controller.
     * 
     * @return the controller.
     */
    @Override
    protected ExhaustHoodPreferencePageController initController() {
        IEclipseContext context = EclipseContextFactory.create();
        // Registering the page under its own class lets the injector pass this page to the
        // controller's @Inject constructor.
        context.set(ExhaustHoodPreferencePage.class, this);
        return (ExhaustHoodPreferencePageController) ContextInjectionFactory
                .make(ExhaustHoodPreferencePageController.class, context);
    }
}
