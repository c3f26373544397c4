/*
 * Holds five numeric calculation settings as an EMF model object: four double values and one int.
 * Each setter stores the new value first. It then sends a SET notification with the old and new
 * values, but only when eNotificationRequired() reports listeners. The reflective eGet, eSet,
 * eUnset and eIsSet methods map the feature IDs from ProjectdataPackage onto those same accessors,
 * so generic EMF code and direct calls reach the same setters and notify alike. Feature IDs not
 * handled here fall through to EObjectImpl.
 */
package com.elralor.elralor3.model.projectdata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CalculationParameters extends EObjectImpl implements EObject {
	/**
	 * Every attribute default is zero. eUnset writes these constants back and eIsSet compares
	 * against them, so a value explicitly set to zero cannot be told apart from one never set.
	 */
	protected static final double	DENSITY_EDEFAULT	= 0.0;
	protected double				density				= DENSITY_EDEFAULT;

	protected static final double	MAX_FLOW_SPEED_EDEFAULT					= 0.0;
	protected double				maxFlowSpeed							= MAX_FLOW_SPEED_EDEFAULT;

	protected static final double	MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT	= 0.0;
	protected double				maxFlowSpeedWithHeatPump				= MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT;

	protected static final double	FLOOR_HEIGHT_EDEFAULT	= 0.0;
	protected double				floorHeight				= FLOOR_HEIGHT_EDEFAULT;

	protected static final int		TOLERANCE_INDICATION_EDEFAULT	= 0;
	protected int					toleranceIndication				= TOLERANCE_INDICATION_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.CALCULATION_PARAMETERS;
	}

	public double getDensity() {	return density;	}

	public void setDensity(double newDensity) {
		// The old value is captured before the write so the notification can report both, for
		// example old 0.0 and new 1000.0 on a first assignment. There is no equality check, so
		// assigning the same value again still notifies.
		double oldDensity = density;
		density = newDensity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CALCULATION_PARAMETERS__DENSITY, oldDensity, density));
	}
	
	public double getMaxFlowSpeed() {	return maxFlowSpeed;	}

	public void setMaxFlowSpeed(double newMaxFlowSpeed) {
		double oldMaxFlowSpeed = maxFlowSpeed;
		maxFlowSpeed = newMaxFlowSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED, oldMaxFlowSpeed, maxFlowSpeed));
	}

	public double getMaxFlowSpeedWithHeatPump() {	return maxFlowSpeedWithHeatPump;	}

	public void setMaxFlowSpeedWithHeatPump(double newMaxFlowSpeedWithHeatPump) {
		double oldMaxFlowSpeedWithHeatPump = maxFlowSpeedWithHeatPump;
		maxFlowSpeedWithHeatPump = newMaxFlowSpeedWithHeatPump;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP, oldMaxFlowSpeedWithHeatPump, maxFlowSpeedWithHeatPump));
	}

	public double getFloorHeight() {	return floorHeight;	}

	public void setFloorHeight(double newFloorHeight) {
		double oldFloorHeight = floorHeight;
		floorHeight = newFloorHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CALCULATION_PARAMETERS__FLOOR_HEIGHT, oldFloorHeight, floorHeight));
	}

	public int getToleranceIndication() {	return toleranceIndication;	}

	public void setToleranceIndication(int newToleranceIndication) {
		int oldToleranceIndication = toleranceIndication;
		toleranceIndication = newToleranceIndication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CALCULATION_PARAMETERS__TOLERANCE_INDICATION, oldToleranceIndication, toleranceIndication));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitives come back autoboxed, so reflective callers receive Double or Integer objects.
		switch (featureID) {
			case ProjectdataPackage.CALCULATION_PARAMETERS__DENSITY:	return getDensity();
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED:	return getMaxFlowSpeed();
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP:	return getMaxFlowSpeedWithHeatPump();
			case ProjectdataPackage.CALCULATION_PARAMETERS__FLOOR_HEIGHT:	return getFloorHeight();
			case ProjectdataPackage.CALCULATION_PARAMETERS__TOLERANCE_INDICATION:	return getToleranceIndication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The casts unbox the value: the four double features need a Double and the tolerance
			// needs an Integer. A null value, or another Number type such as an Integer for
			// density, throws before any field changes.
			case ProjectdataPackage.CALCULATION_PARAMETERS__DENSITY:	setDensity((Double)newValue);					return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED:	setMaxFlowSpeed((Double)newValue);				return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP:	setMaxFlowSpeedWithHeatPump((Double)newValue);	return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__FLOOR_HEIGHT:	setFloorHeight((Double)newValue);				return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__TOLERANCE_INDICATION:	setToleranceIndication((Integer)newValue);		return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting goes through the setters, so listeners get the same SET notification as
			// for an ordinary assignment of the default.
			case ProjectdataPackage.CALCULATION_PARAMETERS__DENSITY:	setDensity(DENSITY_EDEFAULT);							return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED:	setMaxFlowSpeed(MAX_FLOW_SPEED_EDEFAULT);				return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP:	setMaxFlowSpeedWithHeatPump(MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT); return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__FLOOR_HEIGHT:	setFloorHeight(FLOOR_HEIGHT_EDEFAULT);					return;
			case ProjectdataPackage.CALCULATION_PARAMETERS__TOLERANCE_INDICATION:	setToleranceIndication(TOLERANCE_INDICATION_EDEFAULT);	return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Plain != on doubles: -0.0 compares equal to 0.0 and so reads as unset, while NaN
			// never compares equal and always reads as set.
			case ProjectdataPackage.CALCULATION_PARAMETERS__DENSITY:	return density != DENSITY_EDEFAULT;
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED:	return maxFlowSpeed != MAX_FLOW_SPEED_EDEFAULT;
			case ProjectdataPackage.CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP:	return maxFlowSpeedWithHeatPump != MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT;
			case ProjectdataPackage.CALCULATION_PARAMETERS__FLOOR_HEIGHT:	return floorHeight != FLOOR_HEIGHT_EDEFAULT;
			case ProjectdataPackage.CALCULATION_PARAMETERS__TOLERANCE_INDICATION:	return toleranceIndication != TOLERANCE_INDICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy has no loaded attribute values, so only the inherited text is
		// returned.
		if (eIsProxy()) return super.toString();

		// Appends each field after the inherited text, for example " (density: 1.0, maxFlowSpeed:
		// 0.5, maxFlowSpeedWithHeatPump: 0.7, floorHeight: 2.8, toleranceIndication: 3)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (density: ");						result.append(density);
		result.append(", maxFlowSpeed: ");					result.append(maxFlowSpeed);
		result.append(", maxFlowSpeedWithHeatPump: ");		result.append(maxFlowSpeedWithHeatPump);
		result.append(", floorHeight: ");					result.append(floorHeight);
		result.append(", toleranceIndication: ");			result.append(toleranceIndication);
		result.append(')');
		return result.toString();
	}

} //end class
