package com.elralor.elralor3.graphicaleditor.util;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;

/**
 * Base class for setting attribute notifications.
 * 
 *
 */
public abstract class SetAttributeContentAdapter extends EContentAdapter {
    /**
     * Compared by identity, not equals.
     */
    private final Object expectedObject;
    private final Class<?> expectedClass;

    public SetAttributeContentAdapter(Object expectedObject, Class<?> expectedClass) {
        this.expectedObject = expectedObject;
        this.expectedClass = expectedClass;
    }

    /**
     * Final so subclasses cannot skip the filters; only these notifications reach
     * handleAttributeChanged.
     */
    @Override
    public final void notifyChanged(Notification notification) {
        // check event type
        if (notification.getEventType() != Notification.SET)
            return;

        // check notifier
        if (notification.getNotifier() != expectedObject)
            return;

        // check type
        int featureID = notification.getFeatureID(expectedClass);
        if (featureID == -1) {
            // the feature could not be resolved for expectedClass
            return;
        }

        handleAttributeChanged(featureID, notification);
    }

    /**
     * Handle the changed setting. The feature ID is relative to
     * {@code expectedClass}.
     * 
     * @param featureID
     */
    protected abstract void handleAttributeChanged(int featureID, Notification notification);
}
