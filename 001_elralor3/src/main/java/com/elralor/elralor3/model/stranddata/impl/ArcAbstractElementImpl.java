package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Arc Abstract Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.ArcAbstractElementImpl#isFlipped
 * <em>Flipped</em>}</li>
 * <li>
 * {@link com.elralor.elralor3.model.stranddata.impl.ArcAbstractElementImpl#isDisplayedStraight
 * <em>Displayed Straight</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public abstract class ArcAbstractElementImpl extends BuiltInPartElementImpl<TubeBuiltInPart> implements ArcAbstractElement
{
   /**
    * The default value of the '{@link #isFlipped() <em>Flipped</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isFlipped()
    * @generated
    * @ordered
    */
   protected static final boolean FLIPPED_EDEFAULT = false;
   
   @Override
   public int getFlippableConnection()
   {
      return 1;
   }
   
   @Override
   public List<int[]> getAvailableDiameters(StrandType strandType)
   {
      return getDiameters(strandType, getReference());
   }
   
   @Override
   public int[] getAvailableInnerDiameters(StrandType strandType)
   {
      if (this instanceof ArcConnectionTubingElement
            || this instanceof ArcConnectionTubingDoubleElement)
         return getConnectionDiameters(strandType, getReference());
      return getInnerDiameters(strandType, getReference());
   }
   
   /**
    * The cached value of the '{@link #isFlipped() <em>Flipped</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isFlipped()
    * @generated
    * @ordered
    */
   protected boolean flipped = FLIPPED_EDEFAULT;

   /**
    * The default value of the '{@link #isDisplayedStraight() <em>Displayed Straight</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isDisplayedStraight()
    * @generated
    * @ordered
    */
   protected static final boolean DISPLAYED_STRAIGHT_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isDisplayedStraight() <em>Displayed Straight</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isDisplayedStraight()
    * @generated
    * @ordered
    */
   protected boolean displayedStraight = DISPLAYED_STRAIGHT_EDEFAULT;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass()
   {
      return StranddataPackage.Literals.ARC_ABSTRACT_ELEMENT;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean isFlipped()
   {
      return flipped;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setFlipped(boolean newFlipped)
   {
      boolean oldFlipped = flipped;
      flipped = newFlipped;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED, oldFlipped, flipped));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean isDisplayedStraight()
   {
      return displayedStraight;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setDisplayedStraight(boolean newDisplayedStraight)
   {
      boolean oldDisplayedStraight = displayedStraight;
      displayedStraight = newDisplayedStraight;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT, oldDisplayedStraight, displayedStraight));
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
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED:
            return isFlipped();
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT:
            return isDisplayedStraight();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED:
            setFlipped((Boolean)newValue);
            return;
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT:
            setDisplayedStraight((Boolean)newValue);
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
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED:
            setFlipped(FLIPPED_EDEFAULT);
            return;
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT:
            setDisplayedStraight(DISPLAYED_STRAIGHT_EDEFAULT);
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
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED:
            return flipped != FLIPPED_EDEFAULT;
         case StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT:
            return displayedStraight != DISPLAYED_STRAIGHT_EDEFAULT;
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
      if (baseClass == FlippableElement.class)
      {
         switch (derivedFeatureID)
         {
            case StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED: return StranddataPackage.FLIPPABLE_ELEMENT__FLIPPED;
            default: return -1;
         }
      }
      if (baseClass == DisplayableAsStraightElement.class)
      {
         switch (derivedFeatureID)
         {
            case StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT: return StranddataPackage.DISPLAYABLE_AS_STRAIGHT_ELEMENT__DISPLAYED_STRAIGHT;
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
      if (baseClass == FlippableElement.class)
      {
         switch (baseFeatureID)
         {
            case StranddataPackage.FLIPPABLE_ELEMENT__FLIPPED: return StranddataPackage.ARC_ABSTRACT_ELEMENT__FLIPPED;
            default: return -1;
         }
      }
      if (baseClass == DisplayableAsStraightElement.class)
      {
         switch (baseFeatureID)
         {
            case StranddataPackage.DISPLAYABLE_AS_STRAIGHT_ELEMENT__DISPLAYED_STRAIGHT: return StranddataPackage.ARC_ABSTRACT_ELEMENT__DISPLAYED_STRAIGHT;
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString()
   {
      return super.toString();
   }

} //ArcAbstractElementImpl
