/*
 * Models an exhaust hood in a project strand as an outlet-only element whose single outlet is
 * connection 0. Every connection index reports OUT. The element inherits its outer diameters from
 * ProjectFanElementImpl, which reads them from the referenced fan. It keeps a lazily created
 * containment list of internal connections, reachable through the reflective switches, which fall
 * back to the parent for every other feature ID.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.ProjectExhaustHood;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ProjectExhaustHoodElementImpl extends ProjectFanElementImpl<ProjectExhaustHood> implements ProjectExhaustHoodElement
{
    @Override
    public BaseElement getOut()
    {
	// Only index 0 is used, so at least one connection must exist before this getter or setOut is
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
	// The index and strand type are ignored because a hood has no inlet.
	return FlowDirection.OUT;
    }
    
    @Override
    public int[] getAvailableInnerDiameters(StrandType strandType)
    {
	// The inner diameters are looked up from the referenced hood by the inherited helper.
	return getInnerDiameters(strandType, getReference());
    }
    
    @Override
    protected EClass eStaticClass()
    {
        return StranddataPackage.Literals.PROJECT_EXHAUST_HOOD_ELEMENT;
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
			// This element becomes the container of each connection added to the list; 10 is
			// passed as the owner's feature ID.
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 10);
		}
		return internalConnections;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS:
				// basicRemove takes the connection out without triggering another inverse update
				// and chains its notification onto msgs.
				return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS:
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
			case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS:
				// The existing connections are cleared before the new collection is added, so the
				// call replaces the list rather than appending to it; newValue must be a
				// collection of Connection.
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
			case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS:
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
			case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT__INTERNAL_CONNECTIONS:
				// An untouched or emptied list both count as unset, and checking the field avoids
				// creating the list.
				return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

        @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
        {
            // The visitor's own non-null result stops traversal at the hood; otherwise the outcome
            // of visitConnections is returned.
            Object ret = visitor.visit(this);
            if (ret != null)
            {
                return ret;
            }
            return visitConnections(previousStrandElement, visitor);
        }
} //ProjectExhaustHoodElementImpl
