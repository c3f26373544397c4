/*
 * Edit part for a cleanout. It creates its figure and deletes the element through a
 * between-tubings command whose start and end are both this element, as the barrier parts do.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.CleanoutFigure;
import com.elralor.elralor3.model.stranddata.CleanoutElement;

public class CleanoutEditPart extends StrandElementEditPart<CleanoutElement, CleanoutFigure> {

  public CleanoutEditPart(final CleanoutElement model) {
    super(model);
  }

  @Override
  protected CleanoutFigure newFigure() {
    return new CleanoutFigure();
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
  }

}
