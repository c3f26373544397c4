/*
 * Points the master-data blower editor at the blowers of the current project, which it takes from
 * the bundle's service context. Defaults prefer the user's stored blowers and fall back to the
 * inherited defaults. Reset and delete are first checked against the project's strands through
 * ProjectFanPreferencePageController, and are refused with a message if a strand uses an affected
 * blower. flushValues writes the edited copies back and refills the project's blower list.
 * storeValues does only that, so saving changes the project in memory.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.masterdata.ui.preferences.BlowerPreferencePageController;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.projectdata.ProjectFan;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.emf.common.util.EList;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

public class ProjectBlowerPreferencePageController extends BlowerPreferencePageController {
	/**
	 * The live blower list owned by the project; it is changed in place and never reassigned.
	 */
	private final EList<ProjectBlower> projectBlower;
	private final Project project;
	
	@Inject private StrandSerializer strandSerializer;
	@Inject
	public ProjectBlowerPreferencePageController(ProjectBlowerPreferencePage preferencePage,
			IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
			AssignmentDAO assignmentDAO) {
		super(preferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO);
		Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		BundleContext bundleContext = bundle.getBundleContext();
		IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
		project = eclipseCtx.get(Project.class);

		projectBlower = project.getProjectBlower();

	}
	
	@Override
	protected Collection<ProjectBlower> getInitialProjectFans() {
		return projectBlower;
	}

	/**
	 * For example, with no stored user blowers the query returns an empty list and the inherited
	 * defaults are used; with two stored blowers, exactly those two are returned.
	 */
	@Override
	protected Collection<ProjectBlower> getDefaultProjectFans() {
		// fall back to the standard blowers when the user has none
		Collection<ProjectBlower> list = projectFanDAO.getUserComponents(componentDescriptor, ProjectBlower.class);
		if (list.isEmpty()) {
			return super.getDefaultProjectFans();
		}
		return list;
	}
	
	@Override
	public void resetToDefaults() {
		// All listed blowers are checked first. The first one used by a strand, or the first
		// lookup that throws, shows a message and aborts, so the inherited reset runs only when
		// none is in use.
		for (int i=0; i < fanList.getItemCount(); i++) {
			ProjectFan<?> selectedFan = getCopiedProjectFan(i);
			String fanName = selectedFan.getName();
			try {
				// Returns, as strings, the strands of this project that reference the blower's id;
				// these also form the error message.
				List<String> strandsUsingFan = ProjectFanPreferencePageController.strandsContainingFan(project, selectedFan.getId(), strandSerializer);
				if (!strandsUsingFan.isEmpty()) {
					ProjectFanPreferencePageController.showIsInUseError(fanName, strandsUsingFan);
					return;
				}
			} catch (CoreException e) {
				ProjectFanPreferencePageController.showNullError(fanName, e);
				return;
			}
		}
		super.resetToDefaults();
	}
	
	@Override
	protected void deleteStandardFan() {
		// Deletion goes ahead only when no strand references the selected blower; otherwise, or if
		// the lookup throws, it stays and a message is shown.
		ProjectFan<?> selectedFan = getSelectedCopiedProjectFan();
		String fanName = selectedFan.getName();
		try {
			List<String> strandsUsingFan = ProjectFanPreferencePageController.strandsContainingFan(project, selectedFan.getId(), strandSerializer);
			if (strandsUsingFan.isEmpty()) {
				super.deleteStandardFan();
			} else {
				ProjectFanPreferencePageController.showIsInUseError(fanName, strandsUsingFan);
			}
		} catch (CoreException e) {
			ProjectFanPreferencePageController.showNullError(fanName, e);
		}
	}
	
	@Override
	public void storeValues() throws BackingStoreException {
		flushValues();
	}

	
	
	@Override
	public void flushValues() {
		// Until the controller reports itself initialized, the project's list is left untouched.
		if (!isInitialized()) {
			return;
		}
		copyDataToOriginals();		
		// Clearing and then adding keeps the same EList the project holds, so its contents become
		// the originals.
		projectBlower.clear();
		projectBlower.addAll(getOriginalProjectFans());
	}
}
