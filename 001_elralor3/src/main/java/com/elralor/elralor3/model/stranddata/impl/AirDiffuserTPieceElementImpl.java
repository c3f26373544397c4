package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.Compare;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 *
 * An implementation of the model object '
 * <em><b>Air Diffuser TPiece Element</b></em>'.
 *
 */
public class AirDiffuserTPieceElementImpl extends BuiltInPartElementImpl<FanConnection>
    implements
      AirDiffuserTPieceElement {
  @Override
  public List<int[]> getAvailableDiameters(StrandType strandType) {
    // Without a reference there is nothing to offer, and null is returned rather than an empty
    // list.
    if (getReference() == null) {
      return null;
    }

    EList<FanConnectionData> rd = getReference().getData();
    List<int[]> list = new ArrayList<>(rd.size());

    // The pair order flips with the side. For outflow 125 and inner 100, an inlet yields {125,
    // 100} and any other side yields {100, 125}.
    if (strandType == StrandType.INLET) {
      for (FanConnectionData d : rd) {
        list.add(new int[] {d.getOutflowDiameter(), d.getInnerDiameter()});
      }
    } else {
      for (FanConnectionData d : rd) {
        list.add(new int[] {d.getInnerDiameter(), d.getOutflowDiameter()});
      }
    }

    // Sorted with Compare.Diameters.ascending, so callers see the pairs in that order, not in
    // reference data order.
    Collections.sort(list, Compare.Diameters.ascending);
    return list;
  }

  @Override
  public int[] getAvailableInnerDiameters(StrandType strandType) {
    return getInnerDiameter(strandType, getReference());
  }

  /**
   * Get the connected element that is flown into by this T-piece element (the second flowing into
   * this element).
   */
  @Override
  public BaseElement getIn() {
    // Index 1 holds the second inflow and index 0 the outflow, so at least two connections must
    // exist.
    return getConnections().get(1).getTo();
  }

  /**
   * Set the connected element that is flown into by this T-piece element (the second flowing into
   * this element).
   */
  @Override
  public void setIn(BaseElement value) {
    getConnections().get(1).setTo(value);
  }

  /**
   * Get the connected element that is flown from by this T-piece element (assuming that
   * {@link #getIn()} is flown into, too).
   */
  @Override
  public BaseElement getOut() {
    return getConnections().get(0).getTo();
  }

  /**
   * Set the connected element that is flown from by this T-piece element.
   */
  @Override
  public void setOut(BaseElement value) {
    getConnections().get(0).setTo(value);
  }

  @Override
  protected EClass eStaticClass() {
    return StranddataPackage.Literals.AIR_DIFFUSER_TPIECE_ELEMENT;
  }

  @Override
public Object accept(BaseElement previousStrandElement, BaseElementVisitor visitor) {
    Object ret = visitor.visit(this);
        // A non-null visitor result ends the walk. On null the walk continues through the
        // connections.
        return ret != null ? ret : visitConnections(previousStrandElement, visitor);
  }

} //AirDiffuserTPieceElementImpl
