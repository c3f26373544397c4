/*
 * Edit part for cold smoke blocker elements. It builds their figure and, on delete, a command that
 * removes the element from between tubings.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.figures.ColdSmokeBlockerFigure;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

public class ColdSmokeBlockerEditPart
  extends StrandElementEditPart<ColdSmokeBlockerElement, ColdSmokeBlockerFigure>
{
  public ColdSmokeBlockerEditPart(ColdSmokeBlockerElement se)
  {
    super(se);
  }

  @Override
  protected ColdSmokeBlockerFigure newFigure()
  {
    return new ColdSmokeBlockerFigure();
  }

  @Override
  public StrandCopyCommand deletePolicy()
  {
    // The same model is cast to both InElement and OutElement, so the model class must implement
    // both or a ClassCastException follows.
    return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
  }
}
