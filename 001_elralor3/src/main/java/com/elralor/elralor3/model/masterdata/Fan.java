/*
 * Extends Component with a long description and several enum-like classifications: installation,
 * level, fire security, secondary connection and blowout position. It also has a nullable Integer
 * blowout diameter, a list of operating modes and the characteristic curve points.
 */
package com.elralor.elralor3.model.masterdata;

import org.eclipse.emf.common.util.EList;

public interface Fan extends Component, CharacteristicCurveElement {
	String getDescription_long();
	void setDescription_long(String value);

	InstallationType getInstallationType();
	void setInstallationType(InstallationType value);

	LevelType getLevelType();
	void setLevelType(LevelType value);

	FireSecurity getFireSecurity();
	void setFireSecurity(FireSecurity value);

	Integer getBlowOutDm();
	void setBlowOutDm(Integer value);

	SecondaryConnection getSecondaryConnection();
	void setSecondaryConnection(SecondaryConnection value);

	BlowoutPosition getBlowoutPosition();
	void setBlowoutPosition(BlowoutPosition value);

	EList<OperatingMode> getOperatingMode();

	EList<CharacteristicCurve> getCurve();
}
