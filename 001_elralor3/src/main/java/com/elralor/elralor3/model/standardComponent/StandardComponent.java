/*
 * Holds one EMF model object with two string attributes, typeId and componentId, both null until
 * set. Each setter stores the new value first and then, only when listeners are attached, sends a
 * SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * map the feature numbers of StandardComponentPackage onto these accessors and pass any other
 * number to the inherited handling. eStaticClass reads StandardComponentPackage.eINSTANCE, so the
 * first reflective use builds that package if nothing did before.
 */
package com.elralor.elralor3.model.standardComponent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF model object for one selected standard component: typeId (feature 0) holds a
 * ComponentDescriptor name, componentId (feature 1) the component's UUID.
 */
public class StandardComponent extends EObjectImpl implements EObject {

	protected static final String TYPE_ID_EDEFAULT = null;
	protected String typeId = TYPE_ID_EDEFAULT;

	protected static final String COMPONENT_ID_EDEFAULT = null;
	protected String componentId = COMPONENT_ID_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		// Touching eINSTANCE here loads the package class, whose init builds and registers the
		// metadata unless an earlier call already did.
		return StandardComponentPackage.eINSTANCE.getStandardComponent();
	}

	public String getTypeId() {	return typeId;	}

	public void setTypeId(String newTypeId) {
		String oldTypeId = typeId;
		typeId = newTypeId;
		// The field changes in every case; the notification object is built only when adapters are
		// listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StandardComponentPackage.STANDARD_COMPONENT__TYPE_ID, oldTypeId, typeId));
	}

	public String getComponentId() {	return componentId;	}

	public void setComponentId(String newComponentId) {
		String oldComponentId = componentId;
		componentId = newComponentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StandardComponentPackage.STANDARD_COMPONENT__COMPONENT_ID, oldComponentId, componentId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Any feature number other than the two below falls through to the inherited handling.
		switch (featureID) {
			case StandardComponentPackage.STANDARD_COMPONENT__TYPE_ID:		return getTypeId();
			case StandardComponentPackage.STANDARD_COMPONENT__COMPONENT_ID:		return getComponentId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The cast throws ClassCastException for a non-String value; null passes and clears
			// the attribute.
			case StandardComponentPackage.STANDARD_COMPONENT__TYPE_ID:		setTypeId((String)newValue);	return;
			case StandardComponentPackage.STANDARD_COMPONENT__COMPONENT_ID:		setComponentId((String)newValue);	return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting writes the null default back through the setter, so listeners see an
			// ordinary SET notification rather than an UNSET.
			case StandardComponentPackage.STANDARD_COMPONENT__TYPE_ID:		setTypeId(TYPE_ID_EDEFAULT);	return;
			case StandardComponentPackage.STANDARD_COMPONENT__COMPONENT_ID:		setComponentId(COMPONENT_ID_EDEFAULT);	return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// With a null default a feature counts as set exactly when it holds a non-null value;
			// the equals branch is never reached while the default stays null.
			case StandardComponentPackage.STANDARD_COMPONENT__TYPE_ID:		return TYPE_ID_EDEFAULT == null ? typeId != null : !TYPE_ID_EDEFAULT.equals(typeId);
			case StandardComponentPackage.STANDARD_COMPONENT__COMPONENT_ID:		return COMPONENT_ID_EDEFAULT == null ? componentId != null : !COMPONENT_ID_EDEFAULT.equals(componentId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the inherited form, without the attribute values.
		if (eIsProxy()) return super.toString();

		// Example: typeId "X" and componentId null give the inherited text followed by " (typeId:
		// X, componentId: null)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (typeId: ");
		result.append(typeId);
		result.append(", componentId: ");
		result.append(componentId);
		result.append(')');
		return result.toString();
	}
}
