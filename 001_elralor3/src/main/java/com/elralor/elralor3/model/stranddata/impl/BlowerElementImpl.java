/*
 * Implements the blower element of the strand model as an EMF object. It has two connections:
 * index 0 is the outlet and index 1 is the inlet, which getIn, getOut and getFlowDirection all
 * follow. The class adds a supplies map, a contained list of internal connections and a plain
 * reference to a linked heat exchanger element. The reflective eGet, eSet, eUnset and eIsSet
 * methods dispatch on feature IDs and hand any other ID to FanElementImpl. Offered diameters come
 * from the referenced Blower's blow-out diameter, and accept lets a visitor stop the walk by
 * returning a non-null value.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Blower Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.BlowerElementImpl#getSupplies
 * <em>Supplies</em>}</li>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.BlowerElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 */
public class BlowerElementImpl extends FanElementImpl<Blower> implements BlowerElement
{
	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSupplies()
	 * @ordered
	 */
	protected EMap<Supplies, Integer>	supplies;

	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getInternalConnections()
	 * @ordered
	 */
	protected EList<Connection>			internalConnections;

	/**
	 * The cached value of the '{@link #getLinkedWith() <em>Linked With</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLinkedWith()
	 * @ordered
	 */
	protected AbstractHeatExchangerElement<?>	linkedWith;

	/**
	 * Reads the target of connection 1, the inlet slot. The connections list must already hold at
	 * least two entries, or the list's get throws IndexOutOfBoundsException.
	 */
	@Override
	public BaseElement getIn()
	{
		return getConnections().get(1).getTo();
	}

	/**
	 * Changes only the To reference of the existing connection at index 1; the Connection object
	 * itself stays in place.
	 */
	@Override
	public void setIn(BaseElement element)
	{
		getConnections().get(1).setTo(element);
	}

	/**
	 * Connection 0 is the outlet slot, matching the OUT direction that getFlowDirection returns
	 * for index 0.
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
	 * The strand type is ignored; only the connection index decides the direction. Any index other
	 * than 0 or 1 throws AssertionError, which is an Error and so escapes catch blocks written for
	 * Exception.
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

	/**
	 * Without a referenced blower this returns null rather than an empty list. Otherwise it offers
	 * exactly one option, a pair that repeats the blow-out diameter, so a diameter of 125 gives
	 * [[125, 125]]. Arrays.asList gives a fixed-size list, so callers cannot add or remove
	 * options.
	 */
	@Override
	public List<int[]> getAvailableDiameters(StrandType st)
	{
		if (getReference() == null)
		{
			return null;
		}
		int dm = getReference().getBlowOutDm();
		return Arrays.asList(new int[][] { { dm, dm } });
	}

	/**
	 * Delegates to the inherited helper with the current reference, which may be null.
	 */
	@Override
	public int[] getAvailableInnerDiameters(StrandType st)
	{
		return getInnerDiameters(st, getReference());
	}

