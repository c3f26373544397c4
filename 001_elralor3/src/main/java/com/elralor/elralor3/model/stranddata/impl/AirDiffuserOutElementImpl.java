/*
 * Models an air diffuser element whose outgoing neighbour is the target of its first connection.
 * That first connection flows out and all the others flow in. accept lets the visitor handle the
 * element first and continues along the connections only when the visitor returns null.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Air Diffuser Out Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.elralor.elralor3.model.stranddata.impl.AirDiffuserOutElementImpl#getOut <em>Out</em>}</li>
 * </ul>
 * </p>
 */
public class AirDiffuserOutElementImpl extends AbstractAirDiffuserElementImpl implements AirDiffuserOutElement {

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public BaseElement getOut() {
    // Requires at least one connection, because get(0) throws on an empty list.
    return getConnections().get(0).getTo();
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void setOut(BaseElement value) {
    // Changes the target of the existing first connection; it does not create a connection.
    getConnections().get(0).setTo(value);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public FlowDirection getFlowDirection(StrandType strandType, int i) {
    // Only the index matters, for any strand type. Index 0, the Out connection, gives OUT; for
    // example, index 1 gives IN.
    if (i == 0) {
      return FlowDirection.OUT;
    } else {
      return FlowDirection.IN;
    }
  }

  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.AIR_DIFFUSER_OUT_ELEMENT;
  }

  @Override
public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    Object ret = visitor.visit(this);
        // A non-null visitor result ends the walk. A null result passes the walk on to
        // visitConnections together with the previous element.
        return ret != null ? ret : visitConnections(previousStrandElement, visitor);
  }

} //AirDiffuserOutElementImpl
