/*
 * Backing object for InfoMenu: holds the about-dialog string and a lazily created containment list
 * of entries. EMF reads, sets, unsets and tests each feature through the InfoMenuPackage IDs.
 * Setting the about dialog notifies listeners only when a notification is required. Entries added
 * to the list get this menu as their container.
 */
package com.elralor.elralor3.model.infomenu.impl;

import com.elralor.elralor3.model.infomenu.InfoMenu;
import com.elralor.elralor3.model.infomenu.InfoMenuEntry;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class InfoMenuImpl extends EObjectImpl implements InfoMenu {

	protected static final String ABOUT_DIALOG_EDEFAULT = null;
	protected String aboutDialog = ABOUT_DIALOG_EDEFAULT;
	/**
	 * Stays null until getEntries is first called; eIsSet treats null like an empty list.
	 */
	protected EList<InfoMenuEntry> entries;

	/**
	 * Protected, so outside code can't create instances with new unless it subclasses.
	 */
	protected InfoMenuImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return InfoMenuPackage.Literals.INFO_MENU;
	}

	@Override
	public String getAboutDialog() {
		return aboutDialog;
	}

	@Override
	public void setAboutDialog(String newAboutDialog) {
		String oldAboutDialog = aboutDialog;
		aboutDialog = newAboutDialog;
		// The old value is kept so the notification carries both old and new; no event object is
		// built when none is required.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, InfoMenuPackage.INFO_MENU__ABOUT_DIALOG, oldAboutDialog, aboutDialog));
		}
	}

	@Override
	public EList<InfoMenuEntry> getEntries() {
		if (entries == null) {
			// The containment list makes this menu the container of each entry added under feature
			// INFO_MENU__ENTRIES.
			entries = new EObjectContainmentEList<InfoMenuEntry>(InfoMenuEntry.class, this, InfoMenuPackage.INFO_MENU__ENTRIES);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Called when a contained entry is detached from this menu; basicRemove takes it out of
		// the list without triggering another inverse call.
		case InfoMenuPackage.INFO_MENU__ENTRIES:
			return ((InternalEList<?>) getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU__ABOUT_DIALOG:
			return getAboutDialog();
		case InfoMenuPackage.INFO_MENU__ENTRIES:
			return getEntries();
		}
		// Feature IDs not handled here fall through to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU__ABOUT_DIALOG:
			setAboutDialog((String) newValue);
			return;
		case InfoMenuPackage.INFO_MENU__ENTRIES:
			// Replaces the whole list: it clears first, then adds everything in newValue, which
			// must be a collection of InfoMenuEntry.
			getEntries().clear();
			getEntries().addAll((Collection<? extends InfoMenuEntry>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU__ABOUT_DIALOG:
			// Unset restores the defaults: null for aboutDialog and an empty list for entries.
			setAboutDialog(ABOUT_DIALOG_EDEFAULT);
			return;
		case InfoMenuPackage.INFO_MENU__ENTRIES:
			getEntries().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case InfoMenuPackage.INFO_MENU__ABOUT_DIALOG:
			// Set means different from the default; with the null default, any non-null string
			// counts as set.
			return ABOUT_DIALOG_EDEFAULT == null ? aboutDialog != null : !ABOUT_DIALOG_EDEFAULT.equals(aboutDialog);
		case InfoMenuPackage.INFO_MENU__ENTRIES:
			// A list never created and a list since emptied both count as unset.
			if (entries == null) {
				return false;
			}
			else if (entries.isEmpty()) {
				return false;
			}
			else {
				return true;
			}
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form; otherwise the about dialog is appended, for
		// example " (aboutDialog: null)" when it is unset.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (aboutDialog: ");
		result.append(aboutDialog);
		result.append(')');
		return result.toString();
	}

}
