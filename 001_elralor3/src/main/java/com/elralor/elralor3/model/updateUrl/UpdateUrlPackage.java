/*
 * Builds the Ecore description of the updateUrl model: one concrete class UpdateUrl with a single
 * optional string attribute url. init creates the class and attribute, fills in names, types and
 * bounds, freezes the package and registers it under its namespace URI. That registry entry is how
 * a loader finds UpdateUrlFactory for such files.
 */
package com.elralor.elralor3.model.updateUrl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package metadata for UpdateUrl. eINSTANCE is built while the class loads and registered
 * under eNS_URI, so touching it is enough before loading a file of this model.
 */
public class UpdateUrlPackage extends EPackageImpl {
	public static final String eNAME = "updateUrl";
	public static final String eNS_URI = "http://limot.de/elralor-2.0/updateUrl/1.0";
	public static final String eNS_PREFIX = "updateUrl";
	public static final UpdateUrlPackage eINSTANCE = init();

	public static final int UPDATE_URL = 0;
	public static final int UPDATE_URL__URL = 0;
	public static final int UPDATE_URL_FEATURE_COUNT = 1;

	private EClass updateUrlEClass = null;

	private UpdateUrlPackage() {
		super(eNS_URI, UpdateUrlFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static UpdateUrlPackage init() {
		// Later calls return the registered instance rather than building a second one.
		if (isInited)
			return (UpdateUrlPackage) EPackage.Registry.INSTANCE.getEPackage(UpdateUrlPackage.eNS_URI);

		Object registeredUpdateUrlPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An instance already in the registry is reused instead of constructing a new package.
		UpdateUrlPackage theUpdateUrlPackage = (registeredUpdateUrlPackage instanceof UpdateUrlPackage
				? (UpdateUrlPackage) registeredUpdateUrlPackage
				: new UpdateUrlPackage());

		isInited = true;

		// The two phases must run in this order, because initializePackageContents reads the class
		// and feature 0 that createPackageContents made.
		theUpdateUrlPackage.createPackageContents();
		theUpdateUrlPackage.initializePackageContents();
		theUpdateUrlPackage.freeze();

		EPackage.Registry.INSTANCE.put(UpdateUrlPackage.eNS_URI, theUpdateUrlPackage);
		return theUpdateUrlPackage;
	}

	public EClass getUpdateUrl() {
		return updateUrlEClass;
	}

	public EAttribute getUpdateUrl_Url() {
		return (EAttribute) updateUrlEClass.getEStructuralFeatures().get(0);
	}

	public UpdateUrlFactory getUpdateUrlFactory() {
		return (UpdateUrlFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		updateUrlEClass = createEClass(UPDATE_URL);
		// Feature index 0 is what getUpdateUrl_Url fetches and what UPDATE_URL__URL names in
		// UpdateUrl's switches, so the three have to stay in step.
		createEAttribute(updateUrlEClass, 0);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		initEClass(updateUrlEClass, UpdateUrl.class, "UpdateUrl", false, false, true);
		// A string with no default, bounds 0..1, changeable and not transient, so it is saved with
		// the object.
		initEAttribute(getUpdateUrl_Url(), ecorePackage.getEString(), "url", null, 0, 1, UpdateUrl.class,
				false, false, true, false, false, true, false, true);

		// Gives the package a resource under its namespace URI, so references to its metadata
		// resolve.
		createResource(eNS_URI);
	}
}
