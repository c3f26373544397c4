/*
 * Builds and registers the Ecore metadata for the info menu model. init() gets one package
 * instance and runs createPackageContents to make the two classes, their features and the enum. It
 * then runs initializePackageContents to give them names, types and bounds, freezes the package
 * and puts it in the global EPackage registry under eNS_URI. The feature getters look features up
 * by the ID constants, so they work only after createPackageContents has run.
 */
package com.elralor.elralor3.model.infomenu.impl;

import com.elralor.elralor3.model.infomenu.ActionType;
import com.elralor.elralor3.model.infomenu.InfoMenu;
import com.elralor.elralor3.model.infomenu.InfoMenuEntry;
import com.elralor.elralor3.model.infomenu.InfoMenuFactory;
import com.elralor.elralor3.model.infomenu.InfoMenuPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class InfoMenuPackageImpl extends EPackageImpl implements InfoMenuPackage {

	/**
	 * Filled by createPackageContents; null until then.
	 */
	private EClass infoMenuEClass = null;
	private EClass infoMenuEntryEClass = null;
	
	private EEnum actionTypeEEnum = null;

	/**
	 * Private, so instances come only from init(); it passes eNS_URI and InfoMenuFactory.eINSTANCE
	 * to the EPackageImpl base.
	 */
	private InfoMenuPackageImpl() {
		super(eNS_URI, InfoMenuFactory.eINSTANCE);
	}
	
	/**
	 * Static guard so a later init() call returns the registered package instead of building it
	 * again.
	 */
	private static boolean isInited = false;
	
	public static InfoMenuPackage init() {
		// Repeat calls look the package up in the registry rather than keeping a static reference.
		if (isInited) {
			return (InfoMenuPackage) EPackage.Registry.INSTANCE.getEPackage(InfoMenuPackage.eNS_URI);
		}
		
		// Reuses an InfoMenuPackageImpl already registered under this URI; any other value, or
		// none, leads to a new instance.
		Object registeredInfoMenuPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		InfoMenuPackageImpl theInfoMenuPackage = registeredInfoMenuPackage instanceof InfoMenuPackageImpl
				? (InfoMenuPackageImpl) registeredInfoMenuPackage 
				: new InfoMenuPackageImpl();
		
		// Set before the contents are built, so a re-entrant init() takes the early branch instead
		// of building a second time.
		isInited = true;

		// Create package meta-data objects
		theInfoMenuPackage.createPackageContents();

		// Initialize created meta-data
		theInfoMenuPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theInfoMenuPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(InfoMenuPackage.eNS_URI, theInfoMenuPackage);
		return theInfoMenuPackage;
	}

	@Override
	public EClass getInfoMenu() {
		return infoMenuEClass;
	}

	@Override
	public EAttribute getInfoMenu_AboutDialog() {
		// Index INFO_MENU__ABOUT_DIALOG (0) is correct only because createPackageContents adds
		// this class's features in ID order.
		return (EAttribute) infoMenuEClass.getEStructuralFeatures().get(INFO_MENU__ABOUT_DIALOG);
	}

	@Override
	public EReference getInfoMenu_Entries() {
		return (EReference) infoMenuEClass.getEStructuralFeatures().get(INFO_MENU__ENTRIES);
	}
	
	@Override
	public EClass getInfoMenuEntry() {
		return infoMenuEntryEClass;
	}

	@Override
	public EAttribute getInfoMenuEntry_Name() {
		return (EAttribute) infoMenuEntryEClass.getEStructuralFeatures().get(INFO_MENU_ENTRY__NAME);
	}
	
	@Override
	public EAttribute getInfoMenuEntry_Action() {
		return (EAttribute) infoMenuEntryEClass.getEStructuralFeatures().get(INFO_MENU_ENTRY__ACTION);
	}

	@Override
	public EAttribute getInfoMenuEntry_Type() {
		return (EAttribute) infoMenuEntryEClass.getEStructuralFeatures().get(INFO_MENU_ENTRY__TYPE);
	}

	@Override
	public EEnum getActionType() {
		return actionTypeEEnum;
	}

	@Override
	public InfoMenuFactory getInfoMenuFactory() {
		// Casts the factory instance held by the EPackageImpl base.
		return (InfoMenuFactory)getEFactoryInstance();
	}

	/**
	 * This flag and isInitialized make each build step run at most once per instance.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;
		
		// The classifiers are created with IDs 0, 1 and 2, and each class's features in feature-ID
		// order; the getters above rely on this order.
		infoMenuEClass = createEClass(INFO_MENU);
		createEAttribute(infoMenuEClass, INFO_MENU__ABOUT_DIALOG);
		createEReference(infoMenuEClass, INFO_MENU__ENTRIES);
		
		infoMenuEntryEClass = createEClass(INFO_MENU_ENTRY);
		createEAttribute(infoMenuEntryEClass, INFO_MENU_ENTRY__NAME);
		createEAttribute(infoMenuEntryEClass, INFO_MENU_ENTRY__ACTION);
		createEAttribute(infoMenuEntryEClass, INFO_MENU_ENTRY__TYPE);
		
		actionTypeEEnum = createEEnum(ACTION_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, since it fills in the objects that method made.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;
		
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		
		initEClass(infoMenuEClass, InfoMenu.class, "InfoMenu", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0..1 make aboutDialog an optional single string.
		initEAttribute(getInfoMenu_AboutDialog(), ecorePackage.getEString(), "aboutDialog", null, 0, 1, InfoMenu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means many; IS_COMPOSITE makes entries a containment, matching the
		// EObjectContainmentEList in InfoMenuImpl, and proxies are not resolved.
		initEReference(getInfoMenu_Entries(), this.getInfoMenuEntry(), null, "entries", null, 0, -1, InfoMenu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);		
		
		initEClass(infoMenuEntryEClass, InfoMenuEntry.class, "InfoMenuEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInfoMenuEntry_Name(), ecorePackage.getEString(), "name", null, 0, 1, InfoMenuEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoMenuEntry_Action(), ecorePackage.getEString(), "action", null, 0, 1, InfoMenuEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type attribute takes its values from the ActionType enum.
		initEAttribute(getInfoMenuEntry_Type(), this.getActionType(), "type", null, 0, 1, InfoMenuEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The enum gets two literals, FILE then URL.
		initEEnum(actionTypeEEnum, ActionType.class, "ActionType");
		addEEnumLiteral(actionTypeEEnum, ActionType.FILE);
		addEEnumLiteral(actionTypeEEnum, ActionType.URL);

		// Creates a resource under the namespace URI to hold this package.
		createResource(eNS_URI);
	}

}
