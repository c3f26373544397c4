/*
 * Builds the Ecore metamodel for project data at run time: a Project holding a client, calculation
 * parameters, built-in parts, lists of fans and strands, and below the strands the Floor and
 * StrandRoot structure. The single instance eINSTANCE comes from init(), which creates empty
 * classifiers and features with createPackageContents, fills in names, types, bounds and
 * supertypes with initializePackageContents, freezes the package and registers it under eNS_URI.
 * The int constants are classifier and feature IDs. The getters find each feature by its position
 * in its class's own feature list, so the call order in createPackageContents ties the IDs,
 * getters and Literals together.
 */
package com.elralor.elralor3.model.projectdata;

import com.elralor.elralor3.masterdata.model.StrandType;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.impl.StranddataPackageImpl;
import com.elralor.elralor3.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Inherits the building helpers it calls, such as createEClass, createEReference, initEClass,
 * initEAttribute and createResource, from EPackageImpl. The private constructor means the only
 * instance is the one init() creates or takes from the registry.
 */
public class ProjectdataPackage extends EPackageImpl {

	/**
	 * Set as the package name by initializePackageContents.
	 */
	public static final String eNAME = "projectdata";

	/**
	 * Key for both the registry lookup and the registration in init(). It is also passed to the
	 * superclass constructor and to createResource at the end of initialization.
	 */
	public static final String eNS_URI = "http://limot.de/elralor-2.0/projectdata/1.0";

	public static final String eNS_PREFIX = "project";

	/**
	 * Assigned while the class itself is initializing. The first use of ProjectdataPackage or its
	 * Literals interface therefore runs init() and builds the whole model, including the
	 * stranddata package contents.
	 */
	public static final ProjectdataPackage eINSTANCE = init();

	/**
	 * Classifier IDs run from 0 to 11 for the EClasses and take 12 and 13 for the two data types.
	 * createPackageContents passes them to createEClass and createEDataType in this numeric order.
	 */
	public static final int PROJECT = 0;

	/**
	 * Project has no supertype, so feature IDs 0 to 8 equal the list positions read by the
	 * getProject_* getters.
	 */
	public static final int PROJECT__DESCRIPTION = 0;

	public static final int PROJECT__CLIENT = 1;

	public static final int PROJECT__CALC_PARAM = 2;

	public static final int PROJECT__BUILT_IN_PARTS = 3;

	public static final int PROJECT__PROJECT_FANS = 4;

	public static final int PROJECT__PROJECT_EXHAUST_HOODS = 5;

	public static final int PROJECT__AIRCLEAN_FANS = 6;

	public static final int PROJECT__PROJECT_BLOWER = 7;

	public static final int PROJECT__STRANDS = 8;

	/**
	 * Equals the number of createEAttribute and createEReference calls made for projectEClass: one
	 * attribute plus eight references.
	 */
	public static final int PROJECT_FEATURE_COUNT = 9;

	/**
	 * Client has no supertype. Its thirteen feature IDs 0 to 12 equal the positions read by the
	 * getClient_* getters.
	 */
	public static final int CLIENT = 1;

	public static final int CLIENT__COMPANY1 = 0;

	public static final int CLIENT__COMPANY2 = 1;

	public static final int CLIENT__STREET = 2;

	public static final int CLIENT__ZIP_CODE = 3;

	public static final int CLIENT__LOCALITY = 4;

	public static final int CLIENT__COUNTRY = 5;

	public static final int CLIENT__FORM = 6;

	public static final int CLIENT__TITLE = 7;

	public static final int CLIENT__FIRST_NAME = 8;

	public static final int CLIENT__LAST_NAME = 9;

	public static final int CLIENT__TELEPHONE = 10;

	public static final int CLIENT__FAX = 11;

	public static final int CLIENT__EMAIL = 12;

	public static final int CLIENT_FEATURE_COUNT = 13;

	/**
	 * Five attributes and no supertype, so each ID equals its getter position.
	 */
	public static final int CALCULATION_PARAMETERS = 2;

	public static final int CALCULATION_PARAMETERS__DENSITY = 0;

	public static final int CALCULATION_PARAMETERS__MAX_FLOW_SPEED = 1;

	public static final int CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP = 2;

	public static final int CALCULATION_PARAMETERS__FLOOR_HEIGHT = 3;

	public static final int CALCULATION_PARAMETERS__TOLERANCE_INDICATION = 4;

	public static final int CALCULATION_PARAMETERS_FEATURE_COUNT = 5;

	/**
	 * Twenty-one references with IDs 0 to 20, matching the getter positions one to one.
	 */
	public static final int PROJECT_BUILTIN_PARTS = 3;

	/**
	 * The ProjectFan classifier ID is declared here, but its feature constants follow the built-in
	 * parts block further down.
	 */
	public static final int PROJECT_FAN = 4;

	public static final int PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL = 0;

	public static final int PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN = 1;

	public static final int PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE = 2;

	public static final int PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE = 3;

	public static final int PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET = 4;

	public static final int PROJECT_BUILTIN_PARTS__CAP = 5;

	public static final int PROJECT_BUILTIN_PARTS__FAN_CONNECTION = 6;

	public static final int PROJECT_BUILTIN_PARTS__VALVE_CONNECTION = 7;

	public static final int PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING = 8;

	public static final int PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL = 9;

	public static final int PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ = 10;

	public static final int PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK = 11;

	public static final int PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ = 12;

	public static final int PROJECT_BUILTIN_PARTS__HEAT_PUMP = 13;

	public static final int PROJECT_BUILTIN_PARTS__SILENCER = 14;

	public static final int PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL = 15;

	public static final int PROJECT_BUILTIN_PARTS__TPIECE = 16;

	public static final int PROJECT_BUILTIN_PARTS__TUBING = 17;

	public static final int PROJECT_BUILTIN_PARTS__OUTLET_VALVE = 18;

	public static final int PROJECT_BUILTIN_PARTS__INLET_VALVE = 19;

	public static final int PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART = 20;

	public static final int PROJECT_BUILTIN_PARTS_FEATURE_COUNT = 21;

	/**
	 * Of ProjectFan's ten feature IDs, 0 to 8 belong to features inherited from the Component and
	 * HasSupplies supertypes added in initializePackageContents. Only FAN, ID 9, is created on
	 * ProjectFan itself, which is why getProjectFan_Fan reads position 0 of its own list.
	 */
	public static final int PROJECT_FAN__TENDER_TEXT_GENERAL = 0;

	public static final int PROJECT_FAN__ID = 1;

	public static final int PROJECT_FAN__NAME = 2;

	public static final int PROJECT_FAN__DESCRIPTION = 3;

	public static final int PROJECT_FAN__ARTICLE_NUMBER = 4;

	public static final int PROJECT_FAN__IMAGES = 5;

	public static final int PROJECT_FAN__DELIVERABLE = 6;

	public static final int PROJECT_FAN__TENDER_TEXT_SPECIAL = 7;

	public static final int PROJECT_FAN__SUPPLIES = 8;

	public static final int PROJECT_FAN__FAN = 9;

	public static final int PROJECT_FAN_FEATURE_COUNT = 10;

	/**
	 * ProjectExhaustHood declares no features. All ten come from its ProjectFan supertype, so
	 * these IDs repeat the PROJECT_FAN__ values one for one.
	 */
	public static final int PROJECT_EXHAUST_HOOD = 5;

	public static final int PROJECT_EXHAUST_HOOD__TENDER_TEXT_GENERAL = 0;

	public static final int PROJECT_EXHAUST_HOOD__ID = 1;

	public static final int PROJECT_EXHAUST_HOOD__NAME = 2;

	public static final int PROJECT_EXHAUST_HOOD__DESCRIPTION = 3;

	public static final int PROJECT_EXHAUST_HOOD__ARTICLE_NUMBER = 4;

