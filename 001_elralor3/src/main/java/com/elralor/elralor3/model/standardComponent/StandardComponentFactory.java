/*
 * Creates the objects of the standardComponent model for EMF. init first looks for a factory
 * already registered under the package namespace URI and otherwise builds a new one, logging any
 * failure of the lookup and falling back to a fresh instance. create maps a classifier ID to the
 * matching constructor.
 */
package com.elralor.elralor3.model.standardComponent;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * EMF factory of StandardComponentPackage. create returns the real StandardComponent class, so a loaded file yields
 * StandardComponent objects and not dynamic ones. StandardComponentPackage.eINSTANCE is not touched here,
 * because the package constructor reads eINSTANCE.
 */
public class StandardComponentFactory extends EFactoryImpl {
	public static final StandardComponentFactory eINSTANCE = init();

	public static StandardComponentFactory init() {
		try {
			// eNS_URI is a compile-time constant, so reading it here does not initialise the
			// package class; the cast throws if another factory type is registered, and the catch
			// then logs it.
			StandardComponentFactory theStandardComponentFactory = (StandardComponentFactory) EPackage.Registry.INSTANCE.getEFactory(StandardComponentPackage.eNS_URI);
			if (theStandardComponentFactory != null) {
				return theStandardComponentFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StandardComponentFactory();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier 0, StandardComponent, is known; any other EClass is rejected with
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case StandardComponentPackage.STANDARD_COMPONENT: return createStandardComponent();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public StandardComponent createStandardComponent() {
		StandardComponent standardComponent = new StandardComponent();
		return standardComponent;
	}

	public StandardComponentPackage getStandardComponentPackage() {
		return (StandardComponentPackage) getEPackage();
	}
}
