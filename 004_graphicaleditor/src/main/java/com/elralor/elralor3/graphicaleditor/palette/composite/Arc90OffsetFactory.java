/*
 * Builds a 90° offset chain: arc, tubing, arc. The links are set both ways, and the first arc is
 * flipped and returned.
 */
package com.elralor.elralor3.graphicaleditor.palette.composite;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.graphicaleditor.palette.factory.FigureBasedCreationFactory;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.TubingElement;

class Arc90OffsetFactory extends FigureBasedCreationFactory {
	/* Package */ Arc90OffsetFactory() {
	}

	@Override public BaseElement getNewObject(BaseElement old, BaseElementFigure figure) {
		final StranddataFactory f = StranddataFactory.eINSTANCE;
		TubingElement tubing = f.createTubingElement();
		// Unlike the 45° variant, the tubing between the two 90° arcs gets a displayed length of
		// 25.
		tubing.setDisplayedLength(25);
		Arc90Element arc1 = f.createArc90Element();
		Arc90Element arc2 = f.createArc90Element();
		arc1.setFlipped(true);
		arc1.setOut(tubing);
		tubing.setIn(arc1);
		tubing.setOut(arc2);
		arc2.setIn(tubing);
		return arc1;
	}
}
