/*
 * Holds one optional string, url, as an EMF object whose metadata comes from UpdateUrlPackage.
 * Both the typed setter and the reflective feature switch go through setUrl, so listeners are
 * notified either way.
 */
package com.elralor.elralor3.model.updateUrl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF model object holding the update site URL (feature 0), stored in the update_site file.
 */
public class UpdateUrl extends EObjectImpl implements EObject {

	/**
	 * With a null default, eIsSet is true exactly when url is non-null, so a null url is left out
	 * when saving, and eUnset returns to null.
	 */
	protected static final String URL_EDEFAULT = null;
	protected String url = URL_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		// Reading UpdateUrlPackage.eINSTANCE here initialises and registers the package if that
		// has not happened yet.
		return UpdateUrlPackage.eINSTANCE.getUpdateUrl();
	}

	public String getUrl() {	return url;	}

	/**
	 * There is no comparison, so setting an equal value still notifies.
	 */
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UpdateUrlPackage.UPDATE_URL__URL, oldUrl, url));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UpdateUrlPackage.UPDATE_URL__URL:		return getUrl();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UpdateUrlPackage.UPDATE_URL__URL:		setUrl((String)newValue);	return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UpdateUrlPackage.UPDATE_URL__URL:		setUrl(URL_EDEFAULT);	return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UpdateUrlPackage.UPDATE_URL__URL:		return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (url: ");
		result.append(url);
		result.append(')');
		return result.toString();
	}
}
