package com.elralor.elralor3.masterdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.masterdata.model.components.Filter;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.projectdata.ProjectdataFactory;

import javax.inject.Inject;

/**
 * The controller for the single pipe standard fans.
 */
public class StandardFanPreferencePageController
        extends AbstractFanPreferencePageController<SinglePipeFan, ProjectSinglePipeFan> {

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
    public StandardFanPreferencePageController(StandardFanPreferencePage fanPreferencePage,
            IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO) {
        // Only this constructor carries @Inject, so a controller built by injection always stores
        // its fans under projectSinglePipeFan.
        this(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO,
                ComponentDescriptor.projectSinglePipeFan);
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
    public StandardFanPreferencePageController(StandardFanPreferencePage fanPreferencePage,
            IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO, ComponentDescriptor cd) {
        // The master data type stays SinglePipeFan. Only the descriptor for the stored project
        // fans can be chosen by a caller of this constructor.
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, SinglePipeFan.class,
                cd);
    }

    /**
     * Return the filter for single pipe fans.
     */
    @Override
    protected Filter getFanFilter() {
        // Candidates offered on this page are narrowed with the SinglePipeFan descriptor's filter.
        return ComponentDescriptor.SinglePipeFan.filter;
    }

    /**
     * Return the new standard fan title.
     */
    @Override
    protected String getNewStandardFanTitle() {
        // This text is shown to the user. It matches the "Standardlüfter" wording in
        // StandardComponentValidator.
        return "Neuer Standardlüfter";
    }

    /**
     * Create a new fan for the project data.
     */
    @Override
    protected ProjectSinglePipeFan createInstance() {
        // Each call returns a new, unconfigured project single pipe fan from the project data
        // model factory.
        return ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
    }

}
