/*
 * Edits a project's exhaust hood list through the inherited fan page logic and refuses to remove
 * hoods that strands still reference. The Project comes from the bundle's service context at
 * construction, and its live hood list is the initial data. flushValues copies the page's edits
 * back and refills that same list. Before deleting one hood or resetting them all, the controller
 * asks ProjectFanPreferencePageController which strands contain each hood, and it shows an error
 * instead of acting when any do.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.masterdata.model.interfaces.AssignmentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ComponentDAO;
import com.elralor.elralor3.masterdata.model.interfaces.ProjectFanDAO;
import com.elralor.elralor3.masterdata.model.interfaces.StrandSerializer;
import com.elralor.elralor3.masterdata.ui.preferences.ExhaustHoodPreferencePageController;
import com.elralor.elralor3.model.projectdata.Project;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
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

public class ProjectExhaustHoodPreferencePageController
		extends ExhaustHoodPreferencePageController {

	private final EList<ProjectExhaustHood> projectExhaustHoods;
	private final Project project;

	/**
	 * Field injection runs after the constructor, so this serializer is not yet set there; only
	 * the delete and reset checks use it.
	 */
	@Inject
	private StrandSerializer strandSerializer;

	@Inject
	public ProjectExhaustHoodPreferencePageController(
			ProjectExhaustHoodPreferencePage preferencePage,
			IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO,
			ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
		super(preferencePage, preferenceAccessor, projectFanDAO, componentDAO,
				assignmentDAO);

		Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		BundleContext bundleContext = bundle.getBundleContext();
		IEclipseContext eclipseCtx = EclipseContextFactory
				.getServiceContext(bundleContext);
		project = eclipseCtx.get(Project.class);

		projectExhaustHoods = project.getProjectExhaustHoods();
	}

	/**
	 * Returns the project's own list, not a copy, so the page starts from what the project
	 * currently holds.
	 */
	protected Collection<ProjectExhaustHood> getInitialProjectFans() {
		return projectExhaustHoods;
	}

	@Override
	protected Collection<ProjectExhaustHood> getDefaultProjectFans() {
		// User components for this descriptor take priority; only an empty result falls back to
		// the inherited defaults.
		Collection<ProjectExhaustHood> list = projectFanDAO.getUserComponents(
				componentDescriptor, ProjectExhaustHood.class);
		if (list.isEmpty())
			list = super.getDefaultProjectFans();
		return list;
	}

	@Override
	protected void deleteStandardFan() {
		ProjectFan<?> selectedFan = getSelectedCopiedProjectFan();
		String fanName = selectedFan.getName();
		try {
			List<String> strandsUsingFan = ProjectFanPreferencePageController
					.strandsContainingFan(project, selectedFan.getId(),
							strandSerializer);
			if (strandsUsingFan.isEmpty()) {
				super.deleteStandardFan();
			} else {
				ProjectFanPreferencePageController.showIsInUseError(fanName,
						strandsUsingFan);
			}
		} catch (CoreException e) {
			ProjectFanPreferencePageController.showNullError(fanName, e);
		}
	}

	@Override
	public void resetToDefaults() {
		// Reset is all or nothing: the first hood found in any strand shows the in-use error and
		// returns, and a lookup failure returns too, so super.resetToDefaults runs only when every
		// listed hood is unused.
		for (int i = 0; i < fanList.getItemCount(); i++) {
			ProjectFan<?> selectedFan = getCopiedProjectFan(i);
			String fanName = selectedFan.getName();
			try {
				List<String> strandsUsingFan = ProjectFanPreferencePageController
						.strandsContainingFan(project, selectedFan.getId(),
								strandSerializer);
				if (strandsUsingFan.isEmpty()) {
					continue;
				} else {
					ProjectFanPreferencePageController.showIsInUseError(
							fanName, strandsUsingFan);
				}
			} catch (CoreException e) {
				ProjectFanPreferencePageController.showNullError(fanName, e);
				return;
			}
			return;
		}
		super.resetToDefaults();
	}

	public void storeValues() {
		flushValues();
	}

	public void flushValues() {
		// Before initialization there are no page edits to copy, so the project list is left as it
		// is.
		if (!isInitialized())
			return;

		copyDataToOriginals();
		// The contents are replaced in place, so the list object taken from the project stays the
		// one the project holds.
		projectExhaustHoods.clear();
		projectExhaustHoods.addAll(getOriginalProjectFans());
	}

}
