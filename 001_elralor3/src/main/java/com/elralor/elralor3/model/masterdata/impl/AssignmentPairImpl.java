package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;

import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Assignment Pair</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AssignmentPairImpl#getComponent1 <em>Component1</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.AssignmentPairImpl#getComponent2 <em>Component2</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AssignmentPairImpl extends EObjectImpl implements AssignmentPair {
	/**
	 * The default value of the '{@link #getComponent1() <em>Component1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponent1()
	 * @generated
	 * @ordered
	 */
	protected static final UUID COMPONENT1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponent1() <em>Component1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponent1()
	 * @generated
	 * @ordered
	 */
	protected UUID component1 = COMPONENT1_EDEFAULT;

	/**
	 * The default value of the '{@link #getComponent2() <em>Component2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponent2()
	 * @generated
	 * @ordered
	 */
	protected static final UUID COMPONENT2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponent2() <em>Component2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComponent2()
	 * @generated
	 * @ordered
	 */
	protected UUID component2 = COMPONENT2_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AssignmentPairImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.ASSIGNMENT_PAIR;
	}

	@Override
	public UUID getComponent1() {
		return component1;
	}

	@Override
	public void setComponent1(UUID newComponent1) {
		UUID oldComponent1 = component1;
		component1 = newComponent1;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT1, oldComponent1, component1));
		}
	}

	@Override
	public UUID getComponent2() {
		return component2;
	}

	@Override
	public void setComponent2(UUID newComponent2) {
		UUID oldComponent2 = component2;
		component2 = newComponent2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT2, oldComponent2, component2));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Feature ids: 0 = component1, 1 = component2.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT1:
				return getComponent1();
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT2:
				return getComponent2();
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
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT1:
				setComponent1((UUID)newValue);
				return;
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT2:
				setComponent2((UUID)newValue);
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
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT1:
				setComponent1(COMPONENT1_EDEFAULT);
				return;
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT2:
				setComponent2(COMPONENT2_EDEFAULT);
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
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT1:
				return COMPONENT1_EDEFAULT == null ? component1 != null : !COMPONENT1_EDEFAULT.equals(component1);
			case MasterDataPackage.ASSIGNMENT_PAIR__COMPONENT2:
				return COMPONENT2_EDEFAULT == null ? component2 != null : !COMPONENT2_EDEFAULT.equals(component2);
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
		result.append(" (component1: ");
		result.append(component1);
		result.append(", component2: ");
		result.append(component2);
		result.append(')');
		return result.toString();
	}

} //AssignmentPairImpl
