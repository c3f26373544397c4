/*
 * Models a single-pipe fan in a project strand: one outlet at connection 0 and no inlet, so every
 * index reports OUT. Outer diameters are inherited from ProjectFanElementImpl, which takes them
 * from the referenced fan, while inner diameters are looked up per strand type. It also owns a
 * containment list of internal connections. The reflective switches handle that list and pass
 * every other feature ID to the parent.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ProjectSinglePipeFanElementImpl extends ProjectFanElementImpl<ProjectSinglePipeFan> implements ProjectSinglePipeFanElement
{
    @Override
    public BaseElement getOut()
    {
	// The outlet is connection 0, which must exist before getOut or setOut is called.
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
	// Neither the index nor the strand type changes the answer, since this fan only blows out.
	return FlowDirection.OUT;
    }
    
    @Override
    public int[] getAvailableInnerDiameters(StrandType strandType)
    {
	// The inherited helper derives inner diameters from the referenced fan for the given strand
	// type.
	return getInnerDiameters(strandType, getReference());
    }
    
    @Override
    protected EClass eStaticClass()
    {
        return StranddataPackage.Literals.PROJECT_SINGLE_PIPE_FAN_ELEMENT;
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
			// The list is created lazily and owns the connections added to it; 10 is passed as the
			// owner's feature ID.
			internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 10);
		}
		return internalConnections;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				// basicRemove detaches the contained connection without another inverse call and
				// chains the resulting notification onto msgs.
				return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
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
			case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				getInternalConnections().clear();
				// newValue replaces the whole list after the clear; a value that is not a
				// collection of Connection fails the cast.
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
			case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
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
			case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
				// True only once the list exists and holds at least one connection.
				return internalConnections != null && !internalConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

        @Override
    public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
        {
            // A non-null visitor result is returned immediately; null hands traversal to
            // visitConnections with the previous element.
            Object ret = visitor.visit(this);
            if (ret != null)
            {
                return ret;
            }
            return visitConnections(previousStrandElement, visitor);
        }

} //ProjectSinglePipeFanElementImpl
