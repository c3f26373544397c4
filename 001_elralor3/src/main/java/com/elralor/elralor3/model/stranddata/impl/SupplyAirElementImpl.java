/*
 * Models a supply-air element of a strand as an EMF object with two features: a map from Supplies
 * entries to integer counts, and an integer amount that defaults to 1. Calls to the reflective
 * eGet, eSet, eUnset and eIsSet methods are routed by feature ID, and any ID not handled here goes
 * to StrandElementImpl. The supplies map is created only on the first call to getSupplies.
 * Visiting this element never follows its connections. It offers no diameter choices.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.SupplyAir;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Supply Air Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.SupplyAirElementImpl#getSupplies <em>Supplies</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.SupplyAirElementImpl#getAmount <em>Amount</em>}</li>
 * </ul>
 */
public class SupplyAirElementImpl extends StrandElementImpl<SupplyAir> 
		implements SupplyAirElement {
	@Override
	public double getReportAmount() {
		// The reported amount is the amount attribute itself, so a report shows 1 until setAmount
		// is called.
		return getAmount();
	}

	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
		// Only this element is visited, and the visitor's result is returned as is; the walk does
		// not continue through this element's connections.
		return visitor.visit(this);
	}

	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
	 * @see #getSupplies()
	 */
	protected EMap<Supplies, Integer> supplies;

	/**
	 * The default value of the '{@link #getAmount() <em>Amount</em>}' attribute.
	 * @see #getAmount()
	 */
	protected static final int AMOUNT_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getAmount() <em>Amount</em>}' attribute.
	 * @see #getAmount()
	 */
	protected int amount = AMOUNT_EDEFAULT;

	@Override
	public List<int[]> getAvailableDiameters(StrandType strandType) {
		// Returns null, not an empty list, so callers must check for null before iterating.
		return null;
	}

	@Override
	public int[] getAvailableInnerDiameters(StrandType strandType) {
		return null;
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.SUPPLY_AIR_ELEMENT;
	}

	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			// Each map entry is a SuppliesAmountImpl typed by SUPPLIES_AMOUNT and owned by this
			// object under feature ID 9; eIsSet reads the field directly so that checking does not
			// create the map.
			supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 9);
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
		// The field is always updated, but a SET notification carrying the old and new value is
		// only built when an adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.SUPPLY_AIR_ELEMENT__AMOUNT, oldAmount, amount));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES:
				// Removes the entry whose opposite end is going away from the supplies map,
				// without sending a second inverse call.
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES:
				// With coreType the EMap itself is returned; otherwise a plain java.util.Map view
				// of the same entries is returned through map().
				if (coreType) return getSupplies();
				else return getSupplies().map();
			case StranddataPackage.SUPPLY_AIR_ELEMENT__AMOUNT:
				return getAmount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES:
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
			case StranddataPackage.SUPPLY_AIR_ELEMENT__AMOUNT:
				// The value is unboxed, so passing null here throws NullPointerException.
				setAmount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES:
				getSupplies().clear();
				return;
			case StranddataPackage.SUPPLY_AIR_ELEMENT__AMOUNT:
				// Unsetting restores 1, after which eIsSet reports amount as not set.
				setAmount(AMOUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES:
				// An empty map counts the same as a map that was never created.
				return supplies != null && !supplies.isEmpty();
			case StranddataPackage.SUPPLY_AIR_ELEMENT__AMOUNT:
				return amount != AMOUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only the supplies feature has a counterpart in HasSupplies; every other ID gives -1 for
		// that interface.
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
				case StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
				case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.SUPPLY_AIR_ELEMENT__SUPPLIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the superclass text; otherwise the amount is appended,
		// for example "... (amount: 1)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (amount: ");
		result.append(amount);
		result.append(')');
		return result.toString();
	}

} //SupplyAirElementImpl
