/*
 * Creates one of two element classes, depending on whether the target figure belongs to an inlet
 * strand; the old element is ignored.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.graphicaleditor.figures.BaseElementFigure;
import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;

import org.eclipse.emf.ecore.EClass;

public class InletOrOutletStrandFactoryImpl extends
		FigureBasedCreationFactory {
	
	private final EClass inletStrandElement;
	private final EClass outletStrandElement;

	public InletOrOutletStrandFactoryImpl(
			final BaseElement inletStrandElement,
			final BaseElement outletStrandElement) {
		// A null prototype is stored as a null EClass.
		this(
				inletStrandElement == null ? null : inletStrandElement.eClass(),
				outletStrandElement == null ? null : outletStrandElement.eClass());
	}
	
	public InletOrOutletStrandFactoryImpl(
			final EClass inletStrandElement,
			final EClass outletStrandElement) {
		this.inletStrandElement = inletStrandElement;
		this.outletStrandElement = outletStrandElement;
	}
	
	@Override
	public BaseElement getNewObject(final BaseElement oldElement,
			final BaseElementFigure figure) {
		// Any strand type other than INLET uses the outlet class.
		final EClass eClass = figure.strandType == StrandType.INLET
				? inletStrandElement : outletStrandElement;
		return (BaseElement) StranddataFactory.eINSTANCE.create(eClass);
	}

}