	/**
	 * EMF uses this metaclass to resolve the feature IDs handled by the reflective methods below.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return StranddataPackage.Literals.BLOWER_ELEMENT;
	}

	/**
	 * The map is created on first access, so reading it never returns null. It uses the
	 * SUPPLIES_AMOUNT entry class with SuppliesAmountImpl entries, this object as owner, and the
	 * literal 9 as the feature ID that the map reports in its notifications.
	 */
	@Override
	public EMap<Supplies, Integer> getSupplies()
	{
		if (supplies == null)
		{
			supplies = new EcoreEMap<Supplies, Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT,
					SuppliesAmountImpl.class, this, 9);
		}
		return supplies;
	}

	/**
	 * The list is created on first access. Because it is a containment list, adding a connection
	 * makes this element its container and takes that connection out of any earlier container.
	 */
	@Override
	public EList<Connection> getInternalConnections()
	{
		if (internalConnections == null)
		{
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this,
					10);
		}
		return internalConnections;
	}

	@Override
	public AbstractHeatExchangerElement<?> getLinkedWith()
	{
		return linkedWith;
	}

	/**
	 * This is a plain reference with no inverse end, so the linked element is not told about the
	 * link. A SET notification carrying the old and new values is sent only when adapters are
	 * listening.
	 */
	@Override
	public void setLinkedWith(AbstractHeatExchangerElement<?> newLinkedWith)
	{
		AbstractHeatExchangerElement<?> oldLinkedWith = linkedWith;
		linkedWith = newLinkedWith;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.BLOWER_ELEMENT__LINKED_WITH,
					oldLinkedWith, linkedWith));
	}

	/**
	 * EMF calls this when a contained object leaves this element from the other end, for example
	 * when it moves to another container. basicRemove takes it out of the map or list without
	 * starting another inverse update.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case StranddataPackage.BLOWER_ELEMENT__SUPPLIES:
			return ((InternalEList<?>) getSupplies()).basicRemove(otherEnd, msgs);
		case StranddataPackage.BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
			return ((InternalEList<?>) getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For supplies, coreType selects the EMap itself, while other callers get its java.util.Map
	 * view. The linked element is returned as stored, whatever the resolve flag says.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case StranddataPackage.BLOWER_ELEMENT__SUPPLIES:
			if (coreType)
				return getSupplies();
			else
				return getSupplies().map();
		case StranddataPackage.BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
			return getInternalConnections();
		case StranddataPackage.BLOWER_ELEMENT__LINKED_WITH:
			return getLinkedWith();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Supplies go through the map's Setting.set, which replaces the whole contents. Internal
	 * connections are cleared and then refilled from newValue, which must be a Collection or the
	 * cast fails; the added objects are moved into this container.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case StranddataPackage.BLOWER_ELEMENT__SUPPLIES:
			((EStructuralFeature.Setting) getSupplies()).set(newValue);
			return;
		case StranddataPackage.BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
			getInternalConnections().clear();
			getInternalConnections().addAll((Collection<? extends Connection>) newValue);
			return;
		case StranddataPackage.BLOWER_ELEMENT__LINKED_WITH:
			setLinkedWith((AbstractHeatExchangerElement<?>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting clears the collections but keeps the lazily created instances, so eIsSet still
	 * reports false afterwards.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.BLOWER_ELEMENT__SUPPLIES:
			getSupplies().clear();
			return;
		case StranddataPackage.BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
			getInternalConnections().clear();
			return;
		case StranddataPackage.BLOWER_ELEMENT__LINKED_WITH:
			setLinkedWith((AbstractHeatExchangerElement<?>) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty collection counts as unset. The fields are read directly so that this check never
	 * triggers lazy creation.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case StranddataPackage.BLOWER_ELEMENT__SUPPLIES:
			return supplies != null && !supplies.isEmpty();
		case StranddataPackage.BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
			return internalConnections != null && !internalConnections.isEmpty();
		case StranddataPackage.BLOWER_ELEMENT__LINKED_WITH:
			return linkedWith != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature IDs into those of its mixin interfaces. InElement and
	 * OutElement contribute no features and always give -1, while HasSupplies maps
	 * BLOWER_ELEMENT__SUPPLIES to HAS_SUPPLIES__SUPPLIES.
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
		if (baseClass == HasSupplies.class)
		{
			switch (derivedFeatureID)
			{
			case StranddataPackage.BLOWER_ELEMENT__SUPPLIES:
				return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the inverse of eBaseStructuralFeatureID, mapping HAS_SUPPLIES__SUPPLIES back to this
	 * class's supplies ID.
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
		if (baseClass == HasSupplies.class)
		{
			switch (baseFeatureID)
			{
			case StranddataPackage.HAS_SUPPLIES__SUPPLIES:
				return StranddataPackage.BLOWER_ELEMENT__SUPPLIES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * The visitor sees this element first. A non-null result ends the walk here and is returned; a
	 * null result continues the walk through visitConnections, passing along the element the walk
	 * came from.
	 */
	@Override
	public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
	{
		Object ret = visitor.visit(this);
		if (ret != null)
			return ret;
		else
			return visitConnections(previousStrandElement, visitor);
	}

} // BlowerElementImpl
