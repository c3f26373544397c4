/*
 * Creates an in or out element to match the element it is dragged from. It returns itself to GEF
 * and builds the real element in the one-argument overload.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.requests.SimpleFactory;

public class InOrOutElementFactory extends SimpleFactory
	implements OldElementCreationFactory {
	
	private final EClass inClass;
	private final EClass outClass;

	public InOrOutElementFactory(final InElement inElement,
			final OutElement outElement) {
		// Only the prototypes' EClasses are kept; new objects come from the strand data factory.
		super(OldElementCreationFactory.class);
		inClass = inElement.eClass();
		outClass = outElement.eClass();
	}

	@Override
	public Object getNewObject() {
		return this;
	}

	@Override
	public BaseElement getNewObject(final BaseElement oldElement) {
		final boolean pureInElement = oldElement instanceof InElement &&
				!(oldElement instanceof OutElement);
		final boolean pureOutElement = oldElement instanceof OutElement &&
				!(oldElement instanceof InElement);
		// Elements that are both In and Out, or neither, and null all give null.
		if (pureInElement || pureOutElement) {
			final EClass eClass = pureInElement ? inClass : outClass;
			return (BaseElement) StranddataFactory.eINSTANCE.create(eClass);
		}
		return null;
	}
}
