package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Has Supplies</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.HasSuppliesImpl#getSupplies <em>Supplies</em>}</li>
 * </ul>
 *
 * @generated
 */
public class HasSuppliesImpl extends EObjectImpl implements HasSupplies {
	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupplies()
	 * @generated
	 * @ordered
	 */
	protected EMap<Supplies, Integer> supplies;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HAS_SUPPLIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			supplies = new EcoreEMap<

			>(StranddataPackage.Literals.SUPPLIES_AMOUNT,

					SuppliesAmountImpl.class, this,

					0);
		}
		return supplies;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StranddataPackage.HAS_SUPPLIES__SUPPLIES: // supplies
			return ((InternalEList<?>) getSupplies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case StranddataPackage.HAS_SUPPLIES__SUPPLIES: // supplies
			if (coreType)
				return getSupplies();
			else
				return getSupplies().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case StranddataPackage.HAS_SUPPLIES__SUPPLIES: // supplies
			((EStructuralFeature.Setting)getSupplies()).set(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case StranddataPackage.HAS_SUPPLIES__SUPPLIES: // supplies
			getSupplies().clear();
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
		case StranddataPackage.HAS_SUPPLIES__SUPPLIES: // supplies
			return supplies != null && !supplies.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // HasSuppliesImpl
