/*
 * Models a master-data single-pipe fan in a strand as an outlet-only element whose outlet is
 * connection 0. Its own features are a supplies map from Supplies to Integer amounts, a
 * containment list of internal connections and a toleranceIndication attribute, where -1 means
 * unset. The reflective switches handle these features and pass other IDs to FanElementImpl. The
 * ID-mapping methods translate the supplies feature between this class and the HasSupplies
 * interface, so generic code written against HasSupplies can reach it.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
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

public class SinglePipeFanElementImpl extends FanElementImpl<SinglePipeFan> implements SinglePipeFanElement
{
    @Override
    public BaseElement getOut()
    {
	// Index 0 is the only connection used, so one connection must exist before getOut or setOut is
	// called.
	return getConnections().get(0).getTo();
    }

    @Override
    public void setOut(BaseElement e)
    {
	getConnections().get(0).setTo(e);
    }

    @Override
    public FlowDirection getFlowDirection(StrandType strandType, int i)
    {
	// Every index and strand type gives OUT because the fan has no inlet.
	return FlowDirection.OUT;
    }
    
    @Override
    public List<int[]> getAvailableDiameters(StrandType strandType)
    {
	// Here the blow-out diameter is read from the referenced fan itself, and a missing reference
	// means no diameters are available.
	if (getReference() == null)
	{
	    return null;
	}
	int dm = getReference().getBlowOutDm();
	// The list holds one single-value array; a blow-out diameter of 100 gives [[100]].
	return Arrays.asList(
		new int[] { dm }
		);
    }
    
    @Override
    public int[] getAvailableInnerDiameters(StrandType strandType)
    {
	return getInnerDiameters(strandType, getReference());
    }
    
    @Override
    protected EClass eStaticClass()
    {
        return StranddataPackage.Literals.SINGLE_PIPE_FAN_ELEMENT;
    }

	/**
	 * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
	 * @see #getSupplies()
	 */
	protected EMap<Supplies, Integer> supplies;

	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
	 * @see #getInternalConnections()
	 */
	protected EList<Connection> internalConnections;

	@Override
	public EMap<Supplies, Integer> getSupplies()
	{
		if (supplies == null)
		{
			// Entries are SuppliesAmountImpl objects of the SUPPLIES_AMOUNT class, each pairing a
			// Supplies key with an Integer amount; the map is created on first use and given 9 as
			// the owner's feature ID.
			supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 9);
		}
		return supplies;
	}

	@Override
	public EList<Connection> getInternalConnections()
	{
		if (internalConnections == null)
		{
			// The list is created on demand and contains the connections added to it, with 10 as
			// the owner's feature ID.
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 10);
		}
		return internalConnections;
	}

	/**
	 * The default value of the '{@link #getToleranceIndication() <em>Tolerance Indication</em>}' attribute.
	 * @see #getToleranceIndication()
	 */
	protected static final int TOLERANCE_INDICATION_EDEFAULT = -1;

	@Override
	public int getToleranceIndication()
	{
		return toleranceIndication;
	}

	@Override
	public void setToleranceIndication(int newToleranceIndication)
	{
		int oldToleranceIndication = toleranceIndication;
		toleranceIndication = newToleranceIndication;
		// Listeners get the old and new values only when a notification is required; the field
		// changes either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__TOLERANCE_INDICATION, oldToleranceIndication, toleranceIndication));
	}

	/**
	 * The cached value of the '{@link #getToleranceIndication() <em>Tolerance Indication</em>}' attribute.
	 * @see #getToleranceIndication()
	 */
	protected int toleranceIndication = TOLERANCE_INDICATION_EDEFAULT;

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES:
				// Map entries are contained objects too, so a detached entry is removed from the
				// map's entry list without a further inverse call.
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES:
				// With coreType set, the caller gets the EMap itself as a list of entries;
				// otherwise it gets the java.util.Map view of the same data.
				if (coreType) return getSupplies();
				else return getSupplies().map();
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				return getInternalConnections();
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__TOLERANCE_INDICATION:
				return getToleranceIndication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES:
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				getInternalConnections().clear();
				getInternalConnections().addAll((Collection<? extends Connection>)newValue);
				return;
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__TOLERANCE_INDICATION:
				// newValue is unboxed, so it must be a non-null Integer.
				setToleranceIndication((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES:
				getSupplies().clear();
				return;
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				getInternalConnections().clear();
				return;
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__TOLERANCE_INDICATION:
				setToleranceIndication(TOLERANCE_INDICATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES:
				return supplies != null && !supplies.isEmpty();
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				return internalConnections != null && !internalConnections.isEmpty();
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__TOLERANCE_INDICATION:
				// Storing -1 makes the attribute read as unset, because -1 is also its default.
				return toleranceIndication != TOLERANCE_INDICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Feature IDs declared in this class are turned into the IDs used by a mixed-in interface;
		// none of them has an OutElement counterpart, so every one maps to -1.
		if (baseClass == OutElement.class)
		{
			switch (derivedFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == HasSupplies.class)
		{
			switch (derivedFeatureID)
			{
				// The supplies feature is the one feature shared with HasSupplies, so it is the
				// only ID mapped for that interface.
				case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// This is the reverse lookup: an interface's feature ID becomes this class's ID, with -1
		// where there is no match.
		if (baseClass == OutElement.class)
		{
			switch (baseFeatureID)
			{
				default: return -1;
			}
		}
		if (baseClass == HasSupplies.class)
		{
			switch (baseFeatureID)
			{
				case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.SINGLE_PIPE_FAN_ELEMENT__SUPPLIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		// For a proxy, only the inherited text is returned and the tolerance value is left out.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (toleranceIndication: ");
		result.append(toleranceIndication);
		result.append(')');
		return result.toString();
	}

        @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
        {
            // The visitor's non-null result is returned at once; null lets visitConnections carry
            // on from previousStrandElement.
            Object ret = visitor.visit(this);
            if (ret != null)
            {
                return ret;
            }
            return visitConnections(previousStrandElement, visitor);
        }

} //SinglePipeFanElementImpl
