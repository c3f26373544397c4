/*
 * Edit part for compact device elements that reuses the heat exchanger edit part and changes only
 * the figure and the controller component descriptor it reports.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.figures.CompactDeviceFigure;
import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;

public class CompactDeviceEditPart
  extends AbstractHeatExchangerEditPart
{
  public CompactDeviceEditPart(CompactDeviceElement se)
  {
    super(se);
  }

  @Override
  protected BaseElementFigure newFigure()
  {
    return new CompactDeviceFigure();
  }

  @Override
  protected ComponentDescriptor getControllerComponentDescriptor()
  {
    // This is always the compact external control central descriptor, whatever the model's state.
    return ComponentDescriptor.externalControlCentralCompact;
  }
}
