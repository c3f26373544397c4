/*
 * Provides the abstract EMF base for cap elements, typed by a Component reference and built on
 * StrandElementImpl. Its only own feature is a contained list of internal connections. The
 * reflective eGet, eSet, eUnset and eIsSet methods handle that feature's ID and pass every other
 * ID to the superclass. Unlike the built-in part base, it defines no in/out accessors or flow
 * directions.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Cap Element</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.CapElementImpl#getInternalConnections <em>Internal
 * Connections</em>}</li>
 * </ul>
 * </p>
 */
public abstract class CapElementImpl<T extends Component> extends StrandElementImpl<T> implements CapElement<T>
{
	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInternalConnections()
	 * @ordered
	 */
	protected EList<Connection>	internalConnections;

	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.CAP_ELEMENT;
	}

	/**
	 * The list is created on first access, so callers never see null. It uses 9 as its feature ID,
	 * and adding a connection moves that connection into this element.
	 */
	@Override
	public EList<Connection> getInternalConnections()
	{
		if (internalConnections == null)
		{
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this,
					9);
		}
		return internalConnections;
	}

	/**
	 * EMF calls this when a contained connection leaves from the other end; basicRemove drops it
	 * without a second inverse notification.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case StranddataPackage.CAP_ELEMENT__INTERNAL_CONNECTIONS:
			return ((InternalEList<?>) getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case StranddataPackage.CAP_ELEMENT__INTERNAL_CONNECTIONS:
			return getInternalConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The list is replaced wholesale: it is cleared first, then filled from newValue, which must
	 * be a Collection of connections.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case StranddataPackage.CAP_ELEMENT__INTERNAL_CONNECTIONS:
			getInternalConnections().clear();
			getInternalConnections().addAll((Collection<? extends Connection>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting empties the list but keeps the list object.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.CAP_ELEMENT__INTERNAL_CONNECTIONS:
			getInternalConnections().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Never creates the list; an absent list and an empty list both mean unset.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.CAP_ELEMENT__INTERNAL_CONNECTIONS:
			return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CapElementImpl
