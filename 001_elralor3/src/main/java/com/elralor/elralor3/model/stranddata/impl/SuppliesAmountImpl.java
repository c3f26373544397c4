/*
 * Map entry pairing a Supplies reference with an Integer amount, used as the element type of an
 * EMF EMap. The typed accessors do the work, with the key resolved from a proxy on read, and the
 * Map.Entry methods getKey, setKey, getValue and setValue delegate to them so map code and
 * reflective EMF code see the same state. The entry caches its key's hash for the map's lookups
 * and finds its owning map through its container.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Supplies Amount</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl#getTypedKey <em>Key</em>}</li>
 *   <li>{@link com.elralor.elralor3.model.stranddata.impl.SuppliesAmountImpl#getTypedValue <em>Value</em>}</li>
 * </ul>
 */
public class SuppliesAmountImpl extends EObjectImpl implements BasicEMap.Entry<Supplies,Integer> {
	/**
	 * The cached value of the '{@link #getTypedKey() <em>Key</em>}' reference.
	 * @see #getTypedKey()
	 */
	protected Supplies key;

	/**
	 * The default value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
	 * @see #getTypedValue()
	 */
	protected static final Integer VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
	 * @see #getTypedValue()
	 */
	protected Integer value = VALUE_EDEFAULT;

	public SuppliesAmountImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.SUPPLIES_AMOUNT;
	}

	public Supplies getTypedKey() {
		// A proxy key is resolved on read and the resolved object replaces the cached field; a
		// RESOLVE notification goes out only if resolution yielded a different object.
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (Supplies)eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StranddataPackage.SUPPLIES_AMOUNT__KEY, oldKey, key));
			}
		}
		return key;
	}

	/**
	 * Plain field read: a proxy key comes back unresolved and no notification is sent.
	 */
	public Supplies basicGetTypedKey() {
		return key;
	}

	public void setTypedKey(Supplies newKey) {
		Supplies oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.SUPPLIES_AMOUNT__KEY, oldKey, key));
	}

	public Integer getTypedValue() {
		return value;
	}

	public void setTypedValue(Integer newValue) {
		Integer oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.SUPPLIES_AMOUNT__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StranddataPackage.SUPPLIES_AMOUNT__KEY:
				// With resolve false the stored key is returned as is, even if it is still a
				// proxy.
				if (resolve) return getTypedKey();
				return basicGetTypedKey();
			case StranddataPackage.SUPPLIES_AMOUNT__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StranddataPackage.SUPPLIES_AMOUNT__KEY:
				// The casts throw ClassCastException for values of the wrong type; null passes.
				setTypedKey((Supplies)newValue);
				return;
			case StranddataPackage.SUPPLIES_AMOUNT__VALUE:
				setTypedValue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StranddataPackage.SUPPLIES_AMOUNT__KEY:
				// Unsetting the key stores null, which eIsSet then reports as not set.
				setTypedKey((Supplies)null);
				return;
			case StranddataPackage.SUPPLIES_AMOUNT__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StranddataPackage.SUPPLIES_AMOUNT__KEY:
				// The key counts as set whenever it is non-null, even while still an unresolved
				// proxy; reading the field avoids triggering resolution.
				return key != null;
			case StranddataPackage.SUPPLIES_AMOUNT__VALUE:
				// Only null counts as unset; a value of 0 counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the value is printed, for example " (value: 3)" after the inherited text; the key
		// is left out.
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * The cached hash of the key, -1 until computed.
	 */
	protected int hash = -1;

	@Override
	public int getHash() {
		// -1 doubles as the not-computed marker, so a key whose hashCode really is -1 is
		// recomputed on every call; a null key hashes to 0. Example: a key with hashCode 42 gives
		// 42, which is stored and returned from then on.
		if (hash == -1) {
			// getKey resolves proxies, so the hash is taken from the resolved key.
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	@Override
	public void setHash(int hash) {
		// Overwrites the cache directly; passing -1 makes the next getHash compute it again.
		this.hash = hash;
	}

	@Override
	public Supplies getKey() {
		return getTypedKey();
	}

	@Override
	public void setKey(Supplies key) {
		setTypedKey(key);
	}

	@Override
	public Integer getValue() {
		return getTypedValue();
	}

	@Override
	public Integer setValue(Integer value) {
		// Returns the previous value as Map.Entry.setValue requires; old and new value also go out
		// in the SET notification when listeners exist.
		Integer oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<Supplies, Integer> getEMap() {
		// An entry without a container has no map and yields null; otherwise the map is read
		// through the containment feature, and the unchecked cast assumes that feature holds an
		// EMap of Supplies to Integer.
		EObject container = eContainer();
		return container == null ? null : (EMap<Supplies, Integer>)container.eGet(eContainmentFeature());
	}

} //SuppliesAmountImpl
