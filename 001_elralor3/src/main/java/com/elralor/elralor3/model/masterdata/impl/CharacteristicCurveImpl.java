package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Characteristic Curve</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.CharacteristicCurveImpl#getAirflow <em>Airflow</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.CharacteristicCurveImpl#getPressure <em>Pressure</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CharacteristicCurveImpl extends EObjectImpl implements CharacteristicCurve {
	/**
	 * The default value of the '{@link #getAirflow() <em>Airflow</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAirflow()
	 * @generated
	 * @ordered
	 */
	protected static final double AIRFLOW_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAirflow() <em>Airflow</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAirflow()
	 * @generated
	 * @ordered
	 */
	protected double airflow = AIRFLOW_EDEFAULT;

	/**
	 * The default value of the '{@link #getPressure() <em>Pressure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPressure()
	 * @generated
	 * @ordered
	 */
	protected static final double PRESSURE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPressure() <em>Pressure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPressure()
	 * @generated
	 * @ordered
	 */
	protected double pressure = PRESSURE_EDEFAULT;

	protected CharacteristicCurveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.CHARACTERISTIC_CURVE;
	}

	public double getAirflow() {
		return airflow;
	}

	public void setAirflow(double newAirflow) {
		double oldAirflow = airflow;
		airflow = newAirflow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.CHARACTERISTIC_CURVE__AIRFLOW, oldAirflow, airflow));
	}

	public double getPressure() {
		return pressure;
	}

	public void setPressure(double newPressure) {
		double oldPressure = pressure;
		pressure = newPressure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.CHARACTERISTIC_CURVE__PRESSURE, oldPressure, pressure));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.CHARACTERISTIC_CURVE__AIRFLOW:
				return getAirflow();
			case MasterDataPackage.CHARACTERISTIC_CURVE__PRESSURE:
				return getPressure();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.CHARACTERISTIC_CURVE__AIRFLOW:
				setAirflow((Double)newValue);
				return;
			case MasterDataPackage.CHARACTERISTIC_CURVE__PRESSURE:
				setPressure((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.CHARACTERISTIC_CURVE__AIRFLOW:
				setAirflow(AIRFLOW_EDEFAULT);
				return;
			case MasterDataPackage.CHARACTERISTIC_CURVE__PRESSURE:
				setPressure(PRESSURE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.CHARACTERISTIC_CURVE__AIRFLOW:
				return airflow != AIRFLOW_EDEFAULT;
			case MasterDataPackage.CHARACTERISTIC_CURVE__PRESSURE:
				return pressure != PRESSURE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (airflow: ");
		result.append(airflow);
		result.append(", pressure: ");
		result.append(pressure);
		result.append(')');
		return result.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(this.airflow);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(this.pressure);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CharacteristicCurveImpl other = (CharacteristicCurveImpl) obj;
		if (Double.doubleToLongBits(this.airflow) != Double
				.doubleToLongBits(other.airflow))
			return false;
		if (Double.doubleToLongBits(this.pressure) != Double
				.doubleToLongBits(other.pressure))
			return false;
		return true;
	}

} //CharacteristicCurveImpl
