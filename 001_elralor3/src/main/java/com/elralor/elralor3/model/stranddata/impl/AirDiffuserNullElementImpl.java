/*
 * Models a strand element whose air diffuser is the target of its first connection. Its flow
 * direction depends only on the strand type, and it owns a containment list of internal
 * connections. That list is created lazily and exposed to EMF reflection (eGet, eSet, eUnset,
 * eIsSet and inverse removal) under a single feature ID, with every other ID passed to the
 * superclass. A visit ends at this element: accept hands it to the visitor and does not follow its
 * connections.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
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
 * <em><b>Air Diffuser Null Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.AirDiffuserNullElementImpl#getAirDiffuser
 * <em>Air Diffuser</em>}</li>
 * <li>
 * {@link com.elralor.elralor3.model.stranddata.impl.AirDiffuserNullElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 */
public class AirDiffuserNullElementImpl extends StrandElementImpl<Component> implements AirDiffuserNullElement {

  /**
   * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getInternalConnections()

   * @ordered
   */
  protected EList<Connection> internalConnections;

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public AbstractAirDiffuserElement getAirDiffuser() {
    // Needs at least one connection, because get(0) on an empty list throws
    // IndexOutOfBoundsException. The target is cast, so a target that is not an
    // AbstractAirDiffuserElement fails with ClassCastException.
    return (AbstractAirDiffuserElement) getConnections().get(0).getTo();
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void setAirDiffuser(AbstractAirDiffuserElement value) {
    // Rewires the existing first connection instead of adding one, so that connection must already
    // exist.
    getConnections().get(0).setTo(value);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public FlowDirection getFlowDirection(StrandType strandType, int i) {
    // The index i is ignored. An OUTLET strand yields OUT, and every other strand type, null
    // included, yields IN.
    if (strandType == StrandType.OUTLET) {
      return FlowDirection.OUT;
    } else {
      return FlowDirection.IN;
    }
  }

  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.AIR_DIFFUSER_NULL_ELEMENT;
  }

  @Override
  public EList<Connection> getInternalConnections() {
    // The list is created on first request only. eIsSet reads the field directly, so an element
    // whose list was never requested counts as unset.
    if (internalConnections == null) {
      // The 9 is the feature ID that the list reports in notifications and gives to the contained
      // connections as their container feature.
      internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this,
          9);
    }
    return internalConnections;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT__INTERNAL_CONNECTIONS:
      // Called by EMF when a contained connection leaves this list. basicRemove takes it out
      // without starting another round of inverse handling.
      return ((InternalEList<?>) getInternalConnections()).basicRemove(otherEnd, msgs);
    default:
      return super.eInverseRemove(otherEnd, featureID, msgs);
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT__INTERNAL_CONNECTIONS:
      return getInternalConnections();
    default:
      return super.eGet(featureID, resolve, coreType);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT__INTERNAL_CONNECTIONS:
      // Replaces the whole list: it is cleared first and then filled from newValue. newValue must
      // therefore be a Collection of Connection, and a null value throws only after the list has
      // already been emptied.
      getInternalConnections().clear();
      getInternalConnections().addAll((Collection<? extends Connection>) newValue);
      return;
    default:
      super.eSet(featureID, newValue);
      return;
    }
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT__INTERNAL_CONNECTIONS:
      // Clears the list but keeps the list object, so eIsSet then reports false because the list
      // is empty.
      getInternalConnections().clear();
      return;
    default:
      super.eUnset(featureID);
      return;
    }
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT__INTERNAL_CONNECTIONS:
      // The feature is unset when the list was never created or is empty.
      return internalConnections != null && !internalConnections.isEmpty();
    default:
      return super.eIsSet(featureID);
    }
  }

  @Override
public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    // Unlike the other elements here, the visitor's result is returned directly and no connections
    // are visited, so traversal stops at this element.
    return visitor.visit(this);
  }

} //AirDiffuserNullElementImpl
