/*
 * Provides the shared base for built-in parts placed in a strand, typed by the referenced
 * BuiltInPart master data. Like the blower, it wires two connections: index 0 is the outlet and
 * index 1 is the inlet, and the in/out accessors and getFlowDirection agree on that. It also owns
 * a contained list of internal connections, exposed reflectively through eGet, eSet, eUnset and
 * eIsSet, with other feature IDs passed to StrandElementImpl. The feature-ID maps tie that list to
 * the InOutElement feature of the same name.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Built In Part Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.BuiltInPartElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 */
public abstract class BuiltInPartElementImpl<T extends BuiltInPart> extends StrandElementImpl<T> implements BuiltInPartElement<T>
{
	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInternalConnections()
	 * @ordered
	 */
	protected EList<Connection>	internalConnections;

	/**
	 * Inlet is connection 1. At least two connections must exist before this is called, or get(1)
	 * throws.
	 */
	@Override
	public BaseElement getIn()
	{
		return getConnections().get(1).getTo();
	}

	/**
	 * Retargets the existing inlet connection without replacing the Connection object.
	 */
	@Override
	public void setIn(BaseElement element)
	{
		getConnections().get(1).setTo(element);
	}

	/**
	 * Outlet is connection 0, matching the OUT direction for index 0.
	 */
	@Override
	public BaseElement getOut()
	{
		return getConnections().get(0).getTo();
	}

	@Override
	public void setOut(BaseElement element)
	{
		getConnections().get(0).setTo(element);
	}

	/**
	 * The direction depends only on the index. 0 means OUT and 1 means IN; any other index throws
	 * AssertionError, an Error that plain catch(Exception) handlers do not catch.
	 */
	@Override
	public FlowDirection getFlowDirection(StrandType st, int index)
	{
		switch (index)
		{
		case 0:
			return FlowDirection.OUT;
		case 1:
			return FlowDirection.IN;
		default:
			throw new AssertionError();
		}
	}

	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.BUILT_IN_PART_ELEMENT;
	}

	/**
	 * The list is created lazily, with the literal 9 as its feature ID. As a containment list, it
	 * takes each added connection out of its previous container.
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
	 * Lets EMF detach an internal connection that is being moved elsewhere, without sending the
	 * inverse update back again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS:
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
		case StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS:
			return getInternalConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The clear runs before the addAll, so after the call the list holds exactly the elements of
	 * newValue. newValue must be a Collection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS:
			getInternalConnections().clear();
			getInternalConnections().addAll((Collection<? extends Connection>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS:
			getInternalConnections().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly, so an element whose list was never created, or whose list is
	 * empty, reports the feature as unset.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS:
			return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only InOutElement shares a feature with this class, its internal connections. InElement and
	 * OutElement lookups always give -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		if (baseClass == InElement.class)
		{
			switch (derivedFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == OutElement.class)
		{
			switch (derivedFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == InOutElement.class)
		{
			switch (derivedFeatureID)
			{
			case StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS:
				return StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of the mapping above: IN_OUT_ELEMENT__INTERNAL_CONNECTIONS resolves to
	 * BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == InElement.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == OutElement.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == InOutElement.class)
		{
			switch (baseFeatureID)
			{
			case StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS:
				return StranddataPackage.BUILT_IN_PART_ELEMENT__INTERNAL_CONNECTIONS;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // BuiltInPartElementImpl
