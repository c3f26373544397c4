/*
 * Models one link from a strand element to a target element as an EMF object with a single
 * non-containment reference, To. getTo resolves a proxy target on read, while basicGetTo returns
 * the stored value unchanged. The reflective methods choose between the two according to the
 * resolve flag. Every change sends a notification when adapters are attached.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Connection</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.ConnectionImpl#getTo <em>To</em>}</li>
 * </ul>
 * </p>
 */
public class ConnectionImpl extends EObjectImpl implements Connection
{
	/**
	 * The cached value of the '{@link #getTo() <em>To</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getTo()
	 * @ordered
	 */
	protected BaseElement	to;

	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.CONNECTION;
	}

	/**
	 * If the stored target is a proxy, it is resolved through the owning resource set and the
	 * resolved object replaces the field. A RESOLVE notification is sent only when resolution
	 * actually produced a different object.
	 */
	@Override
	public BaseElement getTo()
	{
		if (to != null && to.eIsProxy())
		{
			InternalEObject oldTo = (InternalEObject) to;
			to = (BaseElement) eResolveProxy(oldTo);
			if (to != oldTo)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, StranddataPackage.CONNECTION__TO, oldTo, to));
			}
		}
		return to;
	}

	/**
	 * Returns the raw field without proxy resolution. The reflective eGet uses this when resolve
	 * is false.
	 */
	public BaseElement basicGetTo()
	{
		return to;
	}

	/**
	 * Stores the new target, which may be null, and sends a SET notification with the old and new
	 * values when adapters are listening.
	 */
	@Override
	public void setTo(BaseElement newTo)
	{
		BaseElement oldTo = to;
		to = newTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.CONNECTION__TO, oldTo, to));
	}

	/**
	 * With resolve false, the caller gets a possible unresolved proxy instead of triggering a
	 * load.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case StranddataPackage.CONNECTION__TO:
			if (resolve)
				return getTo();
			return basicGetTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case StranddataPackage.CONNECTION__TO:
			setTo((BaseElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.CONNECTION__TO:
			setTo((BaseElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The feature counts as set whenever a target is stored, whether or not that target is a
	 * proxy.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.CONNECTION__TO:
			return to != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Goes through getTo, so printing a connection can resolve its proxy target and send a RESOLVE
	 * notification.
	 */
	@Override
	public String toString()
	{
		return "To: " + getTo();
	}
	

} // ConnectionImpl
