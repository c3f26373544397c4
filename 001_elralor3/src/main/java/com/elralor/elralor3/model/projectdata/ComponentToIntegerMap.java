/*
 * Stores one Component-to-Integer pair as an EMF object, so it can sit in an EMap and take part in
 * notification, proxy resolution and reflective access. The typed accessors hold the state. The
 * entry-style getKey, setKey, getValue and setValue, and the reflective eGet, eSet, eUnset and
 * eIsSet, all route through them, so every change fires a SET notification when listeners exist.
 * The key is resolved lazily on read, and the hash is cached from the resolved key.
 */
package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.model.masterdata.Component;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF map entry from a Component (key, feature 0, a reference that resolves proxies) to an
 * Integer (value, feature 1). Entry class of the supplyProperties maps of Strand and Floor.
 */
public class ComponentToIntegerMap extends EObjectImpl implements BasicEMap.Entry<Component, Integer> {

	/**
	 * Component key; it may hold an unresolved proxy until getTypedKey resolves it.
	 */
	protected Component key;

	/**
	 * Null default, so a freshly created entry reports its value as unset.
	 */
	protected static final Integer VALUE_EDEFAULT = null;
	protected Integer value = VALUE_EDEFAULT;

	/**
	 * Cached hash of the resolved key; -1 marks it as not yet computed.
	 */
	protected int hash = -1;

	protected ComponentToIntegerMap() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.COMPONENT_TO_INTEGER_MAP;
	}

	/**
	 * Resolves a proxy key in place on first read. If eResolveProxy returns a different object,
	 * the field is overwritten and a RESOLVE notification carries the old proxy and the new key,
	 * so later calls skip resolution.
	 */
	public Component getTypedKey() {
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (Component)eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__KEY, oldKey, key));
			}
		}
		return key;
	}

	/**
	 * Raw key, possibly a proxy; eGet uses it when asked not to resolve.
	 */
	public Component basicGetTypedKey() {	return key;	}

	/**
	 * Replaces the key without touching hash, so a hash computed from the previous key stays
	 * cached until setHash is called.
	 */
	public void setTypedKey(Component newKey) {
		Component oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__KEY, oldKey, key));
	}

	public Integer getTypedValue() {	return value;	}

	public void setTypedValue(Integer newValue) {
		Integer oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__KEY:
				if (resolve) return getTypedKey();
				return basicGetTypedKey();
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__KEY:		setTypedKey((Component)newValue);	return;
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__VALUE:		setTypedValue((Integer)newValue);	return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__KEY:		setTypedKey((Component)null);		return;
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__VALUE:		setTypedValue(VALUE_EDEFAULT);		return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__KEY:		return key != null;
			// With a null default this reduces to value != null.
			case ProjectdataPackage.COMPONENT_TO_INTEGER_MAP__VALUE:		return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form; otherwise the value is appended but the key is not.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * Computes the hash once from getKey, which resolves a proxy first, and caches it; a null key
	 * gives 0. A key whose hashCode is exactly -1 is recomputed on every call, since -1 is also
	 * the not-computed marker.
	 */
	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Component getKey() {
		return getTypedKey();
	}

	public void setKey(Component key) {
		setTypedKey(key);
	}

	public Integer getValue() {
		return value;
	}

	/**
	 * Returns the previous value, as Map.Entry.setValue requires, and fires a SET through
	 * setTypedValue.
	 */
	public Integer setValue(Integer value) {
		Integer oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	/**
	 * Finds the owning map by reading the container's containment feature that holds this entry;
	 * an entry with no container yields null.
	 */
	@SuppressWarnings("unchecked")
	public EMap<Component, Integer> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<Component, Integer>)container.eGet(eContainmentFeature());
	}
}
