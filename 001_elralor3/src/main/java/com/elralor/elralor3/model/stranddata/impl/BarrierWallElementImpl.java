package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Barrier Wall Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.BarrierWallElementImpl#getInternalConnections
 * <em>Internal Connections</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class BarrierWallElementImpl
      extends StrandElementImpl<FireProtectionElement> implements BarrierWallElement
{
   /**
    * The cached value of the '{@link #getInternalConnections() <em>Internal Connections</em>}' containment reference list.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getInternalConnections()
    * @generated
    * @ordered
    */
   protected EList<Connection> internalConnections;

   @Override
   public BaseElement getIn()
   {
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
      switch (i)
      {
         case 1:
            return FlowDirection.IN;
         case 0:
            return FlowDirection.OUT;
         default:
            throw new AssertionError();
      }
   }

   @Override
   public List<int[]> getAvailableDiameters(StrandType strandType)
   {
      return getDiameters(strandType, getReference());
   }
   
   @Override
   public int[] getAvailableInnerDiameters(StrandType strandType)
   {
      return getInnerDiameters(strandType, getReference());
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass()
   {
      return StranddataPackage.Literals.BARRIER_WALL_ELEMENT;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<Connection> getInternalConnections()
   {
      if (internalConnections == null)
      {
         internalConnections = new EObjectContainmentEList<Connection>(Connection.class, this, 9);
      }
      return internalConnections;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS:
            return ((InternalEList<?>)getInternalConnections()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS:
            return getInternalConnections();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS:
            getInternalConnections().clear();
            getInternalConnections().addAll((Collection<? extends Connection>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS:
            getInternalConnections().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS:
            return internalConnections != null && !internalConnections.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
   {
      if (baseClass == InElement.class)
      {
         switch (derivedFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == OutElement.class)
      {
         switch (derivedFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == InOutElement.class)
      {
         switch (derivedFeatureID)
         {
            case StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS: return StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS;
            default: return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
   {
      if (baseClass == InElement.class)
      {
         switch (baseFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == OutElement.class)
      {
         switch (baseFeatureID)
         {
            default: return -1;
         }
      }
      if (baseClass == InOutElement.class)
      {
         switch (baseFeatureID)
         {
            case StranddataPackage.IN_OUT_ELEMENT__INTERNAL_CONNECTIONS: return StranddataPackage.BARRIER_WALL_ELEMENT__INTERNAL_CONNECTIONS;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   @Override
   public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
   {
      Object ret = visitor.visit(this);
      if (ret != null)
         return ret;
      return this.visitConnections(previousStrandElement, visitor);
   }

} // BarrierWallElementImpl
