/*
 * Models a built-in part element backed by a DamperRegister reference. Its diameter answers come
 * from inherited helpers, and it keeps a lazily created map of Supplies to Integer amounts. EMF
 * reflection reaches that map through one local feature ID, while every other ID goes to the
 * superclass. The two feature-ID translation methods connect the local ID with the ID declared on
 * HasSupplies, so generic supplies code reads and writes the same map. accept visits the element
 * and moves on to its connections only when the visitor returns null.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.DamperRegister;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Air Heater Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.AirHeaterElementImpl#getSupplies
 * <em>Supplies</em>}</li>
 * </ul>
 * </p>
 */
public class AirHeaterElementImpl extends BuiltInPartElementImpl<DamperRegister> implements AirHeaterElement {

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public List<int[]> getAvailableDiameters(StrandType strandType) {
    // Uses the inherited getDiameters with the current reference; the case of a null reference is
    // left to that helper.
    return getDiameters(strandType, getReference());
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public int[] getAvailableInnerDiameters(StrandType strandType) {
    // Inner diameters per strand type come from the inherited getInnerDiameters with the same
    // reference.
    return getInnerDiameters(strandType, getReference());
  }

  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.AIR_HEATER_ELEMENT;
  }

  /**
   * The cached value of the '{@link #getSupplies() <em>Supplies</em>}' map.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSupplies()
   * @ordered
   */
  protected EMap<Supplies, Integer> supplies;

  @Override
  public EMap<Supplies, Integer> getSupplies() {
    if (supplies == null) {
      // Built on first access; 10 is the feature ID that marks this element as the owner of the
      // SuppliesAmountImpl entries.
      supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 10);
    }
    return supplies;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES:
        // The entries are contained objects, so inverse removal goes through the map's entry list.
        return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES:
        // coreType selects between the EMap with its entry objects and a plain java.util.Map view
        // of the same entries.
        if (coreType) return getSupplies();
        else return getSupplies().map();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      // The whole map is replaced with newValue through its Setting view.
      case StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES:
        ((EStructuralFeature.Setting)getSupplies()).set(newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES:
        // Clears the entries but keeps the map object.
        getSupplies().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES:
        // Counts as set only when the map exists and holds at least one entry.
        return supplies != null && !supplies.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // Translates this class's supplies ID into the HasSupplies ID; any other ID asked about for
    // HasSupplies gives -1.
    if (baseClass == HasSupplies.class) {
      switch (derivedFeatureID) {
        case StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES: return StranddataPackage.HAS_SUPPLIES__SUPPLIES;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // The inverse of the method above; the two must agree for HasSupplies-based reflection to
    // work.
    if (baseClass == HasSupplies.class) {
      switch (baseFeatureID) {
        case StranddataPackage.HAS_SUPPLIES__SUPPLIES: return StranddataPackage.AIR_HEATER_ELEMENT__SUPPLIES;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

 
  @Override
  public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    Object ret = visitor.visit(this);
        // A non-null visitor result is returned at once; null hands the walk to visitConnections.
        return ret != null ? ret : visitConnections(previousStrandElement, visitor);
  }

} //AirHeaterElementImpl
