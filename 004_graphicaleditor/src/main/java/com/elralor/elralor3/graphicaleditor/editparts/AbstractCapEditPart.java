package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.InsertByReplacingCapWithElement;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.FlowDirection;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.Connection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.requests.CreateRequest;

abstract class AbstractCapEditPart
    extends StrandElementEditPart<CapElement<?>, BaseElementFigure> {

  public AbstractCapEditPart(CapElement<?> se) {
    super(se);
  }

  @Override
  public StrandCopyCommand insertPolicy(CreateRequest request, StrandType type, Strand s,
      BaseElement newElement) {
    // Null means nothing may be inserted at this cap.
    if (isInsertAllowed(type, newElement)) {
      return new InsertByReplacingCapWithElement(s, getModel(), newElement);
    }
    return null;
  }

  /**
   * An insert is allowed when the element exists and is either an air diffuser on an INLET strand,
   * or has exactly one unconnected connection whose flow direction equals the cap's flow direction
   * at connection 0.
   */
  private boolean isInsertAllowed(StrandType type, BaseElement e) {
    // kein Elemente selektiert
    if (e == null) return false;
    // Air Diffuser sind nur am Inlet anschließbar
    if (e instanceof AbstractAirDiffuserElement) {
      // For diffusers only the strand type counts; their connections are not checked.
      return type == StrandType.INLET;
    }
    // Wenn mehr als eine unbelegte Connection existiert, also die nicht mit einem anderen Element
    // verbunden ist, soll er ablehnen
    int idx = -1;
    EList<Connection> connections = e.getConnections();
    for (int i = 0; i < connections.size(); i++) {
      Connection c = connections.get(i);
      if (c.getTo() == null) {
        // A second free connection would leave the new element's connection point ambiguous, so
        // the insert is refused.
        if (idx != -1) return false; // more than one empty connection -> error
        idx = i;
      }
    }
    // keine freie Connection
    if (idx == -1) return false;
    // flow direction compatible
    CapElement<?> o = getModel();
    // A cap is checked only at its connection 0.
    FlowDirection oldFlowDirection = o.getFlowDirection(type, 0);
    FlowDirection newFlowDirection = e.getFlowDirection(type, idx);
    return oldFlowDirection == newFlowDirection;
  }

  @Override
  protected boolean showNumber(Numbering numbering) {
    return true;
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    // supported by inserting another
    return null;
  }

  @Override
  protected void handleAttributeChanged(int featureId, Notification n) {
    switch (featureId) {
      // Feature 4 only changes the number text, so no relayout is done.
      case 4: {
        updateNumber();
        break;
      }
      default: {
        super.handleAttributeChanged(featureId, n);
        break;
      }
    };
  }

  /**
   * Gives the number followed by a space, then the inner diameter if it is nonzero. With a number
   * and a diameter of 0 the text keeps a trailing space. With neither, the result is null instead
   * of an empty string.
   */
  @Override
  protected String getNumberText() {
    // Let the user know about the number of the cap and the filled in inner diameter if any.
    CapElement<?> element = getModel();
    StringBuilder sb = new StringBuilder();
    if (element.getNumber() != null) {
      sb.append(element.getNumber());
      sb.append(' ');
    }
    if (element.getInnerDiameter() != 0) {
      sb.append(element.getInnerDiameter());
    }
    String text = sb.toString();
    if (text.isEmpty()) text = null;
    return text;
  }
}