	public static final int PROJECT_EXHAUST_HOOD__IMAGES = 5;

	public static final int PROJECT_EXHAUST_HOOD__DELIVERABLE = 6;

	public static final int PROJECT_EXHAUST_HOOD__TENDER_TEXT_SPECIAL = 7;

	public static final int PROJECT_EXHAUST_HOOD__SUPPLIES = 8;

	public static final int PROJECT_EXHAUST_HOOD__FAN = 9;

	public static final int PROJECT_EXHAUST_HOOD_FEATURE_COUNT = 10;

	/**
	 * Same layout as ProjectExhaustHood: ten inherited features and no own feature.
	 */
	public static final int PROJECT_SINGLE_PIPE_FAN = 6;

	public static final int PROJECT_SINGLE_PIPE_FAN__TENDER_TEXT_GENERAL = 0;

	public static final int PROJECT_SINGLE_PIPE_FAN__ID = 1;

	public static final int PROJECT_SINGLE_PIPE_FAN__NAME = 2;

	public static final int PROJECT_SINGLE_PIPE_FAN__DESCRIPTION = 3;

	public static final int PROJECT_SINGLE_PIPE_FAN__ARTICLE_NUMBER = 4;

	public static final int PROJECT_SINGLE_PIPE_FAN__IMAGES = 5;

	public static final int PROJECT_SINGLE_PIPE_FAN__DELIVERABLE = 6;

	public static final int PROJECT_SINGLE_PIPE_FAN__TENDER_TEXT_SPECIAL = 7;

	public static final int PROJECT_SINGLE_PIPE_FAN__SUPPLIES = 8;

	public static final int PROJECT_SINGLE_PIPE_FAN__FAN = 9;

	public static final int PROJECT_SINGLE_PIPE_FAN_FEATURE_COUNT = 10;

	/**
	 * Same layout again: ProjectBlower inherits all ten features from ProjectFan.
	 */
	public static final int PROJECT_BLOWER = 7;

	public static final int PROJECT_BLOWER__TENDER_TEXT_GENERAL = 0;

	public static final int PROJECT_BLOWER__ID = 1;

	public static final int PROJECT_BLOWER__NAME = 2;

	public static final int PROJECT_BLOWER__DESCRIPTION = 3;

	public static final int PROJECT_BLOWER__ARTICLE_NUMBER = 4;

	public static final int PROJECT_BLOWER__IMAGES = 5;

	public static final int PROJECT_BLOWER__DELIVERABLE = 6;

	public static final int PROJECT_BLOWER__TENDER_TEXT_SPECIAL = 7;

	public static final int PROJECT_BLOWER__SUPPLIES = 8;

	public static final int PROJECT_BLOWER__FAN = 9;

	public static final int PROJECT_BLOWER_FEATURE_COUNT = 10;

	/**
	 * Strand inherits one feature from its HasSupplies supertype, which takes ID 0. Each own
	 * feature's ID is therefore one above its list position. For example, STRAND__FLOORS is 1
	 * while getStrand_Floors reads position 0, and STRAND__CALCULATED is 7 while
	 * getStrand_Calculated reads 6.
	 */
	public static final int STRAND = 8;

	public static final int STRAND__SUPPLIES = 0;

	public static final int STRAND__FLOORS = 1;

	public static final int STRAND__ROOTS = 2;

	public static final int STRAND__SUPPLY_PROPERTIES = 3;

	public static final int STRAND__DIN18017_COMPATIBLE = 4;

	public static final int STRAND__DIN18017_COMPATIBILITY_IGNORED = 5;

	public static final int STRAND__FIX_ADAPTERS = 6;

	public static final int STRAND__CALCULATED = 7;

	public static final int STRAND_FEATURE_COUNT = 8;

	/**
	 * Floor also extends HasSupplies, so its IDs are shifted by one. FLOOR__SUPPLY_PROPERTIES is 4
	 * but getFloor_SupplyProperties reads position 3, because creation order is floorNumber,
	 * customName, position, supplyProperties, elements.
	 */
	public static final int FLOOR = 9;

	public static final int FLOOR__SUPPLIES = 0;

	public static final int FLOOR__FLOOR_NUMBER = 1;

	public static final int FLOOR__CUSTOM_NAME = 2;

	public static final int FLOOR__POSITION = 3;

	public static final int FLOOR__SUPPLY_PROPERTIES = 4;

	public static final int FLOOR__ELEMENTS = 5;

	public static final int FLOOR_FEATURE_COUNT = 6;

	/**
	 * StrandRoot has no supertype, so IDs 0 to 5 equal the getter positions.
	 */
	public static final int STRAND_ROOT = 10;

	public static final int STRAND_ROOT__STRAND_TYPE = 0;

	public static final int STRAND_ROOT__ROOT_ELEMENT = 1;

	public static final int STRAND_ROOT__ELEMENTS = 2;

	public static final int STRAND_ROOT__X = 3;

	public static final int STRAND_ROOT__Y = 4;

	public static final int STRAND_ROOT__START_DIRECTION = 5;

	public static final int STRAND_ROOT_FEATURE_COUNT = 6;

	/**
	 * The key and value features of the map-entry class used by the supplyProperties maps of
	 * Strand and Floor.
	 */
	public static final int COMPONENT_TO_INTEGER_MAP = 11;

	public static final int COMPONENT_TO_INTEGER_MAP__KEY = 0;

	public static final int COMPONENT_TO_INTEGER_MAP__VALUE = 1;

	public static final int COMPONENT_TO_INTEGER_MAP_FEATURE_COUNT = 2;

	/**
	 * Data type IDs come after all EClass IDs, matching the createEDataType calls at the end of
	 * createPackageContents.
	 */
	public static final int DIRECTION = 12;

	public static final int STRAND_TYPE = 13;

	/**
	 * Each classifier field stays null until createPackageContents fills it. Before that, the
	 * class getters return null and the feature getters throw NullPointerException when they call
	 * getEStructuralFeatures on the null field.
	 */
	private EClass projectEClass = null;

	private EClass clientEClass = null;

	private EClass calculationParametersEClass = null;

	private EClass projectBuiltinPartsEClass = null;

	private EClass projectFanEClass = null;

	private EClass projectExhaustHoodEClass = null;

	private EClass projectSinglePipeFanEClass = null;

	private EClass projectBlowerEClass = null;

	private EClass strandEClass = null;

	private EClass floorEClass = null;

	private EClass strandRootEClass = null;

	private EClass componentToIntegerMapEClass = null;

	/**
	 * Hold the EDataType objects wrapping Direction and StrandType, which are set up in
	 * initializePackageContents.
	 */
	private EDataType directionEDataType = null;

	private EDataType strandTypeEDataType = null;

	/**
	 * Passes the namespace URI and the factory singleton to EPackageImpl. getProjectdataFactory
	 * later returns this same factory by casting getEFactoryInstance.
	 */
	private ProjectdataPackage() {
		super(eNS_URI, ProjectdataFactory.eINSTANCE);
	}

