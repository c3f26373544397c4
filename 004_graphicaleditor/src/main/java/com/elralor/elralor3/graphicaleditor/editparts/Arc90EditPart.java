/*
 * Edit part for Arc90Element whose figure takes the model's displayed-straight and flipped flags
 * at creation, with everything else inherited from AbstractArcEditPart.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.Arc90Figure;
import com.elralor.elralor3.model.stranddata.Arc90Element;

public class Arc90EditPart extends AbstractArcEditPart {

    public Arc90EditPart(final Arc90Element se) {
        super(se);
    }

    @Override
    protected Arc90Figure newFigure() {
        return new Arc90Figure(getModel().isDisplayedStraight(), getModel().isFlipped());
    }
}
