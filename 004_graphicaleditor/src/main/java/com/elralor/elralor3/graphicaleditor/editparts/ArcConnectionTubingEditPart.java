/*
 * Binds the connection tubing element to its arc figure, built from the model's straight-display
 * and flip flags; all other behaviour is inherited from the shared arc edit part.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.ArcConnectionTubingFigure;
import com.elralor.elralor3.graphicaleditor.figures.ArcFigure;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;

public class ArcConnectionTubingEditPart extends AbstractArcEditPart {

  public ArcConnectionTubingEditPart(final ArcConnectionTubingElement model) {
    super(model);
  }

  @Override
  protected ArcFigure newFigure() {
    return new ArcConnectionTubingFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
  }

}
