/*
 * Base edit part for arc elements. It labels the arc with the figure's type text, deletes it
 * through DeleteBetweenTubingsCommand, and reacts to the flipped and displayed-as-tubing
 * attributes by updating the figure and re-laying out the strand.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import com.elralor.elralor3.graphicaleditor.commands.StrandCopyCommand;
import com.elralor.elralor3.graphicaleditor.editor.LabelDescriptor;
import com.elralor.elralor3.graphicaleditor.figures.ArcFigure;
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;

import org.eclipse.emf.common.notify.Notification;

public abstract class AbstractArcEditPart
    extends StrandElementEditPart<ArcAbstractElement, ArcFigure> {

  public AbstractArcEditPart(ArcAbstractElement se) {
    super(se);
  }

  @Override
  protected final void initialize() {
    // type
    StrandEditPart sep = getParent();
    sep.setLabel(this, LabelDescriptor.ArcType, getFigure().getLabel());
  }

  @Override
  public StrandCopyCommand deletePolicy() {
    // The same model is cast to both InElement and OutElement, so every arc model must implement
    // both interfaces.
    return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(),
        (OutElement) getModel());
  }

  @Override
  protected void handleAttributeChanged(int featureId, Notification n) {
    switch (featureId) {
      // Feature ids 10 and 11 are matched by number. Any other id goes to the superclass and
      // returns early, skipping the relayout.
      case 10: { // flipped
        getFigure().setFlipped(n.getNewBooleanValue());
        break;
      }
      case 11: { // displayed as tubing
        ArcFigure figure = getFigure();
        figure.setDisplayedAsTubing(n.getNewBooleanValue());
        StrandEditPart sep = getParent();
        // The label is set again after the flag change so that the type text follows the figure's
        // new display mode.
        sep.setLabel(this, LabelDescriptor.ArcType, figure.getLabel());
        break;
      }
      default: {
        super.handleAttributeChanged(featureId, n);
        return;
      }
    };
    // Both handled cases change how the arc is drawn, so the strand layout is recomputed.
    relayoutStrand();
  }

}
