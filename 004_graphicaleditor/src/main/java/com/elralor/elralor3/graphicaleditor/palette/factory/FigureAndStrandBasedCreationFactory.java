/*
 * Base for palette factories whose elements depend on the target figure and strand. GEF's
 * no-argument getNewObject returns the factory itself, so whoever receives it must call the
 * three-argument overload to get the actual element.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.model.projectdata.Strand;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.gef.requests.CreationFactory;

public abstract class FigureAndStrandBasedCreationFactory implements CreationFactory {

	@Override
	public final Object getObjectType() {
		return FigureAndStrandBasedCreationFactory.class;
	}

	@Override
	public final Object getNewObject() {
		return this;
	}

	public abstract BaseElement getNewObject(BaseElement bgContainer,
			BaseElementFigure figure, Strand strand);

}
