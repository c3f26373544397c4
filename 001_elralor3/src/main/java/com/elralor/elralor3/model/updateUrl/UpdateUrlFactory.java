/*
 * Creates UpdateUrl instances, either directly through createUpdateUrl or reflectively through
 * create when a resource reads an updateUrl file.
 */
package com.elralor.elralor3.model.updateUrl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * EMF factory of UpdateUrlPackage. create returns the real UpdateUrl class, so a loaded file yields
 * UpdateUrl objects and not dynamic ones. UpdateUrlPackage.eINSTANCE is not touched here,
 * because the package constructor reads eINSTANCE.
 */
public class UpdateUrlFactory extends EFactoryImpl {
	public static final UpdateUrlFactory eINSTANCE = init();

	public static UpdateUrlFactory init() {
		try {
			// A factory already registered for the namespace is reused. Otherwise a new one is
			// built, and a registry failure is only logged before that fallback.
			UpdateUrlFactory theUpdateUrlFactory = (UpdateUrlFactory) EPackage.Registry.INSTANCE.getEFactory(UpdateUrlPackage.eNS_URI);
			if (theUpdateUrlFactory != null) {
				return theUpdateUrlFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UpdateUrlFactory();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier ID UPDATE_URL is known; any other class throws IllegalArgumentException
		// naming it.
		switch (eClass.getClassifierID()) {
			case UpdateUrlPackage.UPDATE_URL: return createUpdateUrl();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public UpdateUrl createUpdateUrl() {
		UpdateUrl updateUrl = new UpdateUrl();
		return updateUrl;
	}

	public UpdateUrlPackage getUpdateUrlPackage() {
		// Works only after the package constructor has linked this factory to its package.
		return (UpdateUrlPackage) getEPackage();
	}
}
