/*
 * Models a blower in a project strand as an element with two connections: index 0 is its outlet
 * and index 1 its inlet. getOut, getIn, setOut, setIn and getFlowDirection all follow that order.
 * Its diameters come from the fan of the referenced blower. It also holds its own containment list
 * of internal connections, which the reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * switches expose before deferring to ProjectFanElementImpl.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.ProjectBlower;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ProjectBlowerElementImpl extends ProjectFanElementImpl<ProjectBlower> implements ProjectBlowerElement
{
    @Override
    public BaseElement getIn()
    {
	// The inlet sits at index 1, so the connections list must already hold two entries, or get
	// fails on an index past its end.
	return getConnections().get(1).getTo();
    }

    @Override
    public void setIn(BaseElement e)
    {
	getConnections().get(1).setTo(e);
    }

    @Override
    public BaseElement getOut()
    {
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
	// The strand type plays no part; only the connection index decides the direction, and any
	// index other than 0 or 1 raises an AssertionError.
	switch (i)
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
    public List<int[]> getAvailableDiameters(StrandType strandType)
    {
	// With no referenced blower there is nothing to read a diameter from, so null means no
	// diameters are available.
	if (getReference() == null)
	{
	    return null;
	}
	int dm = getReference().getFan().getBlowOutDm();
	// Unlike the one-value array in ProjectFanElementImpl, this array holds the blow-out diameter
	// twice, so a blow-out diameter of 125 gives [[125, 125]].
	return Arrays.asList(
		new int[] { dm, dm }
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
        return StranddataPackage.Literals.PROJECT_BLOWER_ELEMENT;
    }

	/**
	 * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
	 * @see #getInternalConnections()
	 */
	protected EList<Connection> internalConnections;

	@Override
	public EList<Connection> getInternalConnections()
	{
		if (internalConnections == null)
		{
			// The list is created on first use, makes this element the container of each
			// connection added to it, and is given 10 as the owner's feature ID.
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 10);
		}
		return internalConnections;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
				// EMF calls this when a contained connection is detached from the other end;
				// basicRemove drops it without a second inverse call and adds its notification to
				// msgs.
				return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
				return getInternalConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
				getInternalConnections().clear();
				getInternalConnections().addAll((Collection<? extends Connection>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
				getInternalConnections().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_BLOWER_ELEMENT__INTERNAL_CONNECTIONS:
				// Reads the field rather than the getter so the check does not create an empty
				// list; an empty list also counts as unset.
				return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

        @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
        {
            // A non-null result from the visitor ends the walk here and is returned unchanged;
            // only null lets visitConnections continue with previousStrandElement.
            Object ret = visitor.visit(this);
            if (ret != null)
            {
                return ret;
            }
            return visitConnections(previousStrandElement, visitor);
        }

} //ProjectBlowerElementImpl
