/*
 * Fills and saves five calculation-parameter spinners on a preference page. initValues loads
 * stored values from the preference accessor when the density key exists. Otherwise
 * resetToDefaults takes them from the admin data access object or, if that returns null, from each
 * CalculationParameter default. Both paths end in setSpinnerValues, which gives every spinner its
 * value. flushValues reads the spinners back and passes each value to the inherited
 * setValueForFlush under its parameter id.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.masterdata.model.interfaces.AdminCalculationParameterDAO;
import com.elralor.elralor3.model.projectdata.CalculationParameters;
import com.elralor.elralor3.projectdata.CalculationParameter;

import javax.inject.Inject;

public class CalculationParameterPreferencePageController extends AbstractPreferencePageController {

	protected final CalculationParameterPreferencePage preferencePage;

	/**
	 * Source of the administrator-defined parameter set that resetToDefaults uses as its baseline;
	 * resetToDefaults treats a null result from it as "none configured".
	 */
	protected final AdminCalculationParameterDAO acpDao;

	@Inject
	public CalculationParameterPreferencePageController(CalculationParameterPreferencePage pPage,
			IPreferenceAccessor pAccessor, AdminCalculationParameterDAO acpDao) {
		super(pPage, pAccessor);
		this.preferencePage = pPage;
		this.acpDao = acpDao;
	}

	@Override
	public void initValues() {

		// Only the density key is tested as the marker for saved parameters. If it exists but
		// another key is missing, that parameter falls back to its enum default, not to the admin
		// value.
		if (preferenceAccessor.hasKey(CalculationParameter.DENSITY.getId())) {

			double density = preferenceAccessor.getValueOrDefault(CalculationParameter.DENSITY.getId(),
					CalculationParameter.DENSITY.getDefaultValue());
			double floorHeight = preferenceAccessor.getValueOrDefault(CalculationParameter.FLOOR_HEIGHT.getId(),
					CalculationParameter.FLOOR_HEIGHT.getDefaultValue());
			double maxFlowSpeed = preferenceAccessor.getValueOrDefault(CalculationParameter.MAX_FLOW_SPEED.getId(),
					CalculationParameter.MAX_FLOW_SPEED.getDefaultValue());
			double maxFlowSpeedHP = preferenceAccessor.getValueOrDefault(CalculationParameter.MAX_FLOW_SPEED_HP.getId(),
					CalculationParameter.MAX_FLOW_SPEED_HP.getDefaultValue());
			double toleranceIndication = preferenceAccessor.getValueOrDefault(
					CalculationParameter.TOLERANCE_INDICATION.getId(),
					CalculationParameter.TOLERANCE_INDICATION.getDefaultValue());

			setSpinnerValues(density, floorHeight, maxFlowSpeed, maxFlowSpeedHP, toleranceIndication);

		} else {
			resetToDefaults();
		}

	}

	@Override
	public void resetToDefaults() {
		// Admin values take precedence over the enum defaults. A null result means none are
		// configured, so each spinner gets CalculationParameter's default instead.
		CalculationParameters cp = acpDao.getCalculationParameter();
		if (cp == null) {
			setSpinnerValues(CalculationParameter.DENSITY.getDefaultValue(),
					CalculationParameter.FLOOR_HEIGHT.getDefaultValue(),
					CalculationParameter.MAX_FLOW_SPEED.getDefaultValue(),
					CalculationParameter.MAX_FLOW_SPEED_HP.getDefaultValue(),
					CalculationParameter.TOLERANCE_INDICATION.getDefaultValue());
		} else {
			setSpinnerValues(cp.getDensity(), cp.getFloorHeight(), cp.getMaxFlowSpeed(), cp.getMaxFlowSpeedWithHeatPump(),
					cp.getToleranceIndication());
		}
	}

	/**
	 * All five parameters are doubles in the order density, floorHeight, maxFlowSpeed,
	 * maxFlowSpeedHP, toleranceIndication, which differs from the order the spinners are filled
	 * below. Swapped arguments still compile, so callers must keep this order.
	 */
	protected void setSpinnerValues(double density, double floorHeight, double maxFlowSpeed, double maxFlowSpeedHP,
			double toleranceIndication) {
		SWTHelper.createSpinnerInput(preferencePage.getSpDensity(), CalculationParameter.DENSITY, density, true);
		SWTHelper.createSpinnerInput(preferencePage.getSpMaxFlowSpeed(), CalculationParameter.MAX_FLOW_SPEED,
				maxFlowSpeed, true);
		SWTHelper.createSpinnerInput(preferencePage.getSpMaxFlowSpeedWithHeatPump(),
				CalculationParameter.MAX_FLOW_SPEED_HP, maxFlowSpeedHP, true);
		SWTHelper.createSpinnerInput(preferencePage.getSpFloorHeight(), CalculationParameter.FLOOR_HEIGHT, floorHeight,
				true);
		// The final flag is true for the other four spinners, but the tolerance spinner takes it
		// from isAdmin, so overriding isAdmin affects only this spinner.
		SWTHelper.createSpinnerInput(preferencePage.getSpToleranceIndication(),
				CalculationParameter.TOLERANCE_INDICATION, toleranceIndication, isAdmin());
	}

	/**
	 * Returns false here; a subclass that returns true changes the flag passed for the tolerance
	 * spinner.
	 */
	protected boolean isAdmin() {
		return false;
	}

	/**
	 * Builds a new CalculationParameters from the current spinner contents. Tolerance is cast to
	 * int, which truncates toward zero, so a spinner value of 2.9 becomes 2.
	 */
	protected CalculationParameters getSelectedCalculationParameter() {
		CalculationParameters cp = new CalculationParameters();
		cp.setDensity(SWTHelper.getSpinnerValue(preferencePage.getSpDensity()));
		cp.setFloorHeight(SWTHelper.getSpinnerValue(preferencePage.getSpFloorHeight()));
		cp.setMaxFlowSpeed(SWTHelper.getSpinnerValue(preferencePage.getSpMaxFlowSpeed()));
		cp.setMaxFlowSpeedWithHeatPump(SWTHelper.getSpinnerValue(preferencePage.getSpMaxFlowSpeedWithHeatPump()));
		cp.setToleranceIndication((int) SWTHelper.getSpinnerValue(preferencePage.getSpToleranceIndication()));
		return cp;
	}

	@Override
	public void flushValues() {
		double density = SWTHelper.getSpinnerValue(preferencePage.getSpDensity());
		double maxFlowSpeed = SWTHelper.getSpinnerValue(preferencePage.getSpMaxFlowSpeed());
		double maxFlowSpeedHP = SWTHelper.getSpinnerValue(preferencePage.getSpMaxFlowSpeedWithHeatPump());
		double floorHeight = SWTHelper.getSpinnerValue(preferencePage.getSpFloorHeight());
		double toleranceIndication = SWTHelper.getSpinnerValue(preferencePage.getSpToleranceIndication());

		// Values go out under the same ids that initValues reads. Once they are stored, the
		// density key exists, and the next initValues takes the stored branch instead of
		// resetToDefaults.
		setValueForFlush(CalculationParameter.DENSITY.getId(), density);
		setValueForFlush(CalculationParameter.MAX_FLOW_SPEED.getId(), maxFlowSpeed);
		setValueForFlush(CalculationParameter.MAX_FLOW_SPEED_HP.getId(), maxFlowSpeedHP);
		setValueForFlush(CalculationParameter.FLOOR_HEIGHT.getId(), floorHeight);
		setValueForFlush(CalculationParameter.TOLERANCE_INDICATION.getId(), toleranceIndication);
	}

}
