/*
 * Builds the Ecore metadata for StandardComponent: one EClass with two optional string attributes,
 * typeId and componentId. init reuses a package already registered under the namespace URI or
 * constructs one, fills it in two stages, createPackageContents for the bare EClass and attributes
 * and initializePackageContents for names, types and bounds, then freezes and registers it. The
 * constructor reads StandardComponentFactory.eINSTANCE, so the factory's static setup runs before
 * the package exists. The int IDs declared here are the same numbers StandardComponent and the
 * factory switch on.
 */
package com.elralor.elralor3.model.standardComponent;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package metadata for StandardComponent. eINSTANCE is built while the class loads and registered
 * under eNS_URI, so touching it is enough before loading a file of this model.
 */
public class StandardComponentPackage extends EPackageImpl {
	public static final String eNAME = "standardComponent";
	public static final String eNS_URI = "http://limot.de/elralor-2.0/standardComponent/1.0";
	public static final String eNS_PREFIX = "standardComponent";
	public static final StandardComponentPackage eINSTANCE = init();

	public static final int STANDARD_COMPONENT = 0;
	/**
	 * Feature IDs match the list positions read by the two attribute getters below and the switch
	 * cases in StandardComponent.
	 */
	public static final int STANDARD_COMPONENT__TYPE_ID = 0;
	public static final int STANDARD_COMPONENT__COMPONENT_ID = 1;
	public static final int STANDARD_COMPONENT_FEATURE_COUNT = 2;

	private EClass standardComponentEClass = null;

	private StandardComponentPackage() {
		super(eNS_URI, StandardComponentFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static StandardComponentPackage init() {
		// A repeated call takes the instance from the registry instead of building a second one.
		if (isInited)
			return (StandardComponentPackage) EPackage.Registry.INSTANCE.getEPackage(StandardComponentPackage.eNS_URI);

		Object registeredStandardComponentPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// A registry entry is reused only if it is already of this class; any other entry, or
		// none, leads to a new package.
		StandardComponentPackage theStandardComponentPackage = (registeredStandardComponentPackage instanceof StandardComponentPackage
				? (StandardComponentPackage) registeredStandardComponentPackage
				: new StandardComponentPackage());

		// The flag is raised before the contents are built, so a nested call during building takes
		// the early return instead of building again.
		isInited = true;

		theStandardComponentPackage.createPackageContents();
		theStandardComponentPackage.initializePackageContents();
		// The package goes into the registry only after it is complete and frozen.
		theStandardComponentPackage.freeze();

		EPackage.Registry.INSTANCE.put(StandardComponentPackage.eNS_URI, theStandardComponentPackage);
		return theStandardComponentPackage;
	}

	public EClass getStandardComponent() {
		return standardComponentEClass;
	}

	public EAttribute getStandardComponent_TypeId() {
		// Index 0 relies on createPackageContents having added typeId first; before that the
		// EClass is null and this throws NullPointerException.
		return (EAttribute) standardComponentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStandardComponent_ComponentId() {
		return (EAttribute) standardComponentEClass.getEStructuralFeatures().get(1);
	}

	public StandardComponentFactory getStandardComponentFactory() {
		return (StandardComponentFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Guard flags make both build stages run at most once, so init can call them on a reused
		// instance without adding features twice.
		if (isCreated)
			return;
		isCreated = true;

		standardComponentEClass = createEClass(STANDARD_COMPONENT);
		// Attributes are created by feature ID, in the same order as the IDs declared above.
		createEAttribute(standardComponentEClass, 0);
		createEAttribute(standardComponentEClass, 1);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The EClass is neither abstract nor an interface and is bound to the StandardComponent
		// Java class.
		initEClass(standardComponentEClass, StandardComponent.class, "StandardComponent", false, false, true);
		// Both attributes are EString with no default and bounds 0..1, so either may be null; they
		// are changeable, not transient, not derived and not an ID.
		initEAttribute(getStandardComponent_TypeId(), ecorePackage.getEString(), "typeId", null, 0, 1, StandardComponent.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getStandardComponent_ComponentId(), ecorePackage.getEString(), "componentId", null, 0, 1, StandardComponent.class,
				false, false, true, false, false, true, false, true);

		// createResource places the package in a resource named by its namespace URI, so
		// references to it can be serialised.
		createResource(eNS_URI);
	}
}
