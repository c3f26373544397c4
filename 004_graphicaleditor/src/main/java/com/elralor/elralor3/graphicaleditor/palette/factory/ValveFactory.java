/*
 * Builds the element chain inserted when a valve is dropped onto a strand. On outlet strands it
 * uses an InletValveElement, and on all other strands an OutletValveElement. Replacing either cap
 * gives nipple, fan connection and valve, returning the nipple. An air diffuser cap gives a fan
 * connection and valve, returning the fan connection. Anything else gives a T-piece with the fan
 * connection as its branch. An inlet valve always feeds into the fan connection, while an outlet
 * valve always hangs after it. It returns null when the figure lies behind a heat exchanger's
 * inlet side.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.impl.FanConnectionElementImpl;
import com.elralor.elralor3.model.stranddata.impl.InletValveElementImpl;
import com.elralor.elralor3.model.stranddata.impl.NippleElementImpl;
import com.elralor.elralor3.model.stranddata.impl.OutletValveElementImpl;
import com.elralor.elralor3.model.stranddata.impl.TPieceElementImpl;
import com.elralor.elralor3.projectdata.model.Direction;

public class ValveFactory extends InletOrOutletStrandFactoryImpl {
    public ValveFactory() {
        // The superclass receives one outlet valve and one inlet valve instance from the EMF
        // factory.
        super(StranddataFactory.eINSTANCE.createOutletValveElement(),
              StranddataFactory.eINSTANCE.createInletValveElement());
    }

    @Override
    public BaseElement getNewObject(BaseElement oldElement, BaseElementFigure figure) {
        if (figure.behindHeatExchangerInletIn)
            return null;
        final boolean useInletValve = figure.strandType == StrandType.OUTLET;

        // Held as Object because each branch casts it to the concrete valve type chosen here.
        Object valveElement = useInletValve ? new InletValveElementImpl()
                                            : new OutletValveElementImpl();

        // Inlet valve: valve → fan connection → nipple. Outlet valve: nipple → fan connection →
        // valve.
        if (oldElement instanceof OutletCapElement || oldElement instanceof InletCapElement) {
            final NippleElement nipple = new NippleElementImpl();
            final FanConnectionElement fc = new FanConnectionElementImpl();

            if (useInletValve) {
                final InletValveElement i2 = (InletValveElement) valveElement;
                nipple.setIn(fc);
                fc.setOut(nipple);

                fc.setIn(i2);
                i2.setOut(fc);
            } else {
                final OutletValveElement i2 = (OutletValveElement) valveElement;
                nipple.setOut(fc);
                fc.setIn(nipple);

                fc.setOut(i2);
                i2.setIn(fc);
            }
            return nipple;
        } else if (oldElement instanceof AirDiffuserCapElement) {
            final FanConnectionElement fc = new FanConnectionElementImpl();

            if (useInletValve) {
                final InletValveElement i2 = (InletValveElement) valveElement;
                fc.setIn(i2);
                i2.setOut(fc);
            } else {
                final OutletValveElement i2 = (OutletValveElement) valveElement;
                fc.setOut(i2);
                i2.setIn(fc);
            }
            return fc;
        } else {
            final TPieceElement tpiece = new TPieceElementImpl();
            // Leftward flow toggles the T-piece's flip state and upward flow toggles the fan
            // connection's. Both toggle rather than set.
            if (figure.flowDirection == Direction.LEFT) {
                tpiece.setFlipped(!tpiece.isFlipped());
            }

            final FanConnectionElement fc = new FanConnectionElementImpl();
            if (figure.flowDirection == Direction.UP) {
                fc.setFlipped(!fc.isFlipped());
            }
            // The fan connection is the branch in both cases. It points out to the T-piece for an
            // inlet valve and takes its input from the T-piece for an outlet valve.
            tpiece.setBranch(fc);

            if (useInletValve) {
                final InletValveElement i2 = (InletValveElement) valveElement;

                fc.setOut(tpiece);

                fc.setIn(i2);
                i2.setOut(fc);
            } else {
                final OutletValveElement i2 = (OutletValveElement) valveElement;

                fc.setIn(tpiece);

                fc.setOut(i2);
                i2.setIn(fc);
            }
            return tpiece;
        }
    }
}
