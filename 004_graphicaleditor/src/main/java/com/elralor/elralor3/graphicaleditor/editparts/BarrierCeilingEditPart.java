/*
 * Edit part for a ceiling barrier. It builds its figure and deletes the element through a
 * between-tubings command. It exposes a supplies property whose value combines the owning strand
 * with the floor the element sits on.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.BarrierCeilingFigure;
import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;
import com.elralor.elralor3.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import com.elralor.elralor3.model.projectdata.Floor;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public class BarrierCeilingEditPart extends StrandElementEditPart<BarrierCeilingElement, BarrierCeilingFigure> {

  /**
   * Computed once per class and returned by every instance; it holds whatever baseProperties
   * yields for the supplies key.
   */
  private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.SUPPLIES);

  public BarrierCeilingEditPart(final BarrierCeilingElement model) {
    super(model);
  }

  @Override
  protected BarrierCeilingFigure newFigure() {
    return new BarrierCeilingFigure();
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    // The same element is passed as both the start and the end of the range to delete.
    return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
  }

  @Override
  public IPropertyDescriptor[] getPropertyDescriptors() {
    return DESCRIPTORS;
  }

  @Override
  public Object getChildPropertyValue(final PropertyKey key) {
    switch (key) {
      case SUPPLIES:
        // The parent's model is the strand. The element's floor value is resolved against that
        // strand's floor list before the supplies data is built.
        final Strand strand = getParent().getModel();
        final Floor floor = Floor.find(strand.getFloors(), getModel().getFloor());
        return new FloorPropertiesData(strand, floor);
      default:
        return super.getChildPropertyValue(key);
    }
  }

}
