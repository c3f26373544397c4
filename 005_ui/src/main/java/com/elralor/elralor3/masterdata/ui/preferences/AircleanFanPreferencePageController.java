/*
 * Configures the generic fan controller for Airclean single-pipe fans. It fixes SinglePipeFan as
 * the master-data class, supplies the Airclean filter and the title for new entries, and creates
 * ProjectSinglePipeFan instances through the EMF factory. Dependency injection uses the first
 * constructor; the second lets a caller pass another component descriptor.
 */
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

public class AircleanFanPreferencePageController extends
		AbstractFanPreferencePageController<SinglePipeFan, ProjectSinglePipeFan> {

	@Inject
	public AircleanFanPreferencePageController(AircleanFanPreferencePage fanPreferencePage,
			IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
			AssignmentDAO assignmentDAO) {
		// On the injected path, the descriptor defaults to projectAircleanSinglePipeFan.
		this(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO,
				ComponentDescriptor.projectAircleanSinglePipeFan);
	}

	public AircleanFanPreferencePageController(AircleanFanPreferencePage fanPreferencePage,
			IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
			AssignmentDAO assignmentDAO, ComponentDescriptor cd) {
		super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO,
				SinglePipeFan.class, cd);
	}

	@Override
	protected Filter getFanFilter() {
		// The filter always comes from the SinglePipeFanAirclean descriptor, whatever descriptor
		// the constructor received.
		return ComponentDescriptor.SinglePipeFanAirclean.filter;
	}

	@Override
	protected String getNewStandardFanTitle() {
		return "Neuer Aircleanlüfter";
	}

	@Override
	protected ProjectSinglePipeFan createInstance() {
		// Each call returns a new object from the EMF factory singleton.
		return ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
	}

}
