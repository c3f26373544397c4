/*
 * Stores one info menu entry, made of a name, an action string and an ActionType, as an EMF
 * object. Its setters send SET notifications to adapters whenever any are listening. The
 * reflective eGet, eSet, eUnset and eIsSet map InfoMenuPackage feature ids onto those getters and
 * setters and hand unknown ids to EObjectImpl. Generic EMF code and typed callers therefore read
 * and write the same fields. eIsSet decides what counts as set by comparing each field with its
 * default.
 */
package com.elralor.elralor3.model.infomenu.impl;

import com.elralor.elralor3.model.infomenu.ActionType;
import com.elralor.elralor3.model.infomenu.InfoMenuEntry;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class InfoMenuEntryImpl extends EObjectImpl implements InfoMenuEntry {

	/**
	 * With a null default, eIsSet reports the name as set exactly when it is non-null. An empty
	 * name therefore counts as set.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String ACTION_EDEFAULT = null;
	protected String action = ACTION_EDEFAULT;
	/**
	 * The first literal, FILE, is the default of the type attribute.
	 */
	protected static final ActionType TYPE_EDEFAULT = ActionType.FILE;
	protected ActionType type = TYPE_EDEFAULT;

	protected InfoMenuEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoMenuPackage.Literals.INFO_MENU_ENTRY;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification carries both the old and the new value. It is built only when adapters
		// listen, so unobserved objects skip the allocation.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, InfoMenuPackage.INFO_MENU_ENTRY__NAME, oldName, name));
		}
	}

	@Override
	public String getAction() {
		return action;
	}

	@Override
	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, InfoMenuPackage.INFO_MENU_ENTRY__ACTION, oldAction, action));
		}
	}

	@Override
	public ActionType getType() {
		return type;
	}

	@Override
	public void setType(ActionType newType) {
		ActionType oldType = type;
		// A null argument falls back to FILE, so type is never null. For example, setType(null) on
		// a URL entry stores FILE and notifies URL to FILE.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, InfoMenuPackage.INFO_MENU_ENTRY__TYPE, oldType, type));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU_ENTRY__NAME:
			return getName();
		case InfoMenuPackage.INFO_MENU_ENTRY__ACTION:
			return getAction();
		case InfoMenuPackage.INFO_MENU_ENTRY__TYPE:
			return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU_ENTRY__NAME:
			// Each cast throws ClassCastException if the reflective caller passes a value of the
			// wrong type.
			setName((String) newValue);
			return;
		case InfoMenuPackage.INFO_MENU_ENTRY__ACTION:
			setAction((String) newValue);
			return;
		case InfoMenuPackage.INFO_MENU_ENTRY__TYPE:
			setType((ActionType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU_ENTRY__NAME:
			// Resetting goes through the setters, so adapters are notified of the change back to
			// the default.
			setName(NAME_EDEFAULT);
			return;
		case InfoMenuPackage.INFO_MENU_ENTRY__ACTION:
			setAction(ACTION_EDEFAULT);
			return;
		case InfoMenuPackage.INFO_MENU_ENTRY__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU_ENTRY__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case InfoMenuPackage.INFO_MENU_ENTRY__ACTION:
			return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
		case InfoMenuPackage.INFO_MENU_ENTRY__TYPE:
			// Identity comparison is enough for enum constants. An entry whose type was explicitly
			// set to FILE still reports as unset.
			return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base representation and none of the field values.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", action: ");
		result.append(action);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

}
