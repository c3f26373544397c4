package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>DIZ Data</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DIZDataImpl#getDiameter <em>Diameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DIZDataImpl#getInnerDiameter <em>InnerDiameter</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.DIZDataImpl#getZeta <em>Zeta</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DIZDataImpl extends EObjectImpl implements DIZData {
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
	protected DIZDataImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DIZ_DATA;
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DIZ_DATA__DIAMETER, oldDiameter, diameter));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DIZ_DATA__INNER_DIAMETER, oldInnerDiameter, innerDiameter));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.DIZ_DATA__ZETA, oldZeta, zeta));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature ids: 0 = diameter, 1 = innerDiameter, 2 = zeta.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.DIZ_DATA__DIAMETER:
				return getDiameter();
			case MasterDataPackage.DIZ_DATA__INNER_DIAMETER:
				return getInnerDiameter();
			case MasterDataPackage.DIZ_DATA__ZETA:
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
			case MasterDataPackage.DIZ_DATA__DIAMETER:
				setDiameter((Integer)newValue);
				return;
			case MasterDataPackage.DIZ_DATA__INNER_DIAMETER:
				setInnerDiameter((Integer)newValue);
				return;
			case MasterDataPackage.DIZ_DATA__ZETA:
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
			case MasterDataPackage.DIZ_DATA__DIAMETER:
				setDiameter(DIAMETER_EDEFAULT);
				return;
			case MasterDataPackage.DIZ_DATA__INNER_DIAMETER:
				setInnerDiameter(INNER_DIAMETER_EDEFAULT);
				return;
			case MasterDataPackage.DIZ_DATA__ZETA:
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
			case MasterDataPackage.DIZ_DATA__DIAMETER:
				return diameter != DIAMETER_EDEFAULT;
			case MasterDataPackage.DIZ_DATA__INNER_DIAMETER:
				return innerDiameter != INNER_DIAMETER_EDEFAULT;
			case MasterDataPackage.DIZ_DATA__ZETA:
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
		result.append(", innerDiameter: ");
		result.append(innerDiameter);
		result.append(", zeta: ");
		result.append(zeta);
		result.append(')');
		return result.toString();
	}

} //DIZDataImpl
