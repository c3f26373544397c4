/*
 * Ties the Arc45Element model class to its EClass and defines how visits pass through it.
 * Everything else comes from ArcAbstractElementImpl.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 *
 * An implementation of the model object '<em><b>Arc45 Element</b></em>'.
 *
 */
public class Arc45ElementImpl extends ArcAbstractElementImpl implements Arc45Element {
  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.ARC45_ELEMENT;
  }

  @Override
public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    Object ret = visitor.visit(this);
        // The connections are followed only when the visitor returns null, so any non-null result
        // ends the walk here.
        return ret != null ? ret : visitConnections(previousStrandElement, visitor);
  }

} //Arc45ElementImpl
