package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.OperatingMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Operating Mode</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.OperatingModeImpl#getAirFlow <em>Air Flow</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.OperatingModeImpl#getNoise <em>Noise</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.OperatingModeImpl#getPowerInput <em>Power Input</em>}</li>
 * </ul>
 */
public class OperatingModeImpl extends EObjectImpl implements OperatingMode {
	/**
	 * The default value of the '{@link #getAirFlow() <em>Air Flow</em>}' attribute.
	 * @see #getAirFlow()
	 */
	protected static final int AIR_FLOW_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAirFlow() <em>Air Flow</em>}' attribute.
	 * @see #getAirFlow()
	 */
	protected int airFlow = AIR_FLOW_EDEFAULT;

	/**
	 * The default value of the '{@link #getNoise() <em>Noise</em>}' attribute.
	 * @see #getNoise()
	 */
	protected static final int NOISE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNoise() <em>Noise</em>}' attribute.
	 * @see #getNoise()
	 */
	protected int noise = NOISE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPowerInput() <em>Power Input</em>}' attribute.
	 * @see #getPowerInput()
	 */
	protected static final int POWER_INPUT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPowerInput() <em>Power Input</em>}' attribute.
	 * @see #getPowerInput()
	 */
	protected int powerInput = POWER_INPUT_EDEFAULT;

	/**
	 * The constructor is protected, so instances come from MasterDataFactory.createOperatingMode.
	 * All three attributes start at their defaults of 0.
	 */
	protected OperatingModeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.OPERATING_MODE;
	}

	@Override
	public int getAirFlow() {
		return airFlow;
	}

	@Override
	public void setAirFlow(int newAirFlow) {
		int oldAirFlow = airFlow;
		// The notification is built only when adapters listen. It is sent even if the value did
		// not change, and feature ID 0 must match eGet, eSet and eIsSet.
		airFlow = newAirFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.OPERATING_MODE__AIR_FLOW, oldAirFlow, airFlow));
	}

	@Override
	public int getNoise() {
		return noise;
	}

	@Override
	public void setNoise(int newNoise) {
		int oldNoise = noise;
		noise = newNoise;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.OPERATING_MODE__NOISE, oldNoise, noise));
	}

	@Override
	public int getPowerInput() {
		return powerInput;
	}

	@Override
	public void setPowerInput(int newPowerInput) {
		int oldPowerInput = powerInput;
		powerInput = newPowerInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.OPERATING_MODE__POWER_INPUT, oldPowerInput, powerInput));
	}

	// Feature IDs: 0 = air flow, 1 = noise, 2 = power input.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.OPERATING_MODE__AIR_FLOW:
				return getAirFlow();
			case MasterDataPackage.OPERATING_MODE__NOISE:
				return getNoise();
			case MasterDataPackage.OPERATING_MODE__POWER_INPUT:
				return getPowerInput();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.OPERATING_MODE__AIR_FLOW:
				// The cast unboxes an Integer, so a null or non-Integer value throws instead of
				// being stored.
				setAirFlow((Integer)newValue);
				return;
			case MasterDataPackage.OPERATING_MODE__NOISE:
				setNoise((Integer)newValue);
				return;
			case MasterDataPackage.OPERATING_MODE__POWER_INPUT:
				setPowerInput((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.OPERATING_MODE__AIR_FLOW:
				// Unset goes through the setter, so listeners receive a SET notification back to
				// the default 0.
				setAirFlow(AIR_FLOW_EDEFAULT);
				return;
			case MasterDataPackage.OPERATING_MODE__NOISE:
				setNoise(NOISE_EDEFAULT);
				return;
			case MasterDataPackage.OPERATING_MODE__POWER_INPUT:
				setPowerInput(POWER_INPUT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.OPERATING_MODE__AIR_FLOW:
				// A feature counts as set only when it differs from its default. An explicit 0 is
				// therefore indistinguishable from never set.
				return airFlow != AIR_FLOW_EDEFAULT;
			case MasterDataPackage.OPERATING_MODE__NOISE:
				return noise != NOISE_EDEFAULT;
			case MasterDataPackage.OPERATING_MODE__POWER_INPUT:
				return powerInput != POWER_INPUT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (airFlow: ");
		result.append(airFlow);
		result.append(", noise: ");
		result.append(noise);
		result.append(", powerInput: ");
		result.append(powerInput);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash uses the same three fields as equals, so equal objects hash alike. For example,
		// airFlow 1, noise 2 and powerInput 3 give 30817. Overflow wraps silently, and mutating an
		// instance while it sits in a hashed collection loses it.
		result = prime * result + airFlow;
		result = prime * result + noise;
		result = prime * result + powerInput;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class comparison means an instance of a subclass never equals an
		// OperatingModeImpl, even with the same values.
		if (getClass() != obj.getClass())
			return false;
		OperatingModeImpl other = (OperatingModeImpl) obj;
		if (airFlow != other.airFlow)
			return false;
		if (noise != other.noise)
			return false;
		if (powerInput != other.powerInput)
			return false;
		return true;
	}

} //OperatingModeImpl
