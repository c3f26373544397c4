/*
 * Binds the Arc90Element model class to its EClass and lets a visit continue through its
 * connections. Other behaviour is inherited from ArcAbstractElementImpl.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 *
 * An implementation of the model object '<em><b>Arc90 Element</b></em>'.
 *
 */
public class Arc90ElementImpl extends ArcAbstractElementImpl implements Arc90Element {
  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.ARC90_ELEMENT;
  }

  @Override
  public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    Object ret = visitor.visit(this);
    // A non-null visitor result is returned at once; otherwise the connections are visited.
    return ret != null ? ret : visitConnections(previousStrandElement, visitor);
  }

  @Override
public String toString() {
    // Adds nothing to the inherited string form.
    return super.toString();
  }

} //Arc90ElementImpl
