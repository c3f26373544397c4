package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>DI Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DIDataImpl#getDiameter <em>Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DIDataImpl#getInnerDiameter <em>InnerDiameter</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DIDataImpl extends EObjectImpl implements DIData {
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
	 * The default value of the '{@link #getInnerDiameter() <em>InnerDiameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInnerDiameter()
	 * @generated
	 * @ordered
	 */
	protected static final int INNER_DIAMETER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getInnerDiameter() <em>InnerDiameter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInnerDiameter()
	 * @generated
	 * @ordered
	 */
	protected int innerDiameter = INNER_DIAMETER_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DIDataImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DI_DATA;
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DI_DATA__DIAMETER, oldDiameter, diameter));
		}
	}

	@Override
	public int getInnerDiameter() {
		return innerDiameter;
	}

	@Override
	public void setInnerDiameter(int newInnerDiameter) {
		int oldInnerDiameter = innerDiameter;
		innerDiameter = newInnerDiameter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DI_DATA__INNER_DIAMETER, oldInnerDiameter, innerDiameter));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature ids: 0 = diameter, 1 = innerDiameter.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.DI_DATA__DIAMETER:
				return getDiameter();
			case MasterDataPackage.DI_DATA__INNER_DIAMETER:
				return getInnerDiameter();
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
			case MasterDataPackage.DI_DATA__DIAMETER:
				setDiameter((Integer)newValue);
				return;
			case MasterDataPackage.DI_DATA__INNER_DIAMETER:
				setInnerDiameter((Integer)newValue);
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
			case MasterDataPackage.DI_DATA__DIAMETER:
				setDiameter(DIAMETER_EDEFAULT);
				return;
			case MasterDataPackage.DI_DATA__INNER_DIAMETER:
				setInnerDiameter(INNER_DIAMETER_EDEFAULT);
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
			case MasterDataPackage.DI_DATA__DIAMETER:
				return diameter != DIAMETER_EDEFAULT;
			case MasterDataPackage.DI_DATA__INNER_DIAMETER:
				return innerDiameter != INNER_DIAMETER_EDEFAULT;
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
		result.append(", innerDiameter: ");
		result.append(innerDiameter);
		result.append(')');
		return result.toString();
	}

} //DIDataImpl
