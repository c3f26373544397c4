/*
 * Models a fan element backed by a ProjectSinglePipeFan reference. Its single outgoing neighbour
 * is the target of its first connection, and every connection reports OUT. It owns a lazily
 * created containment list of internal connections, reachable through EMF reflection under one
 * feature ID, with other IDs passed upward. Inner diameters come from an inherited helper given
 * the reference as a ProjectFan. accept visits the element and then walks its connections, unless
 * the visitor returns a result.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.ProjectFan;
import com.elralor.elralor3.model.projectdata.ProjectSinglePipeFan;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Airclean Single Pipe Fan Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.elralor.elralor3.model.stranddata.impl.AircleanSinglePipeFanElementImpl#getOut
 * <em>Out</em>}</li>
 * <li>
 * {@link com.elralor.elralor3.model.stranddata.impl.AircleanSinglePipeFanElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 */
public class AircleanSinglePipeFanElementImpl extends ProjectFanElementImpl<ProjectSinglePipeFan> implements AircleanSinglePipeFanElement {


  /**
   *
   * {@inheritDoc}
   */
  @Override
  public BaseElement getOut() {
    // Needs at least one connection, because get(0) throws on an empty list.
    return getConnections().get(0).getTo();
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void setOut(BaseElement value) {
    // Changes the target of the existing first connection rather than adding a new one.
    getConnections().get(0).setTo(value);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public FlowDirection getFlowDirection(StrandType strandType, int i) {
    // Strand type and index are both ignored, so any connection of this element reports OUT.
    return FlowDirection.OUT;
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public int[] getAvailableInnerDiameters(StrandType strandType) {
    // The reference is cast to ProjectFan before it is handed to getInnerDiameters; a null
    // reference passes through the cast unchanged.
    return getInnerDiameters(strandType, (ProjectFan) getReference());
  }

  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT;
  }

  /**
   * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getInternalConnections()
   * @ordered
   */
  protected EList<Connection> internalConnections;

  @Override
  public EList<Connection> getInternalConnections() {
    if (internalConnections == null) {
      // Created on first request. The 10 is the feature ID that the list reports and gives to the
      // contained connections as their container feature.
      internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 10);
    }
    return internalConnections;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
        // EMF calls this when a contained connection is moved away; basicRemove drops it without
        // repeating inverse handling.
        return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
        // Returns the live list, creating it if needed, so callers may change it in place.
        return getInternalConnections();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
        // Replaces the contents: the list is cleared, then filled from newValue, which must be a
        // Collection of Connection.
        getInternalConnections().clear();
        getInternalConnections().addAll((Collection<? extends Connection>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
        // The list object stays but becomes empty, which eIsSet reports as unset.
        getInternalConnections().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT__INTERNAL_CONNECTIONS:
        // Unset when the list was never created or holds no connections.
        return internalConnections != null && !internalConnections.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    Object ret = visitor.visit(this);
        // A non-null visitor result ends the walk; null continues it through the connections.
        return ret != null ? ret : visitConnections(previousStrandElement, visitor);
  }

} //AircleanSinglePipeFanElementImpl
