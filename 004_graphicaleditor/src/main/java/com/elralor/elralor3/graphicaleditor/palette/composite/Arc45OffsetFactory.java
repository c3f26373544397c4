/*
 * Builds a 45° offset chain: arc, tubing, arc. Each link is set in both directions, from the first
 * arc to the tubing, from the tubing to both arcs, and from the second arc back to the tubing.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.FigureBasedCreationFactory;
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TubingElement;

class Arc45OffsetFactory extends FigureBasedCreationFactory {
	/* Package */ Arc45OffsetFactory() {
	}

	@Override public BaseElement getNewObject(BaseElement old, BaseElementFigure figure) {
		final StranddataFactory f = StranddataFactory.eINSTANCE;
		TubingElement tubing = f.createTubingElement();
		Arc45Element arc1 = f.createArc45Element();
		Arc45Element arc2 = f.createArc45Element();
		arc1.setFlipped(true);
		arc1.setOut(tubing);
		tubing.setIn(arc1);
		tubing.setOut(arc2);
		arc2.setIn(tubing);
		// Only the first arc is returned; the rest of the chain is reached through its out link.
		// The first arc is the flipped one.
		return arc1;
	}
}