	/**
	 * init() sets this before the dependent packages are built. If init() is reached again while
	 * the first call is still running, it returns whatever the registry holds instead of building
	 * a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building it on first use. It reuses an instance already in
	 * the registry, builds the stranddata contents in step with its own, and registers the result
	 * only after it is frozen.
	 */
	public static ProjectdataPackage init() {
		// Once the flag is set, later calls skip all building and return the registry entry for
		// eNS_URI.
		if (isInited)
			return (ProjectdataPackage) EPackage.Registry.INSTANCE
				.getEPackage(ProjectdataPackage.eNS_URI);

		// A registry value may be a ProjectdataPackage or something else, such as a package
		// descriptor, or nothing at all. Only a real ProjectdataPackage is reused; any other case
		// gets a new instance.
		Object registeredProjectdataPackage = EPackage.Registry.INSTANCE
			.get(eNS_URI);
		ProjectdataPackage theProjectdataPackage = registeredProjectdataPackage instanceof ProjectdataPackage
				? (ProjectdataPackage) registeredProjectdataPackage
				: new ProjectdataPackage();

		isInited = true;

		// Calling eClass() on MasterDataPackage.eINSTANCE forces that package's class
		// initialization before its classifiers (Fan, Component, Valve and others) are referenced
		// during initialization below.
		MasterDataPackage.eINSTANCE.eClass();

		// Takes the stranddata package from the registry when an implementation instance is
		// already there, otherwise from StranddataPackage.eINSTANCE. The cast to
		// StranddataPackageImpl gives the type on which createPackageContents and
		// initializePackageContents are called here.
		Object registeredPackage = EPackage.Registry.INSTANCE
				.getEPackage("http://limot.de/elralor-2.0/stranddata/1.0");
		StranddataPackageImpl theStranddataPackage = (StranddataPackageImpl) (registeredPackage instanceof StranddataPackageImpl
				? registeredPackage
				: StranddataPackage.eINSTANCE);

		// Both packages create their classifiers before either is initialized. Initializing this
		// package sets supertypes and reference types to stranddata classifiers such as
		// HasSupplies and BaseElement, which must already exist. The isCreated guard turns a
		// repeated call into a no-op.
		theProjectdataPackage.createPackageContents();
		theStranddataPackage.createPackageContents();

		// Runs after both create steps. The isInitialized guard in each method keeps a second call
		// from adding supertypes or type parameters twice.
		theProjectdataPackage.initializePackageContents();
		theStranddataPackage.initializePackageContents();

		// Marks the finished package as frozen in EMF. The classifiers and features are not meant
		// to change after this point.
		theProjectdataPackage.freeze();

		// Registers only now, after freezing, so a lookup by eNS_URI returns a fully built
		// package.
		EPackage.Registry.INSTANCE.put(ProjectdataPackage.eNS_URI,
			theProjectdataPackage);
		return theProjectdataPackage;
	}

	public EClass getProject() {
		return projectEClass;
	}

	/**
	 * Every feature getter casts the entry at a fixed position in the class's own feature list.
	 * That position is the order of the matching create call, so reordering those calls makes a
	 * getter return another feature or throw ClassCastException.
	 */
	public EAttribute getProject_Description() {
		return (EAttribute) projectEClass.getEStructuralFeatures()
			.get(0);
	}

