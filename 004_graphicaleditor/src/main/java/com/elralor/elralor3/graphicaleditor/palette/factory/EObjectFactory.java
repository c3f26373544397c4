/*
 * Creates a new EMF object of one EClass on each request, and reports that EClass's instance class
 * to GEF as the object type.
 */
package com.elralor.elralor3.graphicaleditor.palette.factory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.requests.SimpleFactory;

/**
 * Factory that creates the EObject for the given EClass.
 * 
 */
public class EObjectFactory extends SimpleFactory {

	private final EClass eclass;

	public EObjectFactory(final EClass eclass) {
		super(eclass.getInstanceClass());
		this.eclass = eclass;
	}

	@Override
	public EObject getNewObject() {
		return EcoreUtil.create(eclass);
	}

}
