/*
 * Edit part for a wall barrier. It creates its figure and, on delete, builds a between-tubings
 * command whose start and end are both this element, like the ceiling barrier and cleanout parts.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.BarrierWallFigure;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;

public class BarrierWallEditPart extends StrandElementEditPart<BarrierWallElement, BarrierWallFigure> {

  public BarrierWallEditPart(final BarrierWallElement model) {
    super(model);
  }

  @Override
  protected BarrierWallFigure newFigure() {
    return new BarrierWallFigure();
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
  }

}