	public EReference getProject_Client() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(1);
	}

	public EReference getProject_CalcParam() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(2);
	}

	public EReference getProject_BuiltInParts() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(3);
	}

	/**
	 * The feature at position 4 is projectFans, whose element type is ProjectSinglePipeFan in
	 * initializePackageContents.
	 */
	public EReference getProject_ProjectFans() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(4);
	}

	public EReference getProject_ProjectExhaustHoods() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(5);
	}

	public EReference getProject_AircleanFans() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(6);
	}

	public EReference getProject_ProjectBlower() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(7);
	}

	public EReference getProject_Strands() {
		return (EReference) projectEClass.getEStructuralFeatures()
			.get(8);
	}

	public EClass getClient() {
		return clientEClass;
	}

	/**
	 * Client positions 0 to 12 follow the createEAttribute order company1, company2, street and so
	 * on, ending with email.
	 */
	public EAttribute getClient_Company1() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(0);
	}

	public EAttribute getClient_Company2() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(1);
	}

	public EAttribute getClient_Street() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(2);
	}

	public EAttribute getClient_ZipCode() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(3);
	}

	public EAttribute getClient_Locality() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(4);
	}

	public EAttribute getClient_Country() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(5);
	}

	public EAttribute getClient_Form() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(6);
	}

	public EAttribute getClient_Title() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(7);
	}

	public EAttribute getClient_FirstName() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(8);
	}

	public EAttribute getClient_LastName() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(9);
	}

	public EAttribute getClient_Telephone() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(10);
	}

	public EAttribute getClient_Fax() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(11);
	}

	public EAttribute getClient_Email() {
		return (EAttribute) clientEClass.getEStructuralFeatures()
			.get(12);
	}

	public EClass getCalculationParameters() {
		return calculationParametersEClass;
	}

	/**
	 * All five CalculationParameters getters read positions 0 to 4, in creation order.
	 */
	public EAttribute getCalculationParameters_Density() {
		return (EAttribute) calculationParametersEClass.getEStructuralFeatures()
			.get(0);
	}

	public EAttribute getCalculationParameters_MaxFlowSpeed() {
		return (EAttribute) calculationParametersEClass.getEStructuralFeatures()
			.get(1);
	}

	public EAttribute getCalculationParameters_MaxFlowSpeedWithHeatPump() {
		return (EAttribute) calculationParametersEClass.getEStructuralFeatures()
			.get(2);
	}

	public EAttribute getCalculationParameters_FloorHeight() {
		return (EAttribute) calculationParametersEClass.getEStructuralFeatures()
			.get(3);
	}

	public EAttribute getCalculationParameters_ToleranceIndication() {
		return (EAttribute) calculationParametersEClass.getEStructuralFeatures()
			.get(4);
	}

	public EClass getProjectBuiltinParts() {
		return projectBuiltinPartsEClass;
	}

	/**
	 * Positions 0 to 20 follow the createEReference order in createPackageContents, from
	 * blowOut_airVital through wallBuiltInPart.
	 */
	public EReference getProjectBuiltinParts_BlowOut_airVital() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(0);
	}

	public EReference getProjectBuiltinParts_BlowOut_fan() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(1);
	}

	public EReference getProjectBuiltinParts_BlowOut_hPipe() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(2);
	}

	public EReference getProjectBuiltinParts_BlowOut_vPipe() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(3);
	}

	public EReference getProjectBuiltinParts_BlowOut_luftkanalSet() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(4);
	}

	public EReference getProjectBuiltinParts_Cap() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(5);
	}

	public EReference getProjectBuiltinParts_FanConnection() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(6);
	}

	public EReference getProjectBuiltinParts_ValveConnection() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(7);
	}

	public EReference getProjectBuiltinParts_FireProtectionCeiling() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(8);
	}

	public EReference getProjectBuiltinParts_FireProtectionWall() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(9);
	}

	public EReference getProjectBuiltinParts_HeatExchanger_dz() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(10);
	}

	public EReference getProjectBuiltinParts_HeatExchanger_zk() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(11);
	}

	public EReference getProjectBuiltinParts_HeatExchanger_zz() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(12);
	}

	public EReference getProjectBuiltinParts_HeatPump() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(13);
	}

	public EReference getProjectBuiltinParts_Silencer() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(14);
	}

	public EReference getProjectBuiltinParts_SinglePipeFanWall() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(15);
	}

	public EReference getProjectBuiltinParts_Tpiece() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(16);
	}

	public EReference getProjectBuiltinParts_Tubing() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(17);
	}

	public EReference getProjectBuiltinParts_OutletValve() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(18);
	}

	public EReference getProjectBuiltinParts_InletValve() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(19);
	}

	public EReference getProjectBuiltinParts_WallBuiltInPart() {
		return (EReference) projectBuiltinPartsEClass.getEStructuralFeatures()
			.get(20);
	}

	public EClass getProjectFan() {
		return projectFanEClass;
	}

	/**
	 * Reads position 0 because fan is ProjectFan's only own feature, even though its feature ID is
	 * 9.
	 */
	public EReference getProjectFan_Fan() {
		return (EReference) projectFanEClass.getEStructuralFeatures()
			.get(0);
	}

	/**
	 * ProjectExhaustHood, ProjectSinglePipeFan and ProjectBlower have no own features, so only
	 * their EClasses are exposed. Their fan reference is reached through getProjectFan_Fan.
	 */
	public EClass getProjectExhaustHood() {
		return projectExhaustHoodEClass;
	}

	public EClass getProjectSinglePipeFan() {
		return projectSinglePipeFanEClass;
	}

	public EClass getProjectBlower() {
		return projectBlowerEClass;
	}

	public EClass getStrand() {
		return strandEClass;
	}

	/**
	 * Position 0 of Strand's own list holds floors, although its feature ID is 1 because of the
	 * inherited supplies feature.
	 */
	public EReference getStrand_Floors() {
		return (EReference) strandEClass.getEStructuralFeatures()
			.get(0);
	}

	public EReference getStrand_Roots() {
		return (EReference) strandEClass.getEStructuralFeatures()
			.get(1);
	}

	public EReference getStrand_SupplyProperties() {
		return (EReference) strandEClass.getEStructuralFeatures()
			.get(2);
	}

	/**
	 * Positions 3 and 4 hold the two boolean attributes, created after the three references
	 * floors, roots and supplyProperties.
	 */
	public EAttribute getStrand_Din18017Compatible() {
		return (EAttribute) strandEClass.getEStructuralFeatures()
			.get(3);
	}

	public EAttribute getStrand_Din18017CompatibilityIgnored() {
		return (EAttribute) strandEClass.getEStructuralFeatures()
			.get(4);
	}

	public EReference getStrand_FixAdapters() {
		return (EReference) strandEClass.getEStructuralFeatures()
			.get(5);
	}

	public EAttribute getStrand_Calculated() {
		return (EAttribute) strandEClass.getEStructuralFeatures()
			.get(6);
	}

	public EClass getFloor() {
		return floorEClass;
	}

	/**
	 * Floor's getters are declared out of creation order, but each reads the position its feature
	 * was created at: floorNumber 0, customName 1, position 2, supplyProperties 3, elements 4.
	 */
	public EAttribute getFloor_FloorNumber() {
		return (EAttribute) floorEClass.getEStructuralFeatures()
			.get(0);
	}

	/**
	 * Position 3, one below FLOOR__SUPPLY_PROPERTIES (4), because the inherited supplies feature
	 * is not in Floor's own list.
	 */
	public EReference getFloor_SupplyProperties() {
		return (EReference) floorEClass.getEStructuralFeatures()
			.get(3);
	}

	public EReference getFloor_Elements() {
		return (EReference) floorEClass.getEStructuralFeatures()
			.get(4);
	}

	/**
	 * customName sits at position 1, directly after floorNumber in createPackageContents.
	 */
	public EAttribute getFloor_CustomName() {
		return (EAttribute) floorEClass.getEStructuralFeatures()
			.get(1);
	}

	public EAttribute getFloor_Position() {
		return (EAttribute) floorEClass.getEStructuralFeatures()
			.get(2);
	}

	public EClass getStrandRoot() {
		return strandRootEClass;
	}

	/**
	 * StrandRoot positions 0 to 5 match its feature IDs one to one.
	 */
	public EAttribute getStrandRoot_StrandType() {
		return (EAttribute) strandRootEClass.getEStructuralFeatures()
			.get(0);
	}

	public EReference getStrandRoot_RootElement() {
		return (EReference) strandRootEClass.getEStructuralFeatures()
			.get(1);
	}

	public EReference getStrandRoot_Elements() {
		return (EReference) strandRootEClass.getEStructuralFeatures()
			.get(2);
	}

	public EAttribute getStrandRoot_X() {
		return (EAttribute) strandRootEClass.getEStructuralFeatures()
			.get(3);
	}

	public EAttribute getStrandRoot_Y() {
		return (EAttribute) strandRootEClass.getEStructuralFeatures()
			.get(4);
	}

	public EAttribute getStrandRoot_StartDirection() {
		return (EAttribute) strandRootEClass.getEStructuralFeatures()
			.get(5);
	}

	public EClass getComponentToIntegerMap() {
		return componentToIntegerMapEClass;
	}

	/**
	 * Position 0 is the key reference and position 1 the value attribute. This key-then-value
	 * order is what EMF expects of a map-entry class.
	 */
	public EReference getComponentToIntegerMap_Key() {
		return (EReference) componentToIntegerMapEClass.getEStructuralFeatures()
			.get(0);
	}

	public EAttribute getComponentToIntegerMap_Value() {
		return (EAttribute) componentToIntegerMapEClass.getEStructuralFeatures()
			.get(1);
	}

	public EDataType getDirection() {
		return directionEDataType;
	}

	public EDataType getStrandType() {
		return strandTypeEDataType;
	}

	/**
	 * The cast holds because the constructor passed ProjectdataFactory.eINSTANCE as this package's
	 * factory.
	 */
	public ProjectdataFactory getProjectdataFactory() {
		return (ProjectdataFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so a second call on the same package object creates nothing new.
	 */
	private boolean isCreated = false;

	/**
	 * Creates every classifier and feature of this package as an empty shell with only its ID.
	 * Names, types, bounds and supertypes are filled in later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass call appends to this package's classifier list. Each createEAttribute
		// or createEReference call appends to its owner's own feature list, giving the positions
		// that all feature getters read.
		projectEClass = createEClass(PROJECT);
		// Project's nine features are created in ID order 0 to 8: one attribute, then eight
		// references.
		createEAttribute(projectEClass, PROJECT__DESCRIPTION);
		createEReference(projectEClass, PROJECT__CLIENT);
		createEReference(projectEClass, PROJECT__CALC_PARAM);
		createEReference(projectEClass, PROJECT__BUILT_IN_PARTS);
		createEReference(projectEClass, PROJECT__PROJECT_FANS);
		createEReference(projectEClass, PROJECT__PROJECT_EXHAUST_HOODS);
		createEReference(projectEClass, PROJECT__AIRCLEAN_FANS);
		createEReference(projectEClass, PROJECT__PROJECT_BLOWER);
		createEReference(projectEClass, PROJECT__STRANDS);

		// Thirteen Client attributes, created so that their positions equal their IDs 0 to 12.
		clientEClass = createEClass(CLIENT);
		createEAttribute(clientEClass, CLIENT__COMPANY1);
		createEAttribute(clientEClass, CLIENT__COMPANY2);
		createEAttribute(clientEClass, CLIENT__STREET);
		createEAttribute(clientEClass, CLIENT__ZIP_CODE);
		createEAttribute(clientEClass, CLIENT__LOCALITY);
		createEAttribute(clientEClass, CLIENT__COUNTRY);
		createEAttribute(clientEClass, CLIENT__FORM);
		createEAttribute(clientEClass, CLIENT__TITLE);
		createEAttribute(clientEClass, CLIENT__FIRST_NAME);
		createEAttribute(clientEClass, CLIENT__LAST_NAME);
		createEAttribute(clientEClass, CLIENT__TELEPHONE);
		createEAttribute(clientEClass, CLIENT__FAX);
		createEAttribute(clientEClass, CLIENT__EMAIL);

		// Density, the two flow-speed limits, floor height and tolerance indication get positions
		// 0 to 4.
		calculationParametersEClass = createEClass(CALCULATION_PARAMETERS);
		createEAttribute(calculationParametersEClass,
			CALCULATION_PARAMETERS__DENSITY);
		createEAttribute(calculationParametersEClass,
			CALCULATION_PARAMETERS__MAX_FLOW_SPEED);
		createEAttribute(calculationParametersEClass,
			CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP);
		createEAttribute(calculationParametersEClass,
			CALCULATION_PARAMETERS__FLOOR_HEIGHT);
		createEAttribute(calculationParametersEClass,
			CALCULATION_PARAMETERS__TOLERANCE_INDICATION);

		// Twenty-one reference shells; the kind of element each holds is only decided in
		// initializePackageContents.
		projectBuiltinPartsEClass = createEClass(PROJECT_BUILTIN_PARTS);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__CAP);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__FAN_CONNECTION);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__VALVE_CONNECTION);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__HEAT_PUMP);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__SILENCER);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__TPIECE);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__TUBING);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__OUTLET_VALVE);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__INLET_VALVE);
		createEReference(projectBuiltinPartsEClass,
			PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART);

		// Only the fan reference is created here, with ID 9. It lands at position 0 of
		// ProjectFan's own list; the nine inherited features do not appear in that list.
		projectFanEClass = createEClass(PROJECT_FAN);
		createEReference(projectFanEClass, PROJECT_FAN__FAN);

		// The three ProjectFan subclasses get an EClass but no features, since everything they
		// carry is inherited.
		projectExhaustHoodEClass = createEClass(PROJECT_EXHAUST_HOOD);

		projectSinglePipeFanEClass = createEClass(PROJECT_SINGLE_PIPE_FAN);

		projectBlowerEClass = createEClass(PROJECT_BLOWER);

		// Strand's own features get IDs 1 to 7 and positions 0 to 6. The mix of attributes and
		// references here must keep the order that the getStrand_* casts expect.
		strandEClass = createEClass(STRAND);
		createEReference(strandEClass, STRAND__FLOORS);
		createEReference(strandEClass, STRAND__ROOTS);
		createEReference(strandEClass, STRAND__SUPPLY_PROPERTIES);
		createEAttribute(strandEClass, STRAND__DIN18017_COMPATIBLE);
		createEAttribute(strandEClass, STRAND__DIN18017_COMPATIBILITY_IGNORED);
		createEReference(strandEClass, STRAND__FIX_ADAPTERS);
		createEAttribute(strandEClass, STRAND__CALCULATED);

		// Floor's own features get IDs 1 to 5 and positions 0 to 4.
		floorEClass = createEClass(FLOOR);
		createEAttribute(floorEClass, FLOOR__FLOOR_NUMBER);
		createEAttribute(floorEClass, FLOOR__CUSTOM_NAME);
		createEAttribute(floorEClass, FLOOR__POSITION);
		createEReference(floorEClass, FLOOR__SUPPLY_PROPERTIES);
		createEReference(floorEClass, FLOOR__ELEMENTS);

		// StrandRoot's six features are created with IDs equal to positions 0 to 5.
		strandRootEClass = createEClass(STRAND_ROOT);
		createEAttribute(strandRootEClass, STRAND_ROOT__STRAND_TYPE);
		createEReference(strandRootEClass, STRAND_ROOT__ROOT_ELEMENT);
		createEReference(strandRootEClass, STRAND_ROOT__ELEMENTS);
		createEAttribute(strandRootEClass, STRAND_ROOT__X);
		createEAttribute(strandRootEClass, STRAND_ROOT__Y);
		createEAttribute(strandRootEClass, STRAND_ROOT__START_DIRECTION);

		// Key before value, giving the positions read by getComponentToIntegerMap_Key and _Value.
		componentToIntegerMapEClass = createEClass(COMPONENT_TO_INTEGER_MAP);
		createEReference(componentToIntegerMapEClass,
			COMPONENT_TO_INTEGER_MAP__KEY);
		createEAttribute(componentToIntegerMapEClass,
			COMPONENT_TO_INTEGER_MAP__VALUE);

		// Data types are created last, so their classifier IDs 12 and 13 follow the twelve
		// EClasses.
		directionEDataType = createEDataType(DIRECTION);
		strandTypeEDataType = createEDataType(STRAND_TYPE);
	}

	/**
	 * Per-instance guard, so that supertypes, type parameters and bounds are added only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the shells from createPackageContents. It adds ProjectFan's type parameter and the
	 * supertypes of the fan, strand and floor classes, sets name, type and multiplicity on each
	 * classifier and feature, and finally places the package in a resource.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Sets the identity of the package itself before any classifier is initialized.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Both packages must already be in the global registry under these URIs. Otherwise a
		// lookup returns null, and the first call on it below throws NullPointerException.
		MasterDataPackage theMasterDataPackage = (MasterDataPackage) EPackage.Registry.INSTANCE
			.getEPackage("http://limot.de/elralor-2.0/masterdata/1.0");
		StranddataPackage theStranddataPackage = (StranddataPackage) EPackage.Registry.INSTANCE
			.getEPackage("http://limot.de/elralor-2.0/stranddata/1.0");

		// Declares ProjectFan's type parameter T with Fan as its upper bound, so ProjectFan reads
		// as ProjectFan<T extends Fan>.
		ETypeParameter projectFanEClass_T = addETypeParameter(projectFanEClass,
			"T");
		EGenericType g1 = createEGenericType(theMasterDataPackage.getFan());
		projectFanEClass_T.getEBounds()
			.add(g1);

		// ProjectFan extends Component and HasSupplies. Their features take the first IDs of the
		// class, which is why its own fan reference has ID 9.
		projectFanEClass.getESuperTypes()
			.add(theMasterDataPackage.getComponent());
		projectFanEClass.getESuperTypes()
			.add(theStranddataPackage.getHasSupplies());

		// ProjectExhaustHood extends ProjectFan<ExhaustHood>: g1 is the generic ProjectFan type
		// and g2 its type argument. Through this class, the inherited fan reference is typed
		// ExhaustHood.
		g1 = createEGenericType(getProjectFan());
		EGenericType g2 = createEGenericType(
			theMasterDataPackage.getExhaustHood());
		g1.getETypeArguments()
			.add(g2);
		projectExhaustHoodEClass.getEGenericSuperTypes()
			.add(g1);

		// Same pattern for ProjectSinglePipeFan, which extends ProjectFan<SinglePipeFan>. g1 and
		// g2 are fresh objects here, so nothing is shared with the previous supertype.
		g1 = createEGenericType(getProjectFan());
		g2 = createEGenericType(theMasterDataPackage.getSinglePipeFan());
		g1.getETypeArguments()
			.add(g2);
		projectSinglePipeFanEClass.getEGenericSuperTypes()
			.add(g1);

		// ProjectBlower extends ProjectFan<Blower>, again with newly created generic types.
		g1 = createEGenericType(getProjectFan());
		g2 = createEGenericType(theMasterDataPackage.getBlower());
		g1.getETypeArguments()
			.add(g2);
		projectBlowerEClass.getEGenericSuperTypes()
			.add(g1);

		// Strand and Floor both extend HasSupplies. Each thereby inherits the feature that takes
		// ID 0 and shifts its own IDs up by one.
		strandEClass.getESuperTypes()
			.add(theStranddataPackage.getHasSupplies());
		floorEClass.getESuperTypes()
			.add(theStranddataPackage.getHasSupplies());

		// Project is concrete and backed by the generated Project interface.
		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT,
			!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// description is a required single string with no default literal.
		initEAttribute(getProject_Description(), ecorePackage.getEString(),
			"description", null, 1, 1, Project.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// client, calcParam and builtInParts are containments with bounds 1 to 1. Each project
		// owns exactly one of each, and they are serialized inside the project, so proxy
		// resolution is off for them.
		initEReference(getProject_Client(), this.getClient(), null, "client",
			null, 1, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProject_CalcParam(), this.getCalculationParameters(),
			null, "calcParam", null, 1, 1, Project.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_BuiltInParts(), this.getProjectBuiltinParts(),
			null, "builtInParts", null, 1, 1, Project.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The list references use upper bound -1, Ecore's marker for unbounded, and lower bound 1.
		// They are not containments and they resolve proxies, so the listed objects are contained
		// somewhere else and may be loaded from another resource on access. projectFans is typed
		// by ProjectSinglePipeFan.
		initEReference(getProject_ProjectFans(),
			this.getProjectSinglePipeFan(), null, "projectFans", null, 1, -1,
			Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// projectExhaustHoods holds ProjectExhaustHood objects with the same bounds and reference
		// flags as projectFans.
		initEReference(getProject_ProjectExhaustHoods(),
			this.getProjectExhaustHood(), null, "projectExhaustHoods", null, 1, -1,
			Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// aircleanFans is also typed by ProjectSinglePipeFan, with the same bounds and flags as
		// projectFans.
		initEReference(getProject_AircleanFans(),
			this.getProjectSinglePipeFan(), null, "aircleanFans", null, 1, -1,
			Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// projectBlower is a list of ProjectBlower despite its singular name: upper bound -1.
		initEReference(getProject_ProjectBlower(), this.getProjectBlower(),
			null, "projectBlower", null, 1, -1, Project.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// strands is a non-containment list of at least one Strand. Each Strand's floors and
		// roots, by contrast, are contained in the Strand itself.
		initEReference(getProject_Strands(), this.getStrand(), null, "strands",
			null, 1, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);

		// Every Client feature is a required single string carrying the same default literal, and
		// none of them is an ID or unsettable.
		initEClass(clientEClass, Client.class, "Client", !IS_ABSTRACT,
			!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getClient_Company1(), ecorePackage.getEString(),
			"company1", "", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getClient_Company2(), ecorePackage.getEString(),
			"company2", "", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getClient_Street(), ecorePackage.getEString(), "street",
			"", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_ZipCode(), ecorePackage.getEString(), "zipCode",
			"", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Locality(), ecorePackage.getEString(), "locality",
			"", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Country(), ecorePackage.getEString(), "country",
			"", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Form(), ecorePackage.getEString(), "form", "", 1,
			1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Title(), ecorePackage.getEString(), "title", "",
			1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_FirstName(), ecorePackage.getEString(),
			"firstName", "", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getClient_LastName(), ecorePackage.getEString(), "lastName",
			"", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Telephone(), ecorePackage.getEString(),
			"telephone", "", 1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getClient_Fax(), ecorePackage.getEString(), "fax", "", 1, 1,
			Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
			!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Email(), ecorePackage.getEString(), "email", "",
			1, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Four double attributes and one int, all required and single. None has a default literal,
		// so EMF falls back on the primitive default, 0.0 or 0.
		initEClass(calculationParametersEClass, CalculationParameters.class,
			"CalculationParameters", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCalculationParameters_Density(),
			ecorePackage.getEDouble(), "density", null, 1, 1,
			CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_MaxFlowSpeed(),
			ecorePackage.getEDouble(), "maxFlowSpeed", null, 1, 1,
			CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_MaxFlowSpeedWithHeatPump(),
			ecorePackage.getEDouble(), "maxFlowSpeedWithHeatPump", null, 1, 1,
			CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_FloorHeight(),
			ecorePackage.getEDouble(), "floorHeight", null, 1, 1,
			CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// toleranceIndication is an int, unlike the four double attributes before it.
		initEAttribute(getCalculationParameters_ToleranceIndication(),
			ecorePackage.getEInt(), "toleranceIndication", null, 1, 1,
			CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Every built-in part reference points into the masterdata package as a non-containment,
		// proxy-resolving reference. All are required singles except the two fire-protection
		// references, whose lower bound is 0.
		initEClass(projectBuiltinPartsEClass, ProjectBuiltinParts.class,
			"ProjectBuiltinParts", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// The five blowOut_ references share the type BlowOut and differ only in name. The project
		// can hold a different BlowOut in each slot.
		initEReference(getProjectBuiltinParts_BlowOut_airVital(),
			theMasterDataPackage.getBlowOut(), null, "blowOut_airVital", null, 1,
			1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_fan(),
			theMasterDataPackage.getBlowOut(), null, "blowOut_fan", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_hPipe(),
			theMasterDataPackage.getBlowOut(), null, "blowOut_hPipe", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_vPipe(),
			theMasterDataPackage.getBlowOut(), null, "blowOut_vPipe", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_luftkanalSet(),
			theMasterDataPackage.getBlowOut(), null, "blowOut_luftkanalSet", null,
			1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Cap(), theMasterDataPackage.getCap(),
			null, "cap", null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fanConnection and valveConnection are both typed FanConnection.
		initEReference(getProjectBuiltinParts_FanConnection(),
			theMasterDataPackage.getFanConnection(), null, "fanConnection", null,
			1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_ValveConnection(),
			theMasterDataPackage.getFanConnection(), null, "valveConnection", null,
			1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This name starts with a capital letter, unlike the others. Lookups by name, such as
		// getEStructuralFeature, must use the exact spelling FireProtectionCeiling.
		initEReference(getProjectBuiltinParts_FireProtectionCeiling(),
			theMasterDataPackage.getFireProtectionElement(), null,
			"FireProtectionCeiling", null, 0, 1, ProjectBuiltinParts.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// FireProtectionWall is likewise capitalized and optional (lower bound 0), typed
		// FireProtectionElement like the ceiling reference.
		initEReference(getProjectBuiltinParts_FireProtectionWall(),
			theMasterDataPackage.getFireProtectionElement(), null,
			"FireProtectionWall", null, 0, 1, ProjectBuiltinParts.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// heatExchanger_dz and heatExchanger_zz are typed HeatExchanger, while heatExchanger_zk in
		// between is typed CompactDevice.
		initEReference(getProjectBuiltinParts_HeatExchanger_dz(),
			theMasterDataPackage.getHeatExchanger(), null, "heatExchanger_dz",
			null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_HeatExchanger_zk(),
			theMasterDataPackage.getCompactDevice(), null, "heatExchanger_zk", null,
			1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_HeatExchanger_zz(),
			theMasterDataPackage.getHeatExchanger(), null, "heatExchanger_zz",
			null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_HeatPump(),
			theMasterDataPackage.getHeatPump(), null, "heatPump", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// silencer is typed TubeBuiltInPart from the masterdata package.
		initEReference(getProjectBuiltinParts_Silencer(),
			theMasterDataPackage.getTubeBuiltInPart(), null, "silencer", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// singlePipeFanWall points at a masterdata SinglePipeFan directly, not at the
		// ProjectSinglePipeFan wrapper class of this package.
		initEReference(getProjectBuiltinParts_SinglePipeFanWall(),
			theMasterDataPackage.getSinglePipeFan(), null, "singlePipeFanWall",
			null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Tpiece(), theMasterDataPackage.getTPiece(),
			null, "tpiece", null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Tubing(), theMasterDataPackage.getTubing(),
			null, "tubing", null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// outletValve and inletValve share the type Valve and differ only in name.
		initEReference(getProjectBuiltinParts_OutletValve(),
			theMasterDataPackage.getValve(), null, "outletValve", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_InletValve(),
			theMasterDataPackage.getValve(), null, "inletValve", null, 1, 1,
			ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_WallBuiltInPart(),
			theMasterDataPackage.getWallBuiltInPart(), null, "wallBuiltInPart",
			null, 1, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ProjectFan is the only abstract class here, so concrete objects are its three
		// subclasses.
		initEClass(projectFanEClass, ProjectFan.class, "ProjectFan", IS_ABSTRACT,
			!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fan's type is the parameter T rather than a fixed class. Seen through
		// ProjectExhaustHood, ProjectSinglePipeFan or ProjectBlower, it becomes ExhaustHood,
		// SinglePipeFan or Blower.
		g1 = createEGenericType(projectFanEClass_T);
		initEReference(getProjectFan_Fan(), g1, null, "fan", null, 1, 1,
			ProjectFan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);

		// No features are initialized for the three subclasses; each one's content comes from
		// ProjectFan and its type argument.
		initEClass(projectExhaustHoodEClass, ProjectExhaustHood.class,
			"ProjectExhaustHood", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectSinglePipeFanEClass, ProjectSinglePipeFan.class,
			"ProjectSinglePipeFan", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectBlowerEClass, ProjectBlower.class, "ProjectBlower",
			!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Strand is concrete; its inherited supplies feature is defined by HasSupplies in the
		// stranddata package.
		initEClass(strandEClass, Strand.class, "Strand", !IS_ABSTRACT,
			!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// floors and roots are containment lists of at least one element each. A Floor or
		// StrandRoot belongs to exactly one Strand, is serialized inside it and is not
		// proxy-resolved.
		initEReference(getStrand_Floors(), this.getFloor(), null, "floors", null,
			1, -1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getStrand_Roots(), this.getStrandRoot(), null, "roots",
			null, 1, -1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// Because ComponentToIntegerMap has Map.Entry as its instance class, EMF exposes this
		// contained 0..* reference as an EMap keyed by Component with Integer values.
		initEReference(getStrand_SupplyProperties(), this.getComponentToIntegerMap(),
			null, "supplyProperties", null, 0, -1, Strand.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// din18017Compatible is flagged derived and has the default literal "true". It is the only
		// derived feature in this package.
		initEAttribute(getStrand_Din18017Compatible(), ecorePackage.getEBoolean(),
			"din18017Compatible", "true", 0, 1, Strand.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			IS_DERIVED, IS_ORDERED);
		// An optional boolean with default literal "false", stored normally: neither transient nor
		// derived.
		initEAttribute(getStrand_Din18017CompatibilityIgnored(),
			ecorePackage.getEBoolean(), "din18017CompatibilityIgnored", "false", 0,
			1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// fixAdapters is transient, so it is left out when the model is saved. It is also the only
		// reference here marked unordered, and it holds stranddata BaseElement objects without
		// containing them.
		initEReference(getStrand_FixAdapters(), theStranddataPackage.getBaseElement(),
			null, "fixAdapters", null, 0, -1, Strand.class, IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// calculated is an optional boolean with default literal "false".
		initEAttribute(getStrand_Calculated(), ecorePackage.getEBoolean(),
			"calculated", "false", 0, 1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);

		initEClass(floorEClass, Floor.class, "Floor", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// floorNumber is a required int with no default literal, so it starts at 0.
		initEAttribute(getFloor_FloorNumber(), ecorePackage.getEInt(), "floorNumber",
			null, 1, 1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// customName is optional (lower bound 0), a string with a default literal.
		initEAttribute(getFloor_CustomName(), ecorePackage.getEString(),
			"customName", "", 0, 1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// The default literal equals Integer.MIN_VALUE, so a Floor whose position was never set
		// reports that value rather than 0.
		initEAttribute(getFloor_Position(), ecorePackage.getEInt(), "position",
			"-2147483648", 0, 1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// Floor carries its own Component-to-Integer map, separate from the Strand's.
		initEReference(getFloor_SupplyProperties(), this.getComponentToIntegerMap(),
			null, "supplyProperties", null, 0, -1, Floor.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// elements lists stranddata BaseElement objects by non-containment reference. Unlike
		// StrandRoot's elements, it is persisted.
		initEReference(getFloor_Elements(), theStranddataPackage.getBaseElement(),
			null, "elements", null, 0, -1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(strandRootEClass, StrandRoot.class, "StrandRoot", !IS_ABSTRACT,
			!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// strandType is required and typed by the StrandType data type. Its default comes from the
		// literal "OUTLET", converted through that data type.
		initEAttribute(getStrandRoot_StrandType(), this.getStrandType(),
			"strandType", "OUTLET", 1, 1, StrandRoot.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// rootElement is a required single non-containment reference to a BaseElement.
		initEReference(getStrandRoot_RootElement(), theStranddataPackage.getBaseElement(),
			null, "rootElement", null, 1, 1, StrandRoot.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This elements reference is transient, so it is not saved with the StrandRoot, unlike
		// Floor's elements reference of the same name.
		initEReference(getStrandRoot_Elements(), theStranddataPackage.getBaseElement(),
			null, "elements", null, 0, -1, StrandRoot.class, IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// x and y are required ints with default literal "0".
		initEAttribute(getStrandRoot_X(), ecorePackage.getEInt(), "x", "0", 1, 1,
			StrandRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStrandRoot_Y(), ecorePackage.getEInt(), "y", "0", 1, 1,
			StrandRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// startDirection is optional and typed by the Direction data type, with no default
		// literal.
		initEAttribute(getStrandRoot_StartDirection(), this.getDirection(),
			"startDirection", null, 0, 1, StrandRoot.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);

		// Uses Map.Entry as instance class and IS_GENERATED_INSTANCE_CLASS unset. This is the EMF
		// form of a map-entry class, which lets the supplyProperties references act as maps.
		initEClass(componentToIntegerMapEClass, Map.Entry.class,
			"ComponentToIntegerMap", !IS_ABSTRACT, !IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);
		// The key is a required masterdata Component, referenced without containment.
		initEReference(getComponentToIntegerMap_Key(),
			theMasterDataPackage.getComponent(), null, "key", null, 1, 1,
			Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// The value uses the boxed Integer type EIntegerObject, rather than EInt, as the map's
		// value type.
		initEAttribute(getComponentToIntegerMap_Value(),
			ecorePackage.getEIntegerObject(), "value", null, 1, 1, Map.Entry.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Both data types wrap Java classes from other packages. IS_SERIALIZABLE lets their values
		// be written as strings when a model is saved.
		initEDataType(directionEDataType, Direction.class, "Direction",
			IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(strandTypeEDataType, StrandType.class, "StrandType",
			IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Puts the finished package into a resource with URI eNS_URI, so that references to its
		// classifiers serialize with that namespace.
		createResource(eNS_URI);
	}

	/**
	 * Constant views of the classifiers and features. Every field reads eINSTANCE, so first use of
	 * this interface triggers init() and returns the same objects the package getters return.
	 */
	public interface Literals {

		/**
		 * Reading any constant here needs a fully built eINSTANCE. Calling into Literals from
		 * inside createPackageContents or initializePackageContents would see incomplete state.
		 */
		public static final EClass PROJECT = eINSTANCE.getProject();

		public static final EAttribute PROJECT__DESCRIPTION = eINSTANCE
			.getProject_Description();

		public static final EReference PROJECT__CLIENT = eINSTANCE
			.getProject_Client();

		public static final EReference PROJECT__CALC_PARAM = eINSTANCE
			.getProject_CalcParam();

		public static final EReference PROJECT__BUILT_IN_PARTS = eINSTANCE
			.getProject_BuiltInParts();

		public static final EReference PROJECT__PROJECT_FANS = eINSTANCE
			.getProject_ProjectFans();

		public static final EReference PROJECT__PROJECT_EXHAUST_HOODS = eINSTANCE
			.getProject_ProjectExhaustHoods();

		public static final EReference PROJECT__AIRCLEAN_FANS = eINSTANCE
			.getProject_AircleanFans();

		public static final EReference PROJECT__PROJECT_BLOWER = eINSTANCE
			.getProject_ProjectBlower();

		public static final EReference PROJECT__STRANDS = eINSTANCE
			.getProject_Strands();

		public static final EClass CLIENT = eINSTANCE.getClient();

		public static final EAttribute CLIENT__COMPANY1 = eINSTANCE
			.getClient_Company1();

		public static final EAttribute CLIENT__COMPANY2 = eINSTANCE
			.getClient_Company2();

		public static final EAttribute CLIENT__STREET = eINSTANCE
			.getClient_Street();

		public static final EAttribute CLIENT__ZIP_CODE = eINSTANCE
			.getClient_ZipCode();

		public static final EAttribute CLIENT__LOCALITY = eINSTANCE
			.getClient_Locality();

		public static final EAttribute CLIENT__COUNTRY = eINSTANCE
			.getClient_Country();

		public static final EAttribute CLIENT__FORM = eINSTANCE.getClient_Form();

		public static final EAttribute CLIENT__TITLE = eINSTANCE
			.getClient_Title();

		public static final EAttribute CLIENT__FIRST_NAME = eINSTANCE
			.getClient_FirstName();

		public static final EAttribute CLIENT__LAST_NAME = eINSTANCE
			.getClient_LastName();

		public static final EAttribute CLIENT__TELEPHONE = eINSTANCE
			.getClient_Telephone();

		public static final EAttribute CLIENT__FAX = eINSTANCE.getClient_Fax();

		public static final EAttribute CLIENT__EMAIL = eINSTANCE
			.getClient_Email();

		public static final EClass CALCULATION_PARAMETERS = eINSTANCE
			.getCalculationParameters();

		public static final EAttribute CALCULATION_PARAMETERS__DENSITY = eINSTANCE
			.getCalculationParameters_Density();

		public static final EAttribute CALCULATION_PARAMETERS__MAX_FLOW_SPEED = eINSTANCE
			.getCalculationParameters_MaxFlowSpeed();

		public static final EAttribute CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP = eINSTANCE
			.getCalculationParameters_MaxFlowSpeedWithHeatPump();

		public static final EAttribute CALCULATION_PARAMETERS__FLOOR_HEIGHT = eINSTANCE
			.getCalculationParameters_FloorHeight();

		public static final EAttribute CALCULATION_PARAMETERS__TOLERANCE_INDICATION = eINSTANCE
			.getCalculationParameters_ToleranceIndication();

		public static final EClass PROJECT_BUILTIN_PARTS = eINSTANCE
			.getProjectBuiltinParts();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL = eINSTANCE
			.getProjectBuiltinParts_BlowOut_airVital();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN = eINSTANCE
			.getProjectBuiltinParts_BlowOut_fan();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE = eINSTANCE
			.getProjectBuiltinParts_BlowOut_hPipe();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE = eINSTANCE
			.getProjectBuiltinParts_BlowOut_vPipe();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_LUFTKANAL_SET = eINSTANCE
			.getProjectBuiltinParts_BlowOut_luftkanalSet();

		public static final EReference PROJECT_BUILTIN_PARTS__CAP = eINSTANCE
			.getProjectBuiltinParts_Cap();

		public static final EReference PROJECT_BUILTIN_PARTS__FAN_CONNECTION = eINSTANCE
			.getProjectBuiltinParts_FanConnection();

		public static final EReference PROJECT_BUILTIN_PARTS__VALVE_CONNECTION = eINSTANCE
			.getProjectBuiltinParts_ValveConnection();

		public static final EReference PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING = eINSTANCE
			.getProjectBuiltinParts_FireProtectionCeiling();

		public static final EReference PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL = eINSTANCE
			.getProjectBuiltinParts_FireProtectionWall();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ = eINSTANCE
			.getProjectBuiltinParts_HeatExchanger_dz();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK = eINSTANCE
			.getProjectBuiltinParts_HeatExchanger_zk();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ = eINSTANCE
			.getProjectBuiltinParts_HeatExchanger_zz();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_PUMP = eINSTANCE
			.getProjectBuiltinParts_HeatPump();

		public static final EReference PROJECT_BUILTIN_PARTS__SILENCER = eINSTANCE
			.getProjectBuiltinParts_Silencer();

		public static final EReference PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL = eINSTANCE
			.getProjectBuiltinParts_SinglePipeFanWall();

		public static final EReference PROJECT_BUILTIN_PARTS__TPIECE = eINSTANCE
			.getProjectBuiltinParts_Tpiece();

		public static final EReference PROJECT_BUILTIN_PARTS__TUBING = eINSTANCE
			.getProjectBuiltinParts_Tubing();

		public static final EReference PROJECT_BUILTIN_PARTS__OUTLET_VALVE = eINSTANCE
			.getProjectBuiltinParts_OutletValve();

		public static final EReference PROJECT_BUILTIN_PARTS__INLET_VALVE = eINSTANCE
			.getProjectBuiltinParts_InletValve();

		public static final EReference PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART = eINSTANCE
			.getProjectBuiltinParts_WallBuiltInPart();

		/**
		 * PROJECT_FAN__FAN is the only feature literal for the fan classes. The three subclasses
		 * expose only their EClass constants.
		 */
		public static final EClass PROJECT_FAN = eINSTANCE.getProjectFan();

		public static final EReference PROJECT_FAN__FAN = eINSTANCE
			.getProjectFan_Fan();

		public static final EClass PROJECT_EXHAUST_HOOD = eINSTANCE
			.getProjectExhaustHood();

		public static final EClass PROJECT_SINGLE_PIPE_FAN = eINSTANCE
			.getProjectSinglePipeFan();

		public static final EClass PROJECT_BLOWER = eINSTANCE.getProjectBlower();

		public static final EClass STRAND = eINSTANCE.getStrand();

		/**
		 * These Strand literals hold EReference and EAttribute objects, not the shifted int IDs of
		 * the outer class. STRAND__FLOORS here is the feature itself, independent of the one-off
		 * ID offset.
		 */
		public static final EReference STRAND__FLOORS = eINSTANCE
			.getStrand_Floors();

		public static final EReference STRAND__ROOTS = eINSTANCE.getStrand_Roots();

		public static final EReference STRAND__SUPPLY_PROPERTIES = eINSTANCE
			.getStrand_SupplyProperties();

		public static final EAttribute STRAND__DIN18017_COMPATIBLE = eINSTANCE
			.getStrand_Din18017Compatible();

		public static final EAttribute STRAND__DIN18017_COMPATIBILITY_IGNORED = eINSTANCE
			.getStrand_Din18017CompatibilityIgnored();

		public static final EReference STRAND__FIX_ADAPTERS = eINSTANCE
			.getStrand_FixAdapters();

		public static final EAttribute STRAND__CALCULATED = eINSTANCE
			.getStrand_Calculated();

		public static final EClass FLOOR = eINSTANCE.getFloor();

		/**
		 * The Floor literals call the getters, so each resolves to the feature at its creation
		 * position, whatever order the getters are declared in.
		 */
		public static final EAttribute FLOOR__FLOOR_NUMBER = eINSTANCE
			.getFloor_FloorNumber();

		public static final EReference FLOOR__SUPPLY_PROPERTIES = eINSTANCE
			.getFloor_SupplyProperties();

		public static final EReference FLOOR__ELEMENTS = eINSTANCE
			.getFloor_Elements();

		public static final EAttribute FLOOR__CUSTOM_NAME = eINSTANCE
			.getFloor_CustomName();

		public static final EAttribute FLOOR__POSITION = eINSTANCE
			.getFloor_Position();

		public static final EClass STRAND_ROOT = eINSTANCE.getStrandRoot();

		public static final EAttribute STRAND_ROOT__STRAND_TYPE = eINSTANCE
			.getStrandRoot_StrandType();

		public static final EReference STRAND_ROOT__ROOT_ELEMENT = eINSTANCE
			.getStrandRoot_RootElement();

		public static final EReference STRAND_ROOT__ELEMENTS = eINSTANCE
			.getStrandRoot_Elements();

		public static final EAttribute STRAND_ROOT__X = eINSTANCE.getStrandRoot_X();

		public static final EAttribute STRAND_ROOT__Y = eINSTANCE.getStrandRoot_Y();

		public static final EAttribute STRAND_ROOT__START_DIRECTION = eINSTANCE
			.getStrandRoot_StartDirection();

		public static final EClass COMPONENT_TO_INTEGER_MAP = eINSTANCE
			.getComponentToIntegerMap();

		public static final EReference COMPONENT_TO_INTEGER_MAP__KEY = eINSTANCE
			.getComponentToIntegerMap_Key();

		public static final EAttribute COMPONENT_TO_INTEGER_MAP__VALUE = eINSTANCE
			.getComponentToIntegerMap_Value();

		/**
		 * The two data type literals come last, matching classifier IDs 12 and 13.
		 */
		public static final EDataType DIRECTION = eINSTANCE.getDirection();

		public static final EDataType STRAND_TYPE = eINSTANCE.getStrandType();

	}

}
