/*
 * Creates a T-piece whose branch is a short tubing stub ending in a cap. The superclass builds the
 * T-piece itself. This override flips it for leftward flow and wires the stub so that its
 * direction matches the strand. On inlet strands the tubing runs from the T-piece to an inlet cap;
 * on outlet strands it runs from an outlet cap into the T-piece. It returns null when the figure
 * lies behind a heat exchanger's inlet side.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.impl.InletCapElementImpl;
import com.elralor.elralor3.model.stranddata.impl.OutletCapElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TubingElementImpl;
import com.elralor.elralor3.projectdata.model.Direction;

public final class TPieceFactory extends InletOrOutletStrandFactoryImpl {
    public TPieceFactory() {
        super(StranddataPackage.Literals.TPIECE_ELEMENT, StranddataPackage.Literals.TPIECE_ELEMENT);
    }

    @Override
    public TPieceElement getNewObject(BaseElement old, BaseElementFigure figure) {
        if (figure.behindHeatExchangerInletIn)
            return null;
        final TPieceElement tpiece = (TPieceElement) super.getNewObject(old, figure);

        // Toggling, rather than setting, inverts whatever flip state the superclass left on the
        // new T-piece.
        if (figure.flowDirection == Direction.LEFT) {
            tpiece.setFlipped(!tpiece.isFlipped());
        }

        final TubingElement tubing = new TubingElementImpl();
        tubing.setDisplayedLength(25);

        // In both branches the tubing is the T-piece's branch; only the in/out roles of the tubing
        // and the cap type differ.
        if (figure.strandType == StrandType.INLET) {
            final InletCapElement p = new InletCapElementImpl();
            tpiece.setBranch(tubing);
            tubing.setIn(tpiece);
            tubing.setOut(p);
            p.setIn(tubing);
        } else {
            final OutletCapElement p = new OutletCapElementImpl();
            tpiece.setBranch(tubing);
            tubing.setOut(tpiece);
            tubing.setIn(p);
            p.setOut(tubing);
        }

        return tpiece;
    }
}
