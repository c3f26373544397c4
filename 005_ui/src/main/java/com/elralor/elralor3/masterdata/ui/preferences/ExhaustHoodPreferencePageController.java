package com.elralor.elralor3.masterdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.components.Filter;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;

import javax.inject.Inject;

/**
 * The controller for the standard exhaust hoods.
 */
public class ExhaustHoodPreferencePageController
        extends AbstractFanPreferencePageController<ExhaustHood, ProjectExhaustHood> {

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
    public ExhaustHoodPreferencePageController(ExhaustHoodPreferencePage fanPreferencePage,
            IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO) {
        // Only this constructor carries @Inject, so a controller built by injection always uses
        // the projectExhaustHood descriptor.
        this(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO,
                ComponentDescriptor.projectExhaustHood);
    }

    /**
     * Creates the controller with the given parameters and the given project fan
     * component.
     * 
     * @param fanPreferencePage the fan preference page.
     * @param preferenceAccessor the accessor for the preferences.
     * @param projectFanDAO the data access object for the project fans.
     * @param componentDAO the data access object for the components.
     * @param assignmentDAO the data access object for the assignments.
     * @param cd the project fan component for the project fans.
     */
    public ExhaustHoodPreferencePageController(ExhaustHoodPreferencePage fanPreferencePage,
            IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO, ComponentDescriptor cd) {
        // The master data type stays ExhaustHood. Only the descriptor for the stored project fans
        // can be chosen by a caller of this constructor.
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, ExhaustHood.class, cd);
    }

    /**
     * Return the filter for exhaust hoods.
     */
    @Override
    protected Filter getFanFilter() {
        // Candidates offered on this page are narrowed with the ExhaustHood descriptor's filter.
        return ComponentDescriptor.ExhaustHood.filter;
    }

    /**
     * Return the title for a new standard fan.
     */
    @Override
    protected String getNewStandardFanTitle() {
        // This text is shown to the user. It matches the "Standarddunstabzugshauben" wording in
        // StandardComponentValidator.
        return "Neue Standarddunstabzugshaube";
    }

    /**
     * Create a new exhaust hood for the project data.
     */
    @Override
    protected ProjectExhaustHood createInstance() {
        // Each call returns a new, unconfigured project exhaust hood from the project data model
        // factory.
        return ProjectdataFactory.eINSTANCE.createProjectExhaustHood();
    }
}
