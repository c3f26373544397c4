package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Arc Connection Tubing Double Element</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class ArcConnectionTubingDoubleElementImpl
      extends ArcAbstractElementImpl implements ArcConnectionTubingDoubleElement
{
   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass()
   {
      return StranddataPackage.Literals.ARC_CONNECTION_TUBING_DOUBLE_ELEMENT;
   }

   @Override
   public double getReportAmount()
   {
      return 2.0;
   }
   
   @Override
   public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor)
   {
      Object ret = visitor.visit(this);
      if (ret != null)
         return ret;
      return this.visitConnections(previousStrandElement, visitor);
   }

} // ArcConnectionTubingDoubleElementImpl
