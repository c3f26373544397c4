/*
 * Edit part for connection tubing that draws a figure sized by the displayed length, picks a
 * delete command, and lets the user choose or clear a nominal diameter. Reading and writing that
 * diameter both go through chooseDiameter, whose DataSource of TubeData options maps a selected
 * index to a diameter that is then marked fixed.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteAirDiffuserBranchCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.AbstractTubingFigure;
import com.elralor.elralor3.graphicaleditor.figures.ConnectionTubingFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.DataSource;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;

import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class ConnectionTubingEditPart
  extends AbstractTubingEditPart
{
  /**
   * Calculation properties for this tubing, held in one array shared by all instances.
   */
  private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS = {
      PropertyKey.NOMINAL_DIAMETER_CHOOSABLE.descriptor,
      PropertyKey.PRESSURE_LOSS.descriptor,
      PropertyKey.AIRFLOW.descriptor,
      PropertyKey.FLOW_SPEED.descriptor,
      PropertyKey.FIXED_DIAMETER.descriptor
  };

  public ConnectionTubingEditPart(ConnectionTubingElement se)
  {
    this((AbstractTubingElement) se);
  }


  /**
   * Protected so that subclasses with other tubing element types, such as the double connection
   * tubing, can reuse this class.
   */
  protected ConnectionTubingEditPart(AbstractTubingElement se)
  {
    super(se);
  }

  @Override
  protected AbstractTubingFigure newFigure()
  {
    return new ConnectionTubingFigure(getModel().getDisplayedLength());
  }

  @Override
  public StrandCopyCommand deletePolicy()
  {
    // The inherited policy wins when it gives a command. An air diffuser branch is considered only
    // when it returns null.
    StrandCopyCommand cmd = super.deletePolicy();
    if (cmd != null)
      return cmd;
    AbstractTubingElement tubing = getModel();
    AbstractAirDiffuserElement ad;
    // The in side is checked first, so when both ends are air diffusers the branch is deleted
    // together with the in one.
    if (tubing.getIn() instanceof AbstractAirDiffuserElement)
      ad = (AbstractAirDiffuserElement) tubing.getIn();
    else if (tubing.getOut() instanceof AbstractAirDiffuserElement)
      ad = (AbstractAirDiffuserElement) tubing.getOut();
    else
      return null;
    return new DeleteAirDiffuserBranchCommand(getParent().getModel(), tubing, ad);
  }

  @Override
  public IPropertyDescriptor[] getCalculationPropertyDescriptors()
  {
    return GROUP_CALC_PROPERTY_DESCRIPTORS;
  }

  @Override
  public Object getChildPropertyValue(PropertyKey key)
  {
    AbstractTubingElement element = getModel();
    switch (key)
    {
    case NOMINAL_DIAMETER_CHOOSABLE:
      return chooseDiameter(element);
    default:
      return super.getChildPropertyValue(key);
    }

  }

  @Override
  protected int indexOf(int diameter, EList<TubeData> tubeData)
  {
    // Returns the first entry whose diameter equals the given one, or -1 when none matches or the
    // list is empty.
    int index = -1;
    for (int i = 0; i < tubeData.size(); i++)
    {
      TubeData td = tubeData.get(i);
      if (td.getDiameter() == diameter)
      {
        index = i;
        break;
      }
    }
    return index;
  }

  @Override
  public void setChildPropertyValue(PropertyKey key, Object value)
  {
    AbstractTubingElement element = getModel();
    switch (key)
    {
    case NOMINAL_DIAMETER_CHOOSABLE:
      int intValue;
      if (value instanceof DataSource)
      {
        intValue = ((DataSource<?>) value).selected;
      }
      else
      {
        intValue = (Integer) value;
      }
      // An index of zero or more picks that option and fixes the diameter. A negative selection
      // such as -1 resets the diameter to 0 and unfixes it.
      if (intValue > -1)
      {
        DataSource<TubeData> ds = chooseDiameter(element);
        element.setInnerDiameter(ds.options.get(intValue).getDiameter());
        element.setFixedDiameter(true);
      }
      else
      {
        element.setInnerDiameter(0);
        element.setFixedDiameter(false);
      }
      break;
    default:
      super.setChildPropertyValue(key, value);
    }
  }
}
