package com.elralor.elralor3.masterdata.ui.validator;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StandardComponentDAO;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.projectdata.ProjectFan;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Checks if a component can be changed from standard to non-standard.
 * 
 *
 */
public class StandardComponentValidator implements IValidator {

    private final Component c;

    /**
     * The validator is bound to one component and checks it each time a new value arrives.
     */
    public StandardComponentValidator(Component c) {
        this.c = c;
    }
    
    @Override
    public IStatus validate(Object newValue) {
        // Only Boolean.TRUE counts as deliverable. false, null or a non-Boolean value triggers the
        // usage check.
        boolean isDeliverable = ((newValue instanceof Boolean) && Boolean.TRUE.equals(newValue));
        if (!isDeliverable) {
            String usageMessage = checkIfUsedAsDefaultPreferenceComponent(c);
            if (usageMessage != null) {
                return ValidationStatus.error(usageMessage);
            }
        }
        return ValidationStatus.ok();
    }

    /**
     * Returnes a String containing a list of programms that use the given component
     * c. Use the String for showing this message to the user.
     * 
     * @param c the component
     * @return A string if the component is not deliverable anymore
     */
    public static String checkIfUsedAsDefaultPreferenceComponent(Component c) {
        // Selected standard components are checked first, matching the component by its id.
        StandardComponentDAO sComp = StandardComponentDAO.getInstance();
        Map<ComponentDescriptor, UUID> sComps = sComp.getSelectedStandardComponents();
        for (ComponentDescriptor key : sComps.keySet()) {
            UUID id = sComps.get(key);
            if (c.getId().equals(id)) {
                return "Das Bauteil wird noch als Standardbauteil verwendet!";
            }
        }
        // check the fans configured in the preferences
        ProjectFanDAO pFan = ProjectFanDAO.getInstance();
        // The fan kinds are checked in a fixed order, and only the first kind in which the
        // component is used is reported.
        String usedIn = checkFans(c, pFan, ComponentDescriptor.projectSinglePipeFan);
        // In this message, {0} is the fan kind and {1} is the newline-separated list of fan names.
        String checkHint = "Das Bauteil wird noch in folgenden {0} verwendet:\n{1}\n\nBitte Überprüfen Sie die Standardbauteile!";
        if (usedIn != null) {
            return MessageFormat.format(checkHint, "Standardlüfter", usedIn);
        }
        usedIn = checkFans(c, pFan, ComponentDescriptor.projectAircleanSinglePipeFan);
        if (usedIn != null) {
            return MessageFormat.format(checkHint, "air clean-Lüfter", usedIn);
        }
        usedIn = checkFans(c, pFan, ComponentDescriptor.projectBlower);
        if (usedIn != null) {
            return MessageFormat.format(checkHint, "Ventilatoren", usedIn);
        }
        usedIn = checkFans(c, pFan, ComponentDescriptor.projectExhaustHood);
        if (usedIn != null) {
            return MessageFormat.format(checkHint, "Standarddunstabzugshauben", usedIn);
        }
        // null means the component is not in use, so it may be changed.
        return null;
    }

    /**
     * Uses hardcoded Logic to check if a component is used in one of the ...Fan
     * classes
     * 
     * @param c    the component
     * @param pFan DAO object to get the logic
     * @param cd   the ...Fan class to check
     * @return errormessage from the usage of this component
     */
    private static String checkFans(Component c, ProjectFanDAO pFan, ComponentDescriptor cd) {
        // The admin, user and general lists are searched in that order, and the search stops at
        // the first list that contains a match.
        Collection<Component> components = pFan.getAdminComponents(cd);
        String usedIn = checkFansHelper(c, components);
        if (usedIn == null) {
            components = pFan.getUserComponents(cd);
            usedIn = checkFansHelper(c, components);
        }
        if (usedIn == null) {
            components = pFan.getComponents(cd);
            usedIn = checkFansHelper(c, components);
        }
        return usedIn;
    }

    private static String checkFansHelper(Component c, Collection<Component> components) {
        String usedIn = null;
        for (Component fan : components) {
            // A fan counts as using the component when its master data fan equals the component.
            if (((ProjectFan) fan).getFan().equals(c)) {
                if (usedIn == null) {
                    usedIn = fan.getName();
                } else {
                    // Every matching fan in the list is collected, one name per line.
                    usedIn = usedIn + "\n" + fan.getName();
                }
            }
        }
        return usedIn;
    }
}
