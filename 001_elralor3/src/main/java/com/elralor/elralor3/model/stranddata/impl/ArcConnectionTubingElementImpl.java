package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Arc Connection Tubing Element</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class ArcConnectionTubingElementImpl extends ArcAbstractElementImpl
      implements ArcConnectionTubingElement
{
   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass()
   {
      return StranddataPackage.Literals.ARC_CONNECTION_TUBING_ELEMENT;
   }
   
   @Override
   public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
   {
      Object ret = visitor.visit(this);
      if (ret != null)
         return ret;
      return this.visitConnections(previousStrandElement, visitor);
   }

} // ArcConnectionTubingElementImpl
