/*
 * Gives the double connection tubing its own arc figure, built from the model's straight-display
 * and flip flags, and shows airflow, flow speed and pressure loss as two equal halves. All other
 * keys go to the shared arc formatting.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.ArcConnectionTubingDoubleFigure;
import com.elralor.elralor3.graphicaleditor.figures.ArcFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;

public class ArcConnectionTubingDoubleEditPart extends AbstractArcEditPart {

  public ArcConnectionTubingDoubleEditPart(final ArcConnectionTubingDoubleElement model) {
    super(model);
  }

  @Override
  protected ArcFigure newFigure() {
    return new ArcConnectionTubingDoubleFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
  }

  @Override
  protected Object formatObjectValue(final Object key) {
    final ArcAbstractElement model = getModel();
    switch ((PropertyKey) key) {
      case AIRFLOW:
        // The model total is halved and prefixed, so an airflow of 300 is shown as "2× " followed
        // by the formatted 150. Flow speed and pressure loss below follow the same rule.
        return "2× " + valueToString(model.getAirflow() / 2.0);
      case FLOW_SPEED:
        return "2× " + valueToString(model.getFlowSpeed() / 2.0);
      case PRESSURE_LOSS:
        return "2× " + valueToString(model.getPressureLoss() / 2.0);
      default:
        return super.formatObjectValue(key);
    }
  }

}
