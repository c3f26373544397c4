/*
 * Binds the calculation parameter spinners to the CalculationParameters of the current project,
 * which it looks up in the bundle's service context, instead of to the admin defaults. initValues
 * pushes the five model values into the spinners, and flushValues reads them back. storeValues
 * only flushes, so saving changes the project in memory.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.CalculationParameterPreferencePageController;
import com.elralor.elralor3.app.bundle.ui.preferences.IPreferenceAccessor;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.interfaces.AdminCalculationParameterDAO;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.model.projectdata.Project;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

public class ProjectCalculationParameterPreferencePageController extends
		CalculationParameterPreferencePageController {

	/**
	 * The parameters of the project present at construction; this object is both the source of
	 * initValues and the target of flushValues.
	 */
	private final CalculationParameters calcParams;

	@Inject
	public ProjectCalculationParameterPreferencePageController(
			ProjectCalculationParameterPreferencePage page,
			IPreferenceAccessor pAccessor, AdminCalculationParameterDAO acpDao) {
		super(page, pAccessor, acpDao);
		Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		BundleContext bundleContext = bundle.getBundleContext();
		IEclipseContext eclipseCtx = EclipseContextFactory
				.getServiceContext(bundleContext);
		// Without a registered Project this is null, and the next line throws
		// NullPointerException.
		Project project = eclipseCtx.get(Project.class);
		calcParams = project.getCalcParam();

	}

	/**
	 * Transfers the model's values to the view.
	 */
	@Override
	public void initValues() {
		setSpinnerValues(calcParams.getDensity(), calcParams.getFloorHeight(), calcParams.getMaxFlowSpeed(),
				calcParams.getMaxFlowSpeedWithHeatPump(), calcParams.getToleranceIndication());
	}

	@Override
	public void storeValues() throws BackingStoreException {
		flushValues();
	}

	/**
	 * Stores values of UiElements in the model (in memory)
	 */
	@Override
	public void flushValues() {
		// Only the density spinner is checked, as a sign that the controls exist; if it is null,
		// nothing is written.
		if (preferencePage.getSpDensity() != null) {
			calcParams.setDensity(SWTHelper.getSpinnerValue(preferencePage
					.getSpDensity()));
			calcParams
					.setMaxFlowSpeed(SWTHelper.getSpinnerValue(preferencePage
							.getSpMaxFlowSpeed()));
			calcParams.setMaxFlowSpeedWithHeatPump(SWTHelper
					.getSpinnerValue(preferencePage
							.getSpMaxFlowSpeedWithHeatPump()));
			calcParams.setFloorHeight(SWTHelper.getSpinnerValue(preferencePage
					.getSpFloorHeight()));
			// The tolerance is kept as an int, so the cast drops any fractional part of the
			// spinner value, e.g. 5.7 becomes 5.
			calcParams.setToleranceIndication((int) SWTHelper.getSpinnerValue (preferencePage
					.getSpToleranceIndication()));
		}
	}

}
