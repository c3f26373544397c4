package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Wall Built In Part</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.masterdata.impl.WallBuiltInPartImpl#getOutFlowCurve <em>Out Flow Curve</em>}</li>
 * </ul>
 *
 * @generated
 */
public class WallBuiltInPartImpl extends FanImpl implements WallBuiltInPart {
	/**
	 * The cached value of the '{@link #getOutFlowCurve() <em>Out Flow Curve</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutFlowCurve()
	 * @generated
	 * @ordered
	 */
	protected EList<CharacteristicCurve> outFlowCurve;

	protected WallBuiltInPartImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.WALL_BUILT_IN_PART;
	}

	public EList<CharacteristicCurve> getOutFlowCurve() {
		if (outFlowCurve == null) {
			outFlowCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 17);
		}
		return outFlowCurve;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MasterDataPackage.WALL_BUILT_IN_PART__OUT_FLOW_CURVE:
				return ((InternalEList<?>)getOutFlowCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MasterDataPackage.WALL_BUILT_IN_PART__OUT_FLOW_CURVE:
				return getOutFlowCurve();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MasterDataPackage.WALL_BUILT_IN_PART__OUT_FLOW_CURVE:
				getOutFlowCurve().clear();
				getOutFlowCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MasterDataPackage.WALL_BUILT_IN_PART__OUT_FLOW_CURVE:
				getOutFlowCurve().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MasterDataPackage.WALL_BUILT_IN_PART__OUT_FLOW_CURVE:
				return outFlowCurve != null && !outFlowCurve.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //WallBuiltInPartImpl
