/*
 * Edit part for Arc45Element whose figure takes the model's displayed-straight and flipped flags
 * at creation, with everything else inherited from AbstractArcEditPart.
 */
package com.elralor.elralor3.graphicaleditor.editparts;

import com.elralor.elralor3.graphicaleditor.figures.Arc45Figure;
import com.elralor.elralor3.model.stranddata.Arc45Element;

public class Arc45EditPart extends AbstractArcEditPart {

    public Arc45EditPart(final Arc45Element se) {
        super(se);
    }

    @Override
    protected Arc45Figure newFigure() {
        return new Arc45Figure(getModel().isDisplayedStraight(), getModel().isFlipped());
    }
}
