package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>DCZ Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DCZDataImpl#getDiameter <em>Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DCZDataImpl#getCapacity <em>Capacity</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DCZDataImpl#getZeta <em>Zeta</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DCZDataImpl extends EObjectImpl implements DCZData {
	/**
	 * The default value of the '{@link #getDiameter() <em>Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDiameter()
	 * @generated
	 * @ordered
	 */
	protected static final int DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDiameter() <em>Diameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDiameter()
	 * @generated
	 * @ordered
	 */
	protected int diameter = DIAMETER_EDEFAULT;

	/**
	 * The default value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCapacity()
	 * @generated
	 * @ordered
	 */
	protected static final double CAPACITY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCapacity()
	 * @generated
	 * @ordered
	 */
	protected double capacity = CAPACITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getZeta() <em>Zeta</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZeta()
	 * @generated
	 * @ordered
	 */
	protected static final double ZETA_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getZeta() <em>Zeta</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getZeta()
	 * @generated
	 * @ordered
	 */
	protected double zeta = ZETA_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DCZDataImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DCZ_DATA;
	}

	@Override
	public int getDiameter() {
		return diameter;
	}

	@Override
	public void setDiameter(int newDiameter) {
		int oldDiameter = diameter;
		diameter = newDiameter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DCZ_DATA__DIAMETER, oldDiameter, diameter));
		}
	}

	@Override
	public double getCapacity() {
		return capacity;
	}

	@Override
	public void setCapacity(double newCapacity) {
		double oldCapacity = capacity;
		capacity = newCapacity;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DCZ_DATA__CAPACITY, oldCapacity, capacity));
		}
	}

	@Override
	public double getZeta() {
		return zeta;
	}

	@Override
	public void setZeta(double newZeta) {
		double oldZeta = zeta;
		zeta = newZeta;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DCZ_DATA__ZETA, oldZeta, zeta));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature ids: 0 = diameter, 1 = capacity, 2 = zeta.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.DCZ_DATA__DIAMETER:
				return getDiameter();
			case MasterDataPackage.DCZ_DATA__CAPACITY:
				return getCapacity();
			case MasterDataPackage.DCZ_DATA__ZETA:
				return getZeta();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.DCZ_DATA__DIAMETER:
				setDiameter((Integer)newValue);
				return;
			case MasterDataPackage.DCZ_DATA__CAPACITY:
				setCapacity((Double)newValue);
				return;
			case MasterDataPackage.DCZ_DATA__ZETA:
				setZeta((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.DCZ_DATA__DIAMETER:
				setDiameter(DIAMETER_EDEFAULT);
				return;
			case MasterDataPackage.DCZ_DATA__CAPACITY:
				setCapacity(CAPACITY_EDEFAULT);
				return;
			case MasterDataPackage.DCZ_DATA__ZETA:
				setZeta(ZETA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.DCZ_DATA__DIAMETER:
				return diameter != DIAMETER_EDEFAULT;
			case MasterDataPackage.DCZ_DATA__CAPACITY:
				return capacity != CAPACITY_EDEFAULT;
			case MasterDataPackage.DCZ_DATA__ZETA:
				return zeta != ZETA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (diameter: ");
		result.append(diameter);
		result.append(", capacity: ");
		result.append(capacity);
		result.append(", zeta: ");
		result.append(zeta);
		result.append(')');
		return result.toString();
	}

} //DCZDataImpl
