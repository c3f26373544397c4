package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.OverflowDevice;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class OverflowDeviceElementImpl extends StrandElementImpl<OverflowDevice>  implements OverflowDeviceElement {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public double getReportAmount() {
		return getAmount();
	}

	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getSupplies()
	 * @generated
	 * @ordered
	 */
	protected EMap<Supplies, Integer> supplies;

	/**
	 * The default value of the '{@link #getAmount() <em>Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getAmount()
	 * @generated
	 * @ordered
	 */
	protected static final int AMOUNT_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getAmount() <em>Amount</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getAmount()
	 * @generated
	 * @ordered
	 */
	protected int amount = AMOUNT_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OVERFLOW_DEVICE_ELEMENT;
	}

	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			// feature 9: supplies
			supplies = new EcoreEMap<Supplies, Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class,
					this, 9);
		}
		return supplies;
	}

	@Override
	public int getAmount() {
		return amount;
	}

	@Override
	public void setAmount(int newAmount) {
		int oldAmount = amount;
		amount = newAmount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.OVERFLOW_DEVICE_ELEMENT__AMOUNT, oldAmount,
					amount));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES: // supplies
			return ((InternalEList<?>) getSupplies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES: // supplies
			if (coreType) {
				return getSupplies();
			} else {
				return getSupplies().map();
			}
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__AMOUNT: // amount
			return getAmount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES: // supplies
			((EStructuralFeature.Setting) getSupplies()).set(newValue);
			return;
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__AMOUNT: // amount
			setAmount((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES: // supplies
			getSupplies().clear();
			return;
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__AMOUNT: // amount
			setAmount(AMOUNT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES: // supplies
			return supplies != null && !supplies.isEmpty();
		case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__AMOUNT: // amount
			return amount != AMOUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
			case StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES:
				return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
			case StranddataPackage.HAS_SUPPLIES__SUPPLIES:
				return StranddataPackage.OVERFLOW_DEVICE_ELEMENT__SUPPLIES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (amount: ");
		result.append(amount);
		result.append(')');
		return result.toString();
	}

} // OverflowDeviceElementImpl
