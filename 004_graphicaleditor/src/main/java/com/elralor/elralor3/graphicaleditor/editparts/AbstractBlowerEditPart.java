/*
 * Common base for blower edit parts. Each one draws a BlowerFigure, shows its description as
 * label, and offers the SUPPLIES property plus inner diameter, airflow and pressure loss as
 * calculation properties. Subclasses only supply getSupplies. The SUPPLIES value is built on
 * request from the parent strand and those supplies.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.BlowerFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Basis für Blower-EditParts.
 */
public abstract class AbstractBlowerEditPart<T extends BaseElement>
    extends StrandElementEditPart<T, BlowerFigure> {
  /**
   * Both descriptor arrays are created once per class and every blower part returns the same array
   * instances, so changing an element affects all blowers.
   */
  private static final IPropertyDescriptor[] DESCRIPTORS =
      baseProperties(PropertyKey.SUPPLIES);

  private static final IPropertyDescriptor[] GROUP_CALC_PROPERTY_DESCRIPTORS =
      {PropertyKey.INNER_DIAMETER.descriptor, PropertyKey.AIRFLOW.descriptor,
          PropertyKey.PRESSURE_LOSS.descriptor};

  public AbstractBlowerEditPart(T se) {
    super(se);
  }

  protected abstract HasSupplies getSupplies();

  @Override
  protected BlowerFigure newFigure() {
    return new BlowerFigure();
  }

  @Override
  protected boolean showDescriptionAsLabel() {
    return true;
  }

  @Override
  public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
    return GROUP_CALC_PROPERTY_DESCRIPTORS;
  }

  @Override
  public IPropertyDescriptor[] getPropertyDescriptors() {
    return DESCRIPTORS;
  }

  @Override
  public Object getChildPropertyValue(PropertyKey key) {
    switch (key) {
      case SUPPLIES:
        StrandEditPart parent = getParent();
        Strand strand = parent.getModel();
        // A new FloorPropertiesData is made on each call, tied to the strand modelled by the
        // parent StrandEditPart.
        return new FloorPropertiesData(strand, getSupplies());
    }
    // Every key other than SUPPLIES falls through to the superclass.
    return super.getChildPropertyValue(key);
  }

}
