/*
 * Edit part for double connection tubing. It keeps the single tubing behaviour but draws a double
 * figure and shows flow values per tube.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.figures.DoubleConnectionTubingFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;

import org.eclipse.emf.common.util.EList;

public class DoubleConnectionTubingEditPart
  extends ConnectionTubingEditPart
{
  public DoubleConnectionTubingEditPart(DoubleConnectionTubingElement se)
  {
    super(se);
  }

  @Override
  protected AbstractTubingFigure newFigure()
  {
    return new DoubleConnectionTubingFigure(getModel().getDisplayedLength());
  }

  @Override
  protected int indexOf(int innerDiameter, EList<TubeData> tubeData)
  {
    // Same first-match search as the parent: the index of the first entry with this diameter, or
    // -1.
    int index = -1;
    for (int i = 0; i < tubeData.size(); i++)
    {
      TubeData td = tubeData.get(i);
      if (td.getDiameter() == innerDiameter)
      {
        index = i;
        break;
      }
    }
    return index;
  }

  @Override
  protected Object formatObjectValue(Object key)
  {
    AbstractTubingElement model = getModel();

    switch ((PropertyKey) key)
    {
    case PRESSURE_LOSS:
      // Each value is halved and shown with a 2× prefix as a per-tube amount. For example, an
      // airflow of 300 shows as "2× " followed by valueToString of 150.0.
      return "2\u00d7 " + valueToString((model.getPressureLoss()) / 2.);
    case AIRFLOW:
      return "2\u00d7 " + valueToString((model.getAirflow()) / 2.);
    case FLOW_SPEED:
      return "2\u00d7 " + valueToString((model.getFlowSpeed()) / 2.);
    default:
      return super.formatObjectValue(key);
    }
  }
}
