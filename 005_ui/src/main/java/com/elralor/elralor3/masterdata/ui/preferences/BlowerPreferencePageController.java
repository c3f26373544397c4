package com.elralor.elralor3.masterdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.components.Filter;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;

import javax.inject.Inject;

/**
 * The controller for the standard blowers.
 */
public class BlowerPreferencePageController
        extends AbstractFanPreferencePageController<Blower, ProjectBlower> {

    /**
     * Creates the controller with the given parameters.
     * 
     * @param fanPreferencePage the fan preference page.
     * @param preferenceAccessor the accessor for the preferences.
     * @param projectFanDAO the data access object for the project fans.
     * @param componentDAO the data access object for the components.
     * @param assignmentDAO the data access object for the assignments.
     */
    @Inject
    public BlowerPreferencePageController(BlowerPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor,
            ProjectFanDAO projectFanDAO, ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
        // Blower is the master data type offered for selection, and projectBlower is the
        // descriptor under which the configured project fans are kept. StandardComponentValidator
        // checks the same descriptor.
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, Blower.class,
                ComponentDescriptor.projectBlower);
    }

    /**
     * Return the filter for blowers.
     */
    @Override
    protected Filter getFanFilter() {
        // Candidates are narrowed with the filter of ComponentDescriptor.Blower_tubing.
        return ComponentDescriptor.Blower_tubing.filter;
    }

    /**
     * Return the title for a new standard fan.
     */
    @Override
    protected String getNewStandardFanTitle() {
        // This text is shown to the user. It uses the same word as the "Ventilatoren" hint in
        // StandardComponentValidator.
        return "Neuer Ventilator";
    }

    /**
     * Create a new blower for the project data.
     */
    @Override
    protected ProjectBlower createInstance() {
        // Each call returns a new, unconfigured project blower from the project data model
        // factory.
        return ProjectdataFactory.eINSTANCE.createProjectBlower();
    }
}
