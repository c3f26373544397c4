/*
 * Represents a wall built-in part placed in a strand. It holds a piece count (amount, 1 by
 * default), a contained map from supplies to integer quantities and an optional contained blow-out
 * element. The typed setters store a value and fire an EMF change notification, and the reflective
 * eGet, eSet, eUnset and eIsSet switch on the feature ID and route to those same accessors, so XMI
 * loading and saving go through them too. Containment is kept on both sides: setBlowOut updates
 * the old and new child's container link, and eInverseRemove clears this side when a child leaves
 * from elsewhere.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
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

/**
 * An implementation of the model object '<em><b>Wall Built In Part Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.WallBuiltInPartElementImpl#getSupplies <em>Supplies</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.WallBuiltInPartElementImpl#getAmount <em>Amount</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.WallBuiltInPartElementImpl#getBlowOut <em>Blow Out</em>}</li>
 * </ul>
 */
public class WallBuiltInPartElementImpl extends StrandElementImpl<WallBuiltInPart>
		implements WallBuiltInPartElement {
	/**
	 * The report amount is the integer amount widened to double.
	 */
	@Override
	public double getReportAmount() {
		return getAmount();
	}

	/**
	 * Only this element is visited; the contained blow-out is not walked.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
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

	/**
	 * The cached value of the '{@link #getBlowOut() <em>Blow Out</em>}' containment reference.
	 * @see #getBlowOut()
	 */
	protected BlowOutElement blowOut;

	/**
	 * A new element has amount 1, no supplies map and no blow-out; the map only appears on the
	 * first getSupplies call.
	 */
	public WallBuiltInPartElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.WALL_BUILT_IN_PART_ELEMENT;
	}

	@Override
	public EMap<Supplies, Integer> getSupplies() {
		// Created lazily on first access; eIsSet reads the field directly, so asking whether
		// supplies are set does not create the map. The ID given to the map is what contained
		// entries report back through eInverseRemove, so it has to agree with
		// WALL_BUILT_IN_PART_ELEMENT__SUPPLIES for an entry's removal to reach the map.
		if (supplies == null) {
			// feature 9: supplies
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
		// There is no equality check, so setting the same amount still sends a SET notification
		// with equal old and new values.
		amount = newAmount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__AMOUNT, oldAmount, amount));
	}

	@Override
	public BlowOutElement getBlowOut() {
		return blowOut;
	}

	/**
	 * Only swaps the field and appends a SET notification to msgs, or starts the chain when msgs
	 * is null; the child's container link is left alone. eInverseRemove calls this when the
	 * blow-out is taken away from its side, and setBlowOut calls it after fixing the links, so
	 * neither path recurses. The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetBlowOut(BlowOutElement newBlowOut, NotificationChain msgs) {
		BlowOutElement oldBlowOut = blowOut;
		blowOut = newBlowOut;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT, oldBlowOut, newBlowOut);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBlowOut(BlowOutElement newBlowOut) {
		// Assigning the element already held changes nothing, but listeners still get a SET
		// notification with the same value as old and new.
		if (newBlowOut != blowOut) {
			NotificationChain msgs = null;
			// The old blow-out is told it no longer belongs to this container; the number offset
			// from EOPPOSITE_FEATURE_BASE comes back through eInverseRemove as the feature ID and
			// has to match WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT there.
			if (blowOut != null)
				msgs = ((InternalEObject)blowOut).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			// Attaching the new blow-out also takes it out of any container it had before, which
			// may add notifications of its own to msgs.
			if (newBlowOut != null)
				msgs = ((InternalEObject)newBlowOut).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetBlowOut(newBlowOut, msgs);
			// Notifications from detaching, attaching and the field change go out together, only
			// after all three steps are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT, newBlowOut, newBlowOut));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES:
				// A supplies entry leaving this element is dropped from the map's backing list
				// without calling back into the entry.
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT:
				return basicSetBlowOut(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES:
				// With coreType the EMap itself comes back; otherwise a java.util.Map view, so a
				// single entry of quantity 2 equals Collections.singletonMap(supply, 2).
				if (coreType) return getSupplies();
				else return getSupplies().map();
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__AMOUNT:
				return getAmount();
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT:
				return getBlowOut();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The whole map is replaced through the EMap's Setting interface, so entries missing
			// from newValue disappear.
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES:
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__AMOUNT:
				// The value is unboxed, so a null newValue throws NullPointerException; eUnset is
				// the way back to 1.
				setAmount((Integer)newValue);
				return;
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT:
				setBlowOut((BlowOutElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES:
				// Unsetting empties the map but keeps the map object, which eIsSet then reports as
				// not set.
				getSupplies().clear();
				return;
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__AMOUNT:
				setAmount(AMOUNT_EDEFAULT);
				return;
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT:
				setBlowOut((BlowOutElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES:
				return supplies != null && !supplies.isEmpty();
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__AMOUNT:
				// An amount of 1 counts as not set, so XMI saving leaves it out and loading gets 1
				// back from the default; an amount of 4 is written.
				return amount != AMOUNT_EDEFAULT;
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT:
				return blowOut != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates between this class's supplies ID and the HasSupplies interface's own supplies
		// ID, so code written against the HasSupplies feature reaches this map; any other ID asked
		// for HasSupplies gives -1, and other base classes are left to the superclass.
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
				case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
				case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.WALL_BUILT_IN_PART_ELEMENT__SUPPLIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text; otherwise " (amount: 4)" is appended for an
		// amount of 4.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (amount: ");
		result.append(amount);
		result.append(')');
		return result.toString();
	}

} //WallBuiltInPartElementImpl
