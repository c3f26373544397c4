/*
 * Base for palette factories that need the target figure. GEF's getNewObject returns the factory
 * itself, and the two-argument overload produces the element.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.model.stranddata.BaseElement;

import org.eclipse.gef.requests.CreationFactory;

public abstract class FigureBasedCreationFactory implements CreationFactory {

	@Override
	public final Object getObjectType() {
		return FigureBasedCreationFactory.class;
	}

	@Override
	public final Object getNewObject() {
		return this;
	}

	public abstract BaseElement getNewObject(BaseElement bgContainer,
			BaseElementFigure figure);

}
