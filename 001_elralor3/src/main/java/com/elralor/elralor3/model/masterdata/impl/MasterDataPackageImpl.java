/*
 * Builds an Ecore metamodel in memory for the master data model: about sixty classes with their
 * attributes and references, five enumerations and a UUID data type, all kept in fields of one
 * package object. The static init method is the entry point; it creates the package or reuses one
 * already in the global package registry, then calls createPackageContents,
 * initializePackageContents and freeze in that order, and puts the package into the registry under
 * its namespace URI. createPackageContents must run first because the feature getters read
 * positions in lists it fills, and initializePackageContents uses those getters to set names,
 * types, bounds and supertypes. Two instance flags make each build step run once, and a static
 * flag makes repeated init calls return the registered package.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.BlowoutPosition;
import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CapacityElement;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.CharacteristicCurveElement;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.ComponentAssignment;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DCZDataElement;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIDataElement;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DIZDataElement;
import com.elralor.elralor3.model.masterdata.DPZData;
import com.elralor.elralor3.model.masterdata.DPZDataElement;
import com.elralor.elralor3.model.masterdata.DamperRegister;
import com.elralor.elralor3.model.masterdata.DiameterElement;
import com.elralor.elralor3.model.masterdata.Evaporator;
import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.masterdata.FanConnectionDataElement;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.IDMapping;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.masterdata.InflowDiameterElement;
import com.elralor.elralor3.model.masterdata.InflowInnerDiameterElement;
import com.elralor.elralor3.model.masterdata.InnerDiameterElement;
import com.elralor.elralor3.model.masterdata.InstallationType;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Mounting;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.Other;
import com.elralor.elralor3.model.masterdata.OverflowDevice;
import com.elralor.elralor3.model.masterdata.PinElement;
import com.elralor.elralor3.model.masterdata.PluginControl;
import com.elralor.elralor3.model.masterdata.QuantityElement;
import com.elralor.elralor3.model.masterdata.Replacement;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.masterdata.SupplyAir;
import com.elralor.elralor3.model.masterdata.TPiece;
import com.elralor.elralor3.model.masterdata.TPieceCommonData;
import com.elralor.elralor3.model.masterdata.TPieceData;
import com.elralor.elralor3.model.masterdata.TenderText;
import com.elralor.elralor3.model.masterdata.TubeBuiltInPart;
import com.elralor.elralor3.model.masterdata.TubeData;
import com.elralor.elralor3.model.masterdata.Tubing;
import com.elralor.elralor3.model.masterdata.Valve;
import com.elralor.elralor3.model.masterdata.WallBuiltInPart;
import com.elralor.elralor3.model.masterdata.ZetaElement;

import java.util.UUID;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MasterDataPackageImpl extends EPackageImpl implements MasterDataPackage {
	
	/**
	 * Every EClass field below starts as null, is assigned exactly once in createPackageContents,
	 * and is returned unchanged by its getter. Any getter called before that build step therefore
	 * returns null.
	 */
	private EClass fanEClass = null;
	
	private EClass exhaustHoodEClass = null;
	
	private EClass tenderTextEClass = null;
	
	private EClass componentEClass = null;
	
	private EClass operatingModeEClass = null;

	private EClass characteristicCurveEClass = null;

	private EClass imageEClass = null;

	private EClass tubingEClass = null;

	private EClass tubeDataEClass = null;

	private EClass suppliesEClass = null;

	private EClass builtInPartEClass = null;

	private EClass componentAssignmentEClass = null;

	private EClass assignmentPairEClass = null;

	private EClass tPieceEClass = null;

	private EClass tPieceDataEClass = null;

	private EClass blowOutEClass = null;

	private EClass fireProtectionElementEClass = null;

	private EClass tubeBuiltInPartEClass = null;

	private EClass capEClass = null;

	private EClass fanConnectionEClass = null;

	private EClass airDiffuserEClass = null;

	private EClass valveEClass = null;

	private EClass damperRegisterEClass = null;

	private EClass pluginControlEClass = null;

	private EClass externalControlEClass = null;

	private EClass overflowDeviceEClass = null;

	private EClass mountingEClass = null;

	private EClass supplyAirEClass = null;

	private EClass replacementEClass = null;

	private EClass otherEClass = null;

	private EClass singlePipeFanEClass = null;

	private EClass blowerEClass = null;

	private EClass airCoolerEClass = null;

	private EClass evaporatorEClass = null;

	private EClass wallBuiltInPartEClass = null;

	private EClass heatExchangerEClass = null;

	private EClass heatPumpEClass = null;

	private EClass compactDeviceEClass = null;

	private EClass tPieceCommonDataEClass = null;

	private EClass characteristicCurveElementEClass = null;

	private EClass diameterElementEClass = null;

	private EClass innerDiameterElementEClass = null;

	private EClass zetaElementEClass = null;

	private EClass quantityElementEClass = null;

	private EClass capacityElementEClass = null;

	private EClass pinElementEClass = null;

	private EClass inflowDiameterElementEClass = null;

	private EClass inflowInnerDiameterElementEClass = null;

	private EClass idMappingEClass = null;

	private EClass dizDataEClass = null;

	private EClass diDataElementEClass = null;

	private EClass fanConnectionDataElementEClass = null;

	private EClass dczDataEClass = null;

	private EClass fanConnectionDataEClass = null;

	private EClass diDataEClass = null;

	private EClass dczDataElementEClass = null;

	private EClass dizDataElementEClass = null;

	private EClass dpzDataEClass = null;

	private EClass dpzDataElementEClass = null;

	/**
	 * The enum fields follow the same rule as the class fields: createPackageContents creates them
	 * empty, and initializePackageContents adds their literals later.
	 */
	private EEnum installationTypeEEnum = null;
	
	private EEnum levelTypeEEnum = null;
	
	private EEnum fireSecurityEEnum = null;
	
	private EEnum secondaryConnectionEEnum = null;
	
	private EEnum blowoutPositionEEnum = null;
	
	/**
	 * The single data type, typed later as java.util.UUID. It is used by Component id,
	 * AssignmentPair component1 and component2, and IDMapping newId.
	 */
	private EDataType uuidEDataType = null;
	
	/**
	 * Private, so init is the only way to get a new instance. The constructor passes the namespace
	 * URI and the factory singleton up, and getMasterDataFactory later returns that factory.
	 */
	private MasterDataPackageImpl() {
		super("http://limot.de/elralor-2.0/masterdata/1.0", MasterDataFactory.eINSTANCE);
	}

	/**
	 * Static, so the flag belongs to the class rather than to one instance. After the first init
	 * call, later calls stop at the registry lookup and do not build anything.
	 */
	private static boolean isInited = false;

	/**
	 * Callers should reach the package through this method. Building in the order create,
	 * initialize, freeze is required because initialization reads the feature lists that creation
	 * fills.
	 */
	public static MasterDataPackage init() {
		// A repeat call uses getEPackage, which gives back the package registered under the URI,
		// rather than building a second copy with its own EClass objects.
		if (isInited)
			return (MasterDataPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://limot.de/elralor-2.0/masterdata/1.0");

		// Obtain or create and register package
		Object registeredMasterDataPackage = EPackage.Registry.INSTANCE
				.get("http://limot.de/elralor-2.0/masterdata/1.0");
		// The registry may hold some other object under the URI, for example a descriptor. Only an
		// existing MasterDataPackageImpl is reused; anything else causes a fresh instance to be
		// built.
		MasterDataPackageImpl theMasterDataPackage = registeredMasterDataPackage instanceof MasterDataPackageImpl ? (MasterDataPackageImpl) registeredMasterDataPackage
				: new MasterDataPackageImpl();

		// The flag is set before the build starts, so an init call made while contents are still
		// being created goes down the early-return branch and does not start a second build.
		isInited = true;

		// Create package meta-data objects
		theMasterDataPackage.createPackageContents();

		// Initialize created meta-data
		theMasterDataPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMasterDataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://limot.de/elralor-2.0/masterdata/1.0",
				theMasterDataPackage);
		// The package has been frozen and registered at this point. Callers get the implementation
		// typed as the MasterDataPackage interface.
		return theMasterDataPackage;
	}

	/**
	 * 
	 * Fan
	 * 
	 * 
	 * 
	 */
	
	@Override
	public EClass getFan() {
		return fanEClass;
	}
	
	/**
	 * Each feature getter indexes the class's own feature list, which holds only the features
	 * created on that class and not inherited ones, by creation order rather than by feature ID.
	 * Fan's first attribute was created with ID 8, after Component's IDs 0 to 7, yet it is read
	 * here at position 0.
	 */
	@Override
	public EAttribute getFan_Description_long() {
		return (EAttribute) fanEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getFan_InstallationType() {
		return (EAttribute) fanEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getFan_LevelType() {
		return (EAttribute) fanEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getFan_FireSecurity() {
		// Positions 1 to 6 match the attribute creation calls for Fan's IDs 9 to 14 in
		// createPackageContents, one to one. Inserting a feature there shifts every later position
		// and every later ID.
		return (EAttribute) fanEClass.getEStructuralFeatures().get(3);	
	}
	
	@Override
	public EAttribute getFan_BlowOutDm() {
		return (EAttribute) fanEClass.getEStructuralFeatures().get(4);	
	}
	
	@Override
	public EAttribute getFan_SecondaryConnection() {
		return (EAttribute) fanEClass.getEStructuralFeatures().get(5);	
	}
	
	@Override
	public EAttribute getFan_BlowoutPosition() {
		return (EAttribute) fanEClass.getEStructuralFeatures().get(6);	
	}
	
	@Override
	public EReference getFan_OperatingMode() {
		// Positions 7 and 8 are cast to EReference because the last two Fan features are made with
		// createEReference. If that creation order changes, these casts throw ClassCastException.
		return (EReference) fanEClass.getEStructuralFeatures().get(7);
	}
	
	@Override
	public EReference getFan_Curve() {
		return (EReference) fanEClass.getEStructuralFeatures().get(8);
	}
	
	/**
	 * 
	 * ExhaustHood
	 * 
	 * 
	 * 
	 */
	
	@Override
	public EClass getExhaustHood() {
		// ExhaustHood declares no features of its own, so there are no indexed getters here. Its
		// whole feature set comes through its single supertype, Fan.
		return exhaustHoodEClass;
	}
	
	/**
	 * 
	 * TenderText
	 * 
	 * 
	 * 
	 */
	
	@Override
	public EClass getTenderText() {
		return tenderTextEClass;
	}
	
	@Override
	public EAttribute getTenderText_Text() {
		// TenderText has no supertype, so its only attribute has both position 0 and feature ID 0.
		return (EAttribute) tenderTextEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * 
	 * Component
	 * 
	 * 
	 * 
	 */
	
	@Override
	public EClass getComponent() {
		return componentEClass;
	}
	
	@Override
	public EReference getComponent_TenderTextGeneral() {
		// Component's own list mixes the two kinds. References sit at positions 0, 5 and 7 and
		// attributes at 1 to 4 and 6, matching the exact order of the create calls. Each cast here
		// has to agree with that order.
		return (EReference) componentEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getComponent_Id() {
		// This is the attribute that initializePackageContents types with the UUID data type and
		// flags with IS_ID, which makes it the identifying attribute of every Component subclass.
		return (EAttribute) componentEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getComponent_Name() {
		return (EAttribute) componentEClass.getEStructuralFeatures().get(2);
	}
	
	@Override
	public EAttribute getComponent_Description() {
		return (EAttribute) componentEClass.getEStructuralFeatures().get(3);
	}
	
	@Override
	public EAttribute getComponent_ArticleNumber() {
		return (EAttribute) componentEClass.getEStructuralFeatures().get(4);
	}
	
	@Override
	public EReference getComponent_Images() {
		return (EReference) componentEClass.getEStructuralFeatures().get(5);
	}
	
	@Override
	public EAttribute getComponent_Deliverable() {
		return (EAttribute) componentEClass.getEStructuralFeatures().get(6);
	}
	
	@Override
	public EReference getComponent_TenderTextSpecial() {
		return (EReference) componentEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * 
	 * OperatingMode
	 * 
	 * 
	 * 
	 */
	
	@Override
	public EClass getOperatingMode() {
		return operatingModeEClass;
	}
	
	@Override
	public EAttribute getOperatingMode_AirFlow() {
		// OperatingMode has no supertype, so its three int attributes sit at positions 0 to 2 with
		// IDs 0 to 2.
		return (EAttribute) operatingModeEClass.getEStructuralFeatures().get(0);
	}
	
	@Override
	public EAttribute getOperatingMode_Noise() {
		return (EAttribute) operatingModeEClass.getEStructuralFeatures().get(1);
	}
	
	@Override
	public EAttribute getOperatingMode_PowerInput() {
		return (EAttribute) operatingModeEClass.getEStructuralFeatures().get(2);
	}
	

	/**
	 * 
	 * CharacteristicCurve
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getCharacteristicCurve() {
		return characteristicCurveEClass;
	}

	@Override
	public EAttribute getCharacteristicCurve_Airflow() {
		// Both CharacteristicCurve features are double attributes. They are created in the order
		// airflow then pressure, and that order fixes positions 0 and 1.
		return (EAttribute) characteristicCurveEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getCharacteristicCurve_Pressure() {
		return (EAttribute) characteristicCurveEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * 
	 * Image
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getImage() {
		return imageEClass;
	}

	@Override
	public EAttribute getImage_Description() {
		// Image's two string attributes, description and hash, are read from positions 0 and 1 of
		// its own list.
		return (EAttribute) imageEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getImage_Hash() {
		return (EAttribute) imageEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * 
	 * Tubing
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getTubing() {
		return tubingEClass;
	}

	@Override
	public EAttribute getTubing_Manufacturer() {
		// Tubing extends Component, so its three features carry IDs 8 to 10 but are read from
		// positions 0 to 2. Position 2 is the tubeData reference, which is why its getter casts to
		// EReference.
		return (EAttribute) tubingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTubing_Material() {
		return (EAttribute) tubingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTubing_TubeData() {
		return (EReference) tubingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * TubeData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getTubeData() {
		return tubeDataEClass;
	}

	@Override
	public EAttribute getTubeData_Diameter() {
		// TubeData has no supertype. Its diameter, innerDiameter and roughness sit at positions 0
		// to 2, the first two typed int and the last double.
		return (EAttribute) tubeDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTubeData_InnerDiameter() {
		return (EAttribute) tubeDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTubeData_Roughness() {
		return (EAttribute) tubeDataEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * Supplies
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getSupplies() {
		return suppliesEClass;
	}

	@Override
	public EAttribute getSupplies_InfoText() {
		// Supplies adds one attribute with ID 8, after Component's eight features. It is the only
		// feature the seven concrete Supplies subclasses get on top of Component.
		return (EAttribute) suppliesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * 
	 * BuiltInPart
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getBuiltInPart() {
		return builtInPartEClass;
	}

	@Override
	public EAttribute getBuiltInPart_Unit() {
		// BuiltInPart's unit and manufacturer get IDs 8 and 9. Every BuiltInPart subclass that
		// adds features therefore starts its own IDs at 10 or higher.
		return (EAttribute) builtInPartEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBuiltInPart_Manufacturer() {
		return (EAttribute) builtInPartEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * 
	 * ComponentAssignment
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getComponentAssignment() {
		return componentAssignmentEClass;
	}

	@Override
	public EReference getComponentAssignment_Assignments() {
		// The single reference at position 0 is the list of AssignmentPair objects.
		// initializePackageContents makes it non-containment.
		return (EReference) componentAssignmentEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * 
	 * AssignmentPair
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getAssignmentPair() {
		return assignmentPairEClass;
	}

	@Override
	public EAttribute getAssignmentPair_Component1() {
		// Both AssignmentPair features are attributes typed by the UUID data type, not references.
		// A pair names its two components by id value rather than by object link.
		return (EAttribute) assignmentPairEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getAssignmentPair_Component2() {
		return (EAttribute) assignmentPairEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * 
	 * TPiece
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getTPiece() {
		return tPieceEClass;
	}

	@Override
	public EReference getTPiece_InflowData() {
		// TPiece extends BuiltInPart, so its features carry IDs 10 to 16. Positions 0 to 2 are the
		// three references and positions 3 to 6 the four boolean attributes.
		return (EReference) tPieceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTPiece_Data() {
		return (EReference) tPieceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTPiece_OutflowData() {
		return (EReference) tPieceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTPiece_DiameterVisible() {
		return (EAttribute) tPieceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTPiece_InnerDiameterVisible() {
		return (EAttribute) tPieceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTPiece_InflowDiameterVisible() {
		return (EAttribute) tPieceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getTPiece_InflowInnerDiameterVisible() {
		return (EAttribute) tPieceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * 
	 * TPieceData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getTPieceData() {
		return tPieceDataEClass;
	}

	@Override
	public EAttribute getTPieceData_RelativeV1V2() {
		// TPieceData holds three double attributes at positions 0 to 2. TPiece uses this one type
		// for both its inflowData and outflowData lists.
		return (EAttribute) tPieceDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTPieceData_FlowThrough() {
		return (EAttribute) tPieceDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTPieceData_FlowIn() {
		return (EAttribute) tPieceDataEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * BlowOut
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getBlowOut() {
		// BlowOut creates no features of its own. It takes everything from BuiltInPart and the
		// DIZDataElement interface, so only the class getter exists.
		return blowOutEClass;
	}

	/**
	 * 
	 * FireProtectionElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getFireProtectionElement() {
		// FireProtectionElement has the same shape as BlowOut: no own features, and both
		// BuiltInPart and DIZDataElement as supertypes.
		return fireProtectionElementEClass;
	}

	/**
	 * 
	 * TubeBuiltInPart
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getTubeBuiltInPart() {
		return tubeBuiltInPartEClass;
	}

	/**
	 * 
	 * Cap
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getCap() {
		// Cap has no own features. Its supertypes are BuiltInPart and DIDataElement, so its
		// inherited data list holds DIData entries.
		return capEClass;
	}

	/**
	 * 
	 * FanConnection
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getFanConnection() {
		return fanConnectionEClass;
	}

	/**
	 * 
	 * AirDiffuser
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getAirDiffuser() {
		return airDiffuserEClass;
	}

	/**
	 * 
	 * Valve
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getValve() {
		return valveEClass;
	}

	@Override
	public EReference getValve_MinCurve() {
		// Valve's two references are read from positions 0 and 1 but carry IDs 13 and 14.
		// BuiltInPart contributes IDs 0 to 9 and DIDataElement adds data, dVisible and iVisible as
		// IDs 10 to 12.
		return (EReference) valveEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getValve_MaxCurve() {
		// Both curve getters return references to lists of CharacteristicCurve. Valve adds these
		// alongside the getCurve operation it inherits from CharacteristicCurveElement.
		return (EReference) valveEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * 
	 * DamperRegister
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDamperRegister() {
		return damperRegisterEClass;
	}

	/**
	 * 
	 * PluginControl
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getPluginControl() {
		return pluginControlEClass;
	}

	/**
	 * 
	 * ExternalControl
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getExternalControl() {
		return externalControlEClass;
	}

	/**
	 * 
	 * OverflowDevice
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getOverflowDevice() {
		return overflowDeviceEClass;
	}

	/**
	 * 
	 * Mounting
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getMounting() {
		return mountingEClass;
	}

	/**
	 * 
	 * SupplyAir
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getSupplyAir() {
		return supplyAirEClass;
	}

	/**
	 * 
	 * Replacement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getReplacement() {
		return replacementEClass;
	}

	/**
	 * 
	 * Other
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getOther() {
		return otherEClass;
	}

	/**
	 * 
	 * SinglePipeFan
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getSinglePipeFan() {
		return singlePipeFanEClass;
	}

	/**
	 * 
	 * Blower
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getBlower() {
		return blowerEClass;
	}

	/**
	 * 
	 * AirCooler
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getAirCooler() {
		return airCoolerEClass;
	}

	/**
	 * 
	 * Evaporator
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getEvaporator() {
		return evaporatorEClass;
	}

	/**
	 * 
	 * WallBuiltInPart
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getWallBuiltInPart() {
		return wallBuiltInPartEClass;
	}

	@Override
	public EReference getWallBuiltInPart_OutFlowCurve() {
		// WallBuiltInPart's single reference gets ID 17 because Fan, its only supertype, already
		// uses IDs 0 to 16 through Component's eight and Fan's own nine.
		return (EReference) wallBuiltInPartEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * 
	 * HeatExchanger
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getHeatExchanger() {
		return heatExchangerEClass;
	}

	@Override
	public EReference getHeatExchanger_InflowCurve() {
		// HeatExchanger's features take IDs 11 to 13. They come after Component's IDs 0 to 7 and
		// the three DIDataElement features at IDs 8 to 10.
		return (EReference) heatExchangerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHeatExchanger_OutflowCurve() {
		return (EReference) heatExchangerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getHeatExchanger_Unit() {
		// Position 2 is the only attribute among HeatExchanger's own features; the two positions
		// before it are curve references.
		return (EAttribute) heatExchangerEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * HeatPump
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getHeatPump() {
		return heatPumpEClass;
	}

	@Override
	public EReference getHeatPump_Curve() {
		// HeatPump's curve gets ID 11 and unit gets ID 12. CharacteristicCurveElement, its first
		// supertype, declares only an operation and adds no IDs, so Component and DIDataElement
		// account for IDs 0 to 10.
		return (EReference) heatPumpEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHeatPump_Unit() {
		return (EAttribute) heatPumpEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * 
	 * CompactDevice
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getCompactDevice() {
		return compactDeviceEClass;
	}

	@Override
	public EReference getCompactDevice_OutFlowCurve() {
		// CompactDevice mirrors WallBuiltInPart. It has one reference with ID 17 after everything
		// inherited from Fan.
		return (EReference) compactDeviceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * 
	 * TPieceCommonData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getTPieceCommonData() {
		return tPieceCommonDataEClass;
	}

	@Override
	public EAttribute getTPieceCommonData_Diameter() {
		// TPieceCommonData's four int attributes keep IDs 0 to 3. None of its four supertypes
		// declares structural features, only operations.
		return (EAttribute) tPieceCommonDataEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getTPieceCommonData_InnerDiameter() {
		return (EAttribute) tPieceCommonDataEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EAttribute getTPieceCommonData_InflowDiameter() {
		return (EAttribute) tPieceCommonDataEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EAttribute getTPieceCommonData_InflowInnerDiameter() {
		return (EAttribute) tPieceCommonDataEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * 
	 * CharacteristicCurveElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getCharacteristicCurveElement() {
		// CharacteristicCurveElement is an interface with one operation and no features, so it has
		// no feature getters. Classes that list it as a supertype get no extra feature IDs from
		// it.
		return characteristicCurveElementEClass;
	}

	/**
	 * 
	 * DiameterElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDiameterElement() {
		// The eight interface classes from here through InflowInnerDiameterElement each declare
		// one getter operation and no features. That is why only class getters appear for them.
		return diameterElementEClass;
	}

	/**
	 * 
	 * InnerDiameterElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getInnerDiameterElement() {
		return innerDiameterElementEClass;
	}

	/**
	 * 
	 * ZetaElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getZetaElement() {
		return zetaElementEClass;
	}

	/**
	 * 
	 * QuantityElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getQuantityElement() {
		return quantityElementEClass;
	}

	/**
	 * 
	 * CapacityElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getCapacityElement() {
		return capacityElementEClass;
	}

	/**
	 * 
	 * PinElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getPinElement() {
		return pinElementEClass;
	}

	/**
	 * 
	 * InflowDiameterElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getInflowDiameterElement() {
		return inflowDiameterElementEClass;
	}

	/**
	 * 
	 * InflowInnerDiameterElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getInflowInnerDiameterElement() {
		return inflowInnerDiameterElementEClass;
	}

	/**
	 * 
	 * IDMapping
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getIDMapping() {
		return idMappingEClass;
	}

	@Override
	public EAttribute getIDMapping_OldId() {
		// IDMapping pairs an int oldId at position 0 with a UUID-typed newId at position 1.
		return (EAttribute) idMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIDMapping_NewId() {
		return (EAttribute) idMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * 
	 * DIZData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDIZData() {
		return dizDataEClass;
	}

	@Override
	public EAttribute getDIZData_Diameter() {
		// DIZData holds diameter, innerDiameter and zeta at positions 0 to 2. These names match
		// the operations of its three supertypes DiameterElement, InnerDiameterElement and
		// ZetaElement.
		return (EAttribute) dizDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDIZData_InnerDiameter() {
		return (EAttribute) dizDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDIZData_Zeta() {
		return (EAttribute) dizDataEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * DIDataElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDIDataElement() {
		return diDataElementEClass;
	}

	@Override
	public EReference getDIDataElement_Data() {
		// DIDataElement is an interface that still owns features: a data reference at position 0
		// and two boolean flags. These count toward the feature IDs of every class that lists it
		// as a supertype.
		return (EReference) diDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDIDataElement_DVisible() {
		return (EAttribute) diDataElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDIDataElement_IVisible() {
		return (EAttribute) diDataElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * FanConnectionDataElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getFanConnectionDataElement() {
		return fanConnectionDataElementEClass;
	}

	@Override
	public EReference getFanConnectionDataElement_Data() {
		// FanConnectionDataElement has its data reference at position 0, then four boolean
		// visibility flags at positions 1 to 4. That is one flag more than the other data-element
		// interfaces, each with three features or four.
		return (EReference) fanConnectionDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFanConnectionDataElement_DVisible() {
		return (EAttribute) fanConnectionDataElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFanConnectionDataElement_IVisible() {
		return (EAttribute) fanConnectionDataElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFanConnectionDataElement_OVisible() {
		return (EAttribute) fanConnectionDataElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFanConnectionDataElement_QVisible() {
		return (EAttribute) fanConnectionDataElementEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * 
	 * DCZData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDCZData() {
		return dczDataEClass;
	}

	@Override
	public EAttribute getDCZData_Diameter() {
		// DCZData's diameter, capacity and zeta sit at positions 0 to 2. Its supertypes are
		// DiameterElement, CapacityElement and ZetaElement.
		return (EAttribute) dczDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDCZData_Capacity() {
		return (EAttribute) dczDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDCZData_Zeta() {
		return (EAttribute) dczDataEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * FanConnectionData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getFanConnectionData() {
		return fanConnectionDataEClass;
	}

	@Override
	public EAttribute getFanConnectionData_Diameter() {
		// FanConnectionData's four int attributes sit at positions 0 to 3. outflowDiameter, at
		// position 2, is the only one initializePackageContents makes optional.
		return (EAttribute) fanConnectionDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFanConnectionData_InnerDiameter() {
		return (EAttribute) fanConnectionDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFanConnectionData_OutflowDiameter() {
		return (EAttribute) fanConnectionDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFanConnectionData_Quantity() {
		return (EAttribute) fanConnectionDataEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * 
	 * DIData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDIData() {
		return diDataEClass;
	}

	@Override
	public EAttribute getDIData_Diameter() {
		// DIData holds only diameter and innerDiameter, at positions 0 and 1. It is the element
		// type of DIDataElement's data list.
		return (EAttribute) diDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDIData_InnerDiameter() {
		return (EAttribute) diDataEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * 
	 * DCZDataElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDCZDataElement() {
		return dczDataElementEClass;
	}

	@Override
	public EReference getDCZDataElement_Data() {
		// DCZDataElement has its data reference at position 0, followed by the dVisible, cVisible
		// and zVisible flags.
		return (EReference) dczDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDCZDataElement_DVisible() {
		return (EAttribute) dczDataElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDCZDataElement_CVisible() {
		return (EAttribute) dczDataElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDCZDataElement_ZVisible() {
		return (EAttribute) dczDataElementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * 
	 * DIZDataElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDIZDataElement() {
		return dizDataElementEClass;
	}

	@Override
	public EReference getDIZDataElement_Data() {
		// DIZDataElement has the same layout as DCZDataElement, except that position 2 holds
		// iVisible instead of cVisible.
		return (EReference) dizDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDIZDataElement_DVisible() {
		return (EAttribute) dizDataElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDIZDataElement_IVisible() {
		return (EAttribute) dizDataElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDIZDataElement_ZVisible() {
		return (EAttribute) dizDataElementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * 
	 * DPZData
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDPZData() {
		return dpzDataEClass;
	}

	@Override
	public EAttribute getDPZData_Diameter() {
		// DPZData's diameter, pins and zeta sit at positions 0 to 2, all matching operations of
		// its supertypes. pins is an int and zeta a double.
		return (EAttribute) dpzDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDPZData_Pins() {
		return (EAttribute) dpzDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDPZData_Zeta() {
		return (EAttribute) dpzDataEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * 
	 * DPZDataElement
	 * 
	 * 
	 * 
	 */

	@Override
	public EClass getDPZDataElement() {
		return dpzDataElementEClass;
	}

	@Override
	public EReference getDPZDataElement_Data() {
		// DPZDataElement has its data reference at position 0, then the dVisible, pVisible and
		// zVisible flags at positions 1 to 3.
		return (EReference) dpzDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDPZDataElement_DVisible() {
		return (EAttribute) dpzDataElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDPZDataElement_PVisible() {
		return (EAttribute) dpzDataElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDPZDataElement_ZVisible() {
		return (EAttribute) dpzDataElementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * 
	 * InstallationType
	 * 
	 * 
	 * 
	 */

	@Override
	public EEnum getInstallationType() {
		// Enum getters return the EEnum objects themselves. Their literals exist only after
		// initializePackageContents has run.
		return installationTypeEEnum;
	}

	/**
	 * 
	 * LevelType
	 * 
	 * 
	 * 
	 */

	@Override
	public EEnum getLevelType() {
		return levelTypeEEnum;
	}

	/**
	 * 
	 * FireSecurity
	 * 
	 * 
	 * 
	 */

	@Override
	public EEnum getFireSecurity() {
		return fireSecurityEEnum;
	}

	/**
	 * 
	 * SecondaryConnection
	 * 
	 * 
	 * 
	 */

	@Override
	public EEnum getSecondaryConnection() {
		return secondaryConnectionEEnum;
	}

	/**
	 * 
	 * BlowoutPosition
	 * 
	 * 
	 * 
	 */

	@Override
	public EEnum getBlowoutPosition() {
		return blowoutPositionEEnum;
	}

	/**
	 * 
	 * UUID
	 * 
	 * 
	 * 
	 */

	@Override
	public EDataType getUUID() {
		// This returns the classifier that stands for java.util.UUID inside the model. It is used
		// as the attribute type wherever ids are stored.
		return uuidEDataType;
	}

	
	@Override
	public MasterDataFactory getMasterDataFactory() {
		// The factory is the one passed to the constructor. The cast holds because
		// MasterDataFactory.eINSTANCE was that argument.
		return (MasterDataFactory) getEFactoryInstance();
	}

	/**
	 * This guard lets createPackageContents run its body once per instance. A second call returns
	 * at once, leaving the existing EClass objects and their feature lists untouched.
	 */
	private boolean isCreated = false;

	/**
	 * The method creates empty classifiers and bare features, giving each its ID, with no names,
	 * types or supertypes yet. The classifier IDs run as one sequence, 0 to 58 for classes, 59 to
	 * 63 for enums and 64 for the data type. Each feature ID continues after the IDs its
	 * supertypes use.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		fanEClass = createEClass(0);
		// Fan's own IDs start at 8 because Component, its first supertype, owns IDs 0 to 7.
		// CharacteristicCurveElement, its second supertype, owns none.
		createEAttribute(fanEClass, 8);
		createEAttribute(fanEClass, 9);
		createEAttribute(fanEClass, 10);
		createEAttribute(fanEClass, 11);
		createEAttribute(fanEClass, 12);
		createEAttribute(fanEClass, 13);
		createEAttribute(fanEClass, 14);
		// Fan's two references are created after all seven of its attributes. This puts them at
		// positions 7 and 8, which the getFan_OperatingMode and getFan_Curve casts rely on.
		createEReference(fanEClass, 15);
		createEReference(fanEClass, 16);
		
		// No feature calls follow for ExhaustHood, because everything it has comes from Fan. The
		// same holds for each class below that is created with only createEClass.
		exhaustHoodEClass = createEClass(1);
		
		tenderTextEClass = createEClass(2);
		// Classes without supertypes, such as TenderText, number their features from 0.
		createEAttribute(tenderTextEClass, 0);

		componentEClass = createEClass(3);
		// Component's creation order, a reference first and then attributes and references
		// interleaved, is the order its getters index and the order of IDs 0 to 7 that subclasses
		// count past.
		createEReference(componentEClass, 0);
		createEAttribute(componentEClass, 1);
		createEAttribute(componentEClass, 2);
		createEAttribute(componentEClass, 3);
		createEAttribute(componentEClass, 4);
		createEReference(componentEClass, 5);
		createEAttribute(componentEClass, 6);
		createEReference(componentEClass, 7);
		
		operatingModeEClass = createEClass(4);
		createEAttribute(operatingModeEClass, 0);
		createEAttribute(operatingModeEClass, 1);
		createEAttribute(operatingModeEClass, 2);

		characteristicCurveEClass = createEClass(5);
		createEAttribute(characteristicCurveEClass,
				0);
		createEAttribute(characteristicCurveEClass,
				1);

		imageEClass = createEClass(6);
		createEAttribute(imageEClass, 0);
		createEAttribute(imageEClass, 1);

		tubingEClass = createEClass(7);
		// Tubing continues after Component's IDs, so its attributes get 8 and 9 and its reference
		// gets 10.
		createEAttribute(tubingEClass, 8);
		createEAttribute(tubingEClass, 9);
		createEReference(tubingEClass, 10);

		tubeDataEClass = createEClass(8);
		createEAttribute(tubeDataEClass, 0);
		createEAttribute(tubeDataEClass, 1);
		createEAttribute(tubeDataEClass, 2);

		suppliesEClass = createEClass(9);
		// Supplies adds ID 8. Its concrete subclasses, from PluginControl to Other, add nothing
		// further.
		createEAttribute(suppliesEClass, 8);

		builtInPartEClass = createEClass(10);
		// BuiltInPart takes IDs 8 and 9, which brings the inherited total for its subclasses to
		// ten features.
		createEAttribute(builtInPartEClass, 8);
		createEAttribute(builtInPartEClass, 9);

		componentAssignmentEClass = createEClass(11);
		// ComponentAssignment has no supertype, so its one reference starts at 0.
		createEReference(componentAssignmentEClass, 0);

		assignmentPairEClass = createEClass(12);
		createEAttribute(assignmentPairEClass, 0);
		createEAttribute(assignmentPairEClass, 1);

		tPieceEClass = createEClass(13);
		// TPiece starts at 10, just past BuiltInPart's IDs 0 to 9. References 10 to 12 come before
		// attributes 13 to 16.
		createEReference(tPieceEClass, 10);
		createEReference(tPieceEClass, 11);
		createEReference(tPieceEClass, 12);
		createEAttribute(tPieceEClass, 13);
		createEAttribute(tPieceEClass, 14);
		createEAttribute(tPieceEClass, 15);
		createEAttribute(tPieceEClass, 16);

		tPieceDataEClass = createEClass(14);
		createEAttribute(tPieceDataEClass, 0);
		createEAttribute(tPieceDataEClass, 1);
		createEAttribute(tPieceDataEClass, 2);

		blowOutEClass = createEClass(15);

		fireProtectionElementEClass = createEClass(16);

		tubeBuiltInPartEClass = createEClass(17);

		capEClass = createEClass(18);

		fanConnectionEClass = createEClass(19);

		airDiffuserEClass = createEClass(20);

		valveEClass = createEClass(21);
		// Valve starts at 13. That is BuiltInPart's ten features plus the three of DIDataElement,
		// which initializePackageContents lists as its second supertype.
		createEReference(valveEClass, 13);
		createEReference(valveEClass, 14);

		damperRegisterEClass = createEClass(22);

		pluginControlEClass = createEClass(23);

		externalControlEClass = createEClass(24);

		overflowDeviceEClass = createEClass(25);

		mountingEClass = createEClass(26);

		supplyAirEClass = createEClass(27);

		replacementEClass = createEClass(28);

		otherEClass = createEClass(29);

		singlePipeFanEClass = createEClass(30);

		blowerEClass = createEClass(31);

		airCoolerEClass = createEClass(32);

		evaporatorEClass = createEClass(33);

		wallBuiltInPartEClass = createEClass(34);
		// WallBuiltInPart starts at 17, after Fan's full set of IDs 0 to 16.
		createEReference(wallBuiltInPartEClass, 17);

		heatExchangerEClass = createEClass(35);
		// HeatExchanger starts at 11. That is Component's eight features plus DIDataElement's
		// three.
		createEReference(heatExchangerEClass, 11);
		createEReference(heatExchangerEClass, 12);
		createEAttribute(heatExchangerEClass, 13);

		heatPumpEClass = createEClass(36);
		// HeatPump also starts at 11. Its first supertype, CharacteristicCurveElement, adds no
		// features before Component's eight and DIDataElement's three.
		createEReference(heatPumpEClass, 11);
		createEAttribute(heatPumpEClass, 12);

		compactDeviceEClass = createEClass(37);
		// CompactDevice starts at 17 for the same reason as WallBuiltInPart: Fan is its only
		// supertype.
		createEReference(compactDeviceEClass, 17);

		tPieceCommonDataEClass = createEClass(38);
		// TPieceCommonData starts at 0 because all four of its supertypes are operation-only
		// interfaces.
		createEAttribute(tPieceCommonDataEClass,
				0);
		createEAttribute(tPieceCommonDataEClass,
				1);
		createEAttribute(tPieceCommonDataEClass,
				2);
		createEAttribute(tPieceCommonDataEClass,
				3);

		// The interface classes created from here to ID 47 get no features. Their single
		// operations are added later, in initializePackageContents.
		characteristicCurveElementEClass = createEClass(39);

		diameterElementEClass = createEClass(40);

		innerDiameterElementEClass = createEClass(41);

		zetaElementEClass = createEClass(42);

		quantityElementEClass = createEClass(43);

		capacityElementEClass = createEClass(44);

		pinElementEClass = createEClass(45);

		inflowDiameterElementEClass = createEClass(46);

		inflowInnerDiameterElementEClass = createEClass(47);

		idMappingEClass = createEClass(48);
		// IDMapping has no supertype, so its two attributes are numbered 0 and 1.
		createEAttribute(idMappingEClass, 0);
		createEAttribute(idMappingEClass, 1);

		dizDataEClass = createEClass(49);
		createEAttribute(dizDataEClass, 0);
		createEAttribute(dizDataEClass, 1);
		createEAttribute(dizDataEClass, 2);

		diDataElementEClass = createEClass(50);
		// Each data-element interface creates its data reference first, at ID 0, and its boolean
		// flags after it.
		createEReference(diDataElementEClass, 0);
		createEAttribute(diDataElementEClass, 1);
		createEAttribute(diDataElementEClass, 2);

		fanConnectionDataElementEClass = createEClass(51);
		createEReference(fanConnectionDataElementEClass, 0);
		createEAttribute(fanConnectionDataElementEClass, 1);
		createEAttribute(fanConnectionDataElementEClass, 2);
		createEAttribute(fanConnectionDataElementEClass, 3);
		createEAttribute(fanConnectionDataElementEClass, 4);

		dczDataEClass = createEClass(52);
		// DCZData and the other data classes below number their features from 0. Their supertypes
		// are feature-free interfaces.
		createEAttribute(dczDataEClass, 0);
		createEAttribute(dczDataEClass, 1);
		createEAttribute(dczDataEClass, 2);

		fanConnectionDataEClass = createEClass(53);
		createEAttribute(fanConnectionDataEClass, 0);
		createEAttribute(fanConnectionDataEClass, 1);
		createEAttribute(fanConnectionDataEClass, 2);
		createEAttribute(fanConnectionDataEClass, 3);

		diDataEClass = createEClass(54);
		createEAttribute(diDataEClass, 0);
		createEAttribute(diDataEClass, 1);

		dczDataElementEClass = createEClass(55);
		createEReference(dczDataElementEClass, 0);
		createEAttribute(dczDataElementEClass, 1);
		createEAttribute(dczDataElementEClass, 2);
		createEAttribute(dczDataElementEClass, 3);

		dizDataElementEClass = createEClass(56);
		createEReference(dizDataElementEClass, 0);
		createEAttribute(dizDataElementEClass, 1);
		createEAttribute(dizDataElementEClass, 2);
		createEAttribute(dizDataElementEClass, 3);

		dpzDataEClass = createEClass(57);
		createEAttribute(dpzDataEClass, 0);
		createEAttribute(dpzDataEClass, 1);
		createEAttribute(dpzDataEClass, 2);

		dpzDataElementEClass = createEClass(58);
		createEReference(dpzDataElementEClass, 0);
		createEAttribute(dpzDataElementEClass, 1);
		createEAttribute(dpzDataElementEClass, 2);
		createEAttribute(dpzDataElementEClass, 3);

		// Create enums
		installationTypeEEnum = createEEnum(59);

		// Enum IDs continue the classifier sequence after the 59 classes (0 to 58). The UUID data
		// type then takes 64, the last ID.
		levelTypeEEnum = createEEnum(60);
		
		fireSecurityEEnum = createEEnum(61);
		
		secondaryConnectionEEnum = createEEnum(62);
		
		blowoutPositionEEnum = createEEnum(63);

		// Create data types
		uuidEDataType = createEDataType(64);
	}

	/**
	 * This guard makes a second call a no-op, so supertypes and literals are not added twice to
	 * lists already filled.
	 */
	private boolean isInitialized = false;

	/**
	 * The method gives every classifier and feature its name, type, bounds, default literal and
	 * flags, and links supertypes, and it must run after createPackageContents. It ends by setting
	 * UUID as the instance class of the data type and by creating a resource under the namespace
	 * URI, which places the package in that resource.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("masterdata");
		// The prefix and namespace URI set here are the same URI that init uses as the registry
		// key. The two must stay equal for init's registry lookup to find this package.
		setNsPrefix("masterdata");
		setNsURI("http://limot.de/elralor-2.0/masterdata/1.0");

		// Add supertypes to classes
		fanEClass.getESuperTypes().add(getComponent());
		// Supertypes are added in list order, and that order sets how inherited feature IDs are
		// counted. Fan lists Component first and gets its IDs 0 to 7 before its own. Reordering
		// supertypes that own features would shift the IDs used in createPackageContents.
		fanEClass.getESuperTypes().add(getCharacteristicCurveElement());
		// ExhaustHood, SinglePipeFan, Blower, WallBuiltInPart and CompactDevice all extend Fan.
		// Through it they inherit Component and CharacteristicCurveElement.
		exhaustHoodEClass.getESuperTypes().add(getFan());
		tubingEClass.getESuperTypes().add(getComponent());
		suppliesEClass.getESuperTypes().add(getComponent());
		builtInPartEClass.getESuperTypes().add(getComponent());
		tPieceEClass.getESuperTypes().add(getBuiltInPart());
		blowOutEClass.getESuperTypes().add(getBuiltInPart());
		// BlowOut combines the abstract BuiltInPart class with the DIZDataElement interface. This
		// gives it BuiltInPart's ten features plus DIZDataElement's data list and three flags.
		blowOutEClass.getESuperTypes().add(getDIZDataElement());
		fireProtectionElementEClass.getESuperTypes().add(getBuiltInPart());
		fireProtectionElementEClass.getESuperTypes().add(getDIZDataElement());
		tubeBuiltInPartEClass.getESuperTypes().add(getBuiltInPart());
		tubeBuiltInPartEClass.getESuperTypes().add(getDIZDataElement());
		capEClass.getESuperTypes().add(getBuiltInPart());
		capEClass.getESuperTypes().add(getDIDataElement());
		fanConnectionEClass.getESuperTypes().add(getBuiltInPart());
		fanConnectionEClass.getESuperTypes().add(getFanConnectionDataElement());
		airDiffuserEClass.getESuperTypes().add(getBuiltInPart());
		airDiffuserEClass.getESuperTypes().add(getDPZDataElement());
		valveEClass.getESuperTypes().add(getBuiltInPart());
		valveEClass.getESuperTypes().add(getDIDataElement());
		// Valve has three supertypes, in the order BuiltInPart, DIDataElement and
		// CharacteristicCurveElement. The first two contribute the thirteen features that put its
		// own IDs at 13 and 14.
		valveEClass.getESuperTypes().add(getCharacteristicCurveElement());
		damperRegisterEClass.getESuperTypes().add(getBuiltInPart());
		damperRegisterEClass.getESuperTypes().add(getDCZDataElement());
		pluginControlEClass.getESuperTypes().add(getSupplies());
		externalControlEClass.getESuperTypes().add(getSupplies());
		overflowDeviceEClass.getESuperTypes().add(getSupplies());
		mountingEClass.getESuperTypes().add(getSupplies());
		supplyAirEClass.getESuperTypes().add(getSupplies());
		replacementEClass.getESuperTypes().add(getSupplies());
		otherEClass.getESuperTypes().add(getSupplies());
		singlePipeFanEClass.getESuperTypes().add(getFan());
		blowerEClass.getESuperTypes().add(getFan());
		// AirCooler and Evaporator list DCZDataElement before BuiltInPart, the reverse of
		// DamperRegister. Neither creates features of its own, so no created ID depends on this
		// order.
		airCoolerEClass.getESuperTypes().add(getDCZDataElement());
		airCoolerEClass.getESuperTypes().add(getBuiltInPart());
		evaporatorEClass.getESuperTypes().add(getDCZDataElement());
		evaporatorEClass.getESuperTypes().add(getBuiltInPart());
		wallBuiltInPartEClass.getESuperTypes().add(getFan());
		heatExchangerEClass.getESuperTypes().add(getComponent());
		heatExchangerEClass.getESuperTypes().add(getDIDataElement());
		// HeatPump lists CharacteristicCurveElement first. Because that interface has no features,
		// Component's features still take IDs 0 to 7 for HeatPump.
		heatPumpEClass.getESuperTypes().add(getCharacteristicCurveElement());
		heatPumpEClass.getESuperTypes().add(getComponent());
		heatPumpEClass.getESuperTypes().add(getDIDataElement());
		compactDeviceEClass.getESuperTypes().add(getFan());
		// Each data class takes the interfaces whose operations match its attributes.
		// TPieceCommonData has diameter, innerDiameter, inflowDiameter and inflowInnerDiameter,
		// matching its four supertypes one for one.
		tPieceCommonDataEClass.getESuperTypes().add(getDiameterElement());
		tPieceCommonDataEClass.getESuperTypes().add(getInnerDiameterElement());
		tPieceCommonDataEClass.getESuperTypes().add(getInflowDiameterElement());
		tPieceCommonDataEClass.getESuperTypes().add(getInflowInnerDiameterElement());
		dizDataEClass.getESuperTypes().add(getDiameterElement());
		dizDataEClass.getESuperTypes().add(getInnerDiameterElement());
		dizDataEClass.getESuperTypes().add(getZetaElement());
		dczDataEClass.getESuperTypes().add(getDiameterElement());
		dczDataEClass.getESuperTypes().add(getCapacityElement());
		dczDataEClass.getESuperTypes().add(getZetaElement());
		fanConnectionDataEClass.getESuperTypes().add(getDiameterElement());
		fanConnectionDataEClass.getESuperTypes().add(getInnerDiameterElement());
		fanConnectionDataEClass.getESuperTypes().add(getQuantityElement());
		diDataEClass.getESuperTypes().add(getDiameterElement());
		diDataEClass.getESuperTypes().add(getInnerDiameterElement());
		dpzDataEClass.getESuperTypes().add(getDiameterElement());
		dpzDataEClass.getESuperTypes().add(getZetaElement());
		dpzDataEClass.getESuperTypes().add(getPinElement());

		// Initialize classes and features; add operations and parameters
		initEClass(fanEClass, Fan.class, "Fan", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes, in order: the feature, its type, its name, the default value
		// literal, the lower and upper bounds, the Java container class, and the flags. Fan itself
		// is abstract, so only its subclasses are instantiated.
		initEAttribute(getFan_Description_long(), ecorePackage.getEString(), "description_long", "", 0, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four enum-typed Fan attributes are required, with bounds 1..1, and have no default
		// literal. Each is typed by one of this package's EEnum objects.
		initEAttribute(getFan_InstallationType(), this.getInstallationType(), "installationType", null, 1, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_LevelType(), this.getLevelType(), "levelType", null, 1, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_FireSecurity(), this.getFireSecurity(), "fireSecurity", null, 1, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// blowOutDm uses EIntegerObject, the boxed Integer, rather than EInt. This lets the field
		// hold null even though its lower bound is 1.
		initEAttribute(getFan_BlowOutDm(), ecorePackage.getEIntegerObject(), "blowOutDm", null, 1, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_SecondaryConnection(), this.getSecondaryConnection(), "secondaryConnection", null, 1, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_BlowoutPosition(), this.getBlowoutPosition(), "blowoutPosition", null, 1, 1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// operatingMode is a containment reference with bounds 1..3. A Fan owns between one and
		// three OperatingMode objects, and removing one from the list detaches it.
		initEReference(getFan_OperatingMode(), this.getOperatingMode(), null, "operatingMode", null, 1, 3, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, 
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. Fan may own any number of CharacteristicCurve
		// objects, including none.
		initEReference(getFan_Curve(), this.getCharacteristicCurve(), null, "curve", null, 0, -1, Fan.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, 
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		// ExhaustHood is concrete with no features of its own, so instances are Fans with a
		// distinct type.
		initEClass(exhaustHoodEClass, ExhaustHood.class, "ExhaustHood", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	
		initEClass(tenderTextEClass, TenderText.class, "TenderText", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTenderText_Text(), ecorePackage.getEString(), "text", "", 0, 1, TenderText.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Component is abstract. Everything it declares is reached only through its subclasses,
		// such as Fan, Tubing, Supplies, BuiltInPart, HeatExchanger and HeatPump.
		initEClass(componentEClass, Component.class, "Component", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both tender text references are required containment references. Each Component owns its
		// general and its special TenderText separately.
		initEReference(getComponent_TenderTextGeneral(), this.getTenderText(), null, "tenderTextGeneral", null, 1, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, 
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_ID makes this UUID the identifying attribute of every Component. AssignmentPair and
		// IDMapping store values of the same type to point at components.
		initEAttribute(getComponent_Id(), this.getUUID(), "id", null, 1, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Name(), ecorePackage.getEString(), "name", "", 0, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Description(), ecorePackage.getEString(), "description", "", 0, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_ArticleNumber(), ecorePackage.getEString(), "articleNumber", "", 0, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponent_Images(), this.getImage(), null, "images", null, 0, -1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, 
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// deliverable is a primitive boolean whose default literal is "false". Unlike the string
		// attributes above, which default to "", it uses the literal of its own type.
		initEAttribute(getComponent_Deliverable(), ecorePackage.getEBoolean(), "deliverable", "false", 0, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponent_TenderTextSpecial(), this.getTenderText(), null, "tenderTextSpecial", null, 1, 1, Component.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, 
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		
		initEClass(operatingModeEClass, OperatingMode.class, "OperatingMode", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// OperatingMode's three attributes are required ints that default to "0". A new mode
		// therefore reads as zero until it is set.
		initEAttribute(getOperatingMode_AirFlow(), ecorePackage.getEInt(), "airFlow", "0", 1, 1, OperatingMode.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOperatingMode_Noise(), ecorePackage.getEInt(), "noise", "0", 1, 1, OperatingMode.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOperatingMode_PowerInput(), ecorePackage.getEInt(), "powerInput", "0", 1, 1, OperatingMode.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, 
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(characteristicCurveEClass, CharacteristicCurve.class, "CharacteristicCurve", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCharacteristicCurve_Airflow(), ecorePackage.getEDouble(), "airflow", "0", 1, 1,
				CharacteristicCurve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// pressure, like airflow above, is a required double with default literal "0".
		initEAttribute(getCharacteristicCurve_Pressure(),
				ecorePackage.getEDouble(), "pressure", "0", 1, 1,
				CharacteristicCurve.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(imageEClass, Image.class, "Image", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImage_Description(), ecorePackage.getEString(),
				"description", "", 0, 1, Image.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImage_Hash(), ecorePackage.getEString(),
				"hash", "", 0, 1, Image.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tubingEClass, Tubing.class, "Tubing", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Tubing's string attributes are optional, with bounds 0..1, and default to the empty
		// string.
		initEAttribute(getTubing_Manufacturer(), ecorePackage.getEString(),
				"manufacturer", "", 0, 1, Tubing.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTubing_Material(), ecorePackage.getEString(),
				"material", "", 0, 1, Tubing.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// tubeData is an unbounded containment list. TubeData entries belong to exactly one
		// Tubing.
		initEReference(getTubing_TubeData(), this.getTubeData(), null,
				"tubeData", null, 0, -1, Tubing.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tubeDataEClass, TubeData.class, "TubeData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TubeData's three attributes are all required and default to "0". diameter and
		// innerDiameter are ints and roughness is a double.
		initEAttribute(getTubeData_Diameter(), ecorePackage.getEInt(),
				"diameter", "0", 1, 1, TubeData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTubeData_InnerDiameter(),
				ecorePackage.getEInt(), "innerDiameter", "0", 1, 1,
				TubeData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getTubeData_Roughness(), ecorePackage.getEDouble(),
				"roughness", "0", 1, 1, TubeData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Supplies is abstract. Its concrete kinds, from PluginControl to Other, add no features
		// to infoText.
		initEClass(suppliesEClass, Supplies.class, "Supplies", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSupplies_InfoText(), ecorePackage.getEString(),
				"infoText", "", 0, 1, Supplies.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// BuiltInPart is abstract, and its unit attribute is optional.
		initEClass(builtInPartEClass, BuiltInPart.class, "BuiltInPart", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBuiltInPart_Unit(), ecorePackage.getEString(), "unit", "", 0,
				1, BuiltInPart.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// manufacturer on BuiltInPart is required, with bounds 1..1, unlike Tubing's optional
		// manufacturer.
		initEAttribute(getBuiltInPart_Manufacturer(),
				ecorePackage.getEString(), "manufacturer", "", 1, 1,
				BuiltInPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentAssignmentEClass, ComponentAssignment.class,
				"ComponentAssignment", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// assignments is not a containment reference and resolves proxies. A ComponentAssignment
		// points at AssignmentPair objects that must be held somewhere else, possibly in another
		// resource, and are loaded when accessed.
		initEReference(getComponentAssignment_Assignments(),
				this.getAssignmentPair(), null, "assignments", null,
				0, -1, ComponentAssignment.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentPairEClass, AssignmentPair.class, "AssignmentPair",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both component ends are required UUID values. Nothing in the metamodel ties them to an
		// existing Component's id, so that match is up to the code that fills them.
		initEAttribute(getAssignmentPair_Component1(), this.getUUID(),
				"component1", null, 1, 1,
				AssignmentPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssignmentPair_Component2(), this.getUUID(),
				"component2", null, 1, 1,
				AssignmentPair.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(tPieceEClass, TPiece.class, "TPiece", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TPiece owns three unbounded containment lists. inflowData and outflowData share the
		// TPieceData type, and data holds TPieceCommonData.
		initEReference(getTPiece_InflowData(), this.getTPieceData(), null, "inflowData",
				null, 0, -1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTPiece_Data(), this.getTPieceCommonData(), null, "data", null,
				0, -1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTPiece_OutflowData(), this.getTPieceData(), null, "outflowData",
				null, 0, -1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The four visibility flags are required booleans defaulting to "true". A new TPiece
		// therefore shows all four diameter values until a flag is cleared.
		initEAttribute(getTPiece_DiameterVisible(), ecorePackage.getEBoolean(),
				"diameterVisible", "true", 1, 1, TPiece.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPiece_InnerDiameterVisible(),
				ecorePackage.getEBoolean(), "innerDiameterVisible", "true", 1, 1,
				TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPiece_InflowDiameterVisible(),
				ecorePackage.getEBoolean(), "inflowDiameterVisible", "true", 1, 1,
				TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPiece_InflowInnerDiameterVisible(),
				ecorePackage.getEBoolean(), "inflowInnerDiameterVisible", "true",
				1, 1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tPieceDataEClass, TPieceData.class, "TPieceData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TPieceData's three double attributes are required and default to "0".
		initEAttribute(getTPieceData_RelativeV1V2(),
				ecorePackage.getEDouble(), "relativeV1V2", "0", 1, 1,
				TPieceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceData_FlowThrough(),
				ecorePackage.getEDouble(), "flowThrough", "0", 1, 1,
				TPieceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceData_FlowIn(),
				ecorePackage.getEDouble(), "flowIn", "0", 1, 1,
				TPieceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The BuiltInPart subclasses from here to Valve are concrete. Except for Valve, they rely
		// entirely on inherited features.
		initEClass(blowOutEClass, BlowOut.class, "BlowOut", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fireProtectionElementEClass, FireProtectionElement.class,
				"FireProtectionElement", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(tubeBuiltInPartEClass, TubeBuiltInPart.class,
				"TubeBuiltInPart", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(capEClass, Cap.class, "Cap", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(fanConnectionEClass, FanConnection.class, "FanConnection",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserEClass, AirDiffuser.class, "AirDiffuser",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(valveEClass, Valve.class, "Valve", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// minCurve and maxCurve are separate containment lists of the same CharacteristicCurve
		// type. A curve object sits in only one of them at a time.
		initEReference(getValve_MinCurve(), this.getCharacteristicCurve(),
				null, "minCurve", null, 0, -1, Valve.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValve_MaxCurve(), this.getCharacteristicCurve(),
				null, "maxCurve", null, 0, -1, Valve.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(damperRegisterEClass, DamperRegister.class,
				"DamperRegister", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(pluginControlEClass, PluginControl.class, "PluginControl",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(externalControlEClass, ExternalControl.class,
				"ExternalControl", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(overflowDeviceEClass, OverflowDevice.class,
				"OverflowDevice", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(mountingEClass, Mounting.class, "Mounting", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(supplyAirEClass, SupplyAir.class, "SupplyAir",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(replacementEClass, Replacement.class, "Replacement",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(otherEClass, Other.class, "Other", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(singlePipeFanEClass, SinglePipeFan.class, "SinglePipeFan",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blowerEClass, Blower.class, "Blower", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airCoolerEClass, AirCooler.class, "AirCooler", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(evaporatorEClass, Evaporator.class, "Evaporator",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(wallBuiltInPartEClass, WallBuiltInPart.class,
				"WallBuiltInPart", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// outFlowCurve on WallBuiltInPart is an unbounded containment list, in addition to the
		// curve list it inherits from Fan.
		initEReference(getWallBuiltInPart_OutFlowCurve(),
				this.getCharacteristicCurve(), null, "outFlowCurve",
				null, 0, -1, WallBuiltInPart.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(heatExchangerEClass, HeatExchanger.class, "HeatExchanger",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// HeatExchanger keeps inflow and outflow curves in two separate containment lists.
		initEReference(getHeatExchanger_InflowCurve(),
				this.getCharacteristicCurve(), null, "inflowCurve",
				null, 0, -1, HeatExchanger.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHeatExchanger_OutflowCurve(),
				this.getCharacteristicCurve(), null, "outflowCurve",
				null, 0, -1, HeatExchanger.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// HeatExchanger's unit is required with default literal "", while BuiltInPart's unit is
		// optional.
		initEAttribute(getHeatExchanger_Unit(), ecorePackage.getEString(),
				"unit", "", 1, 1, HeatExchanger.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(heatPumpEClass, HeatPump.class, "HeatPump", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getHeatPump_Curve(), this.getCharacteristicCurve(),
				null, "curve", null, 0, -1, HeatPump.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// HeatPump's unit is required and has no default literal, so a new HeatPump has no unit
		// value until one is set.
		initEAttribute(getHeatPump_Unit(), ecorePackage.getEString(), "unit",
				null, 1, 1, HeatPump.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(compactDeviceEClass, CompactDevice.class, "CompactDevice",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCompactDevice_OutFlowCurve(),
				this.getCharacteristicCurve(), null, "outFlowCurve",
				null, 0, -1, CompactDevice.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tPieceCommonDataEClass, TPieceCommonData.class,
				"TPieceCommonData", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The four TPieceCommonData ints are required and have no default literal.
		initEAttribute(getTPieceCommonData_Diameter(),
				ecorePackage.getEInt(), "diameter", null, 1, 1,
				TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceCommonData_InnerDiameter(),
				ecorePackage.getEInt(), "innerDiameter", null, 1, 1,
				TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceCommonData_InflowDiameter(),
				ecorePackage.getEInt(), "inflowDiameter", null, 1, 1,
				TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceCommonData_InflowInnerDiameter(),
				ecorePackage.getEInt(), "inflowInnerDiameter", null, 1, 1,
				TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(characteristicCurveElementEClass, CharacteristicCurveElement.class,
				"CharacteristicCurveElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// getCurve is declared as an operation returning an unbounded, ordered, unique list of
		// CharacteristicCurve. It is behavior with no stored feature, so implementors receive no
		// feature ID for it.
		addEOperation(characteristicCurveElementEClass, getCharacteristicCurve(), "getCurve", 0,
				-1, IS_UNIQUE, IS_ORDERED);

		initEClass(diameterElementEClass, DiameterElement.class, "DiameterElement",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DiameterElement's getDiameter returns an int with bounds 0..1. The data classes DIZData,
		// DCZData, FanConnectionData, DIData, DPZData and TPieceCommonData each also carry a
		// diameter attribute.
		addEOperation(diameterElementEClass, ecorePackage.getEInt(), "getDiameter", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(innerDiameterElementEClass, InnerDiameterElement.class,
				"InnerDiameterElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		addEOperation(innerDiameterElementEClass, ecorePackage.getEInt(),
				"getInnerDiameter", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(zetaElementEClass, ZetaElement.class, "ZetaElement", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getZeta returns a double, matching the double zeta attributes of DIZData, DCZData and
		// DPZData.
		addEOperation(zetaElementEClass, ecorePackage.getEDouble(), "getZeta", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(quantityElementEClass, QuantityElement.class, "QuantityElement",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getQuantity is an int operation. Of the data classes here, only FanConnectionData lists
		// QuantityElement and has a quantity attribute.
		addEOperation(quantityElementEClass, ecorePackage.getEInt(), "getQuantity", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(capacityElementEClass, CapacityElement.class, "CapacityElement",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getCapacity returns a double. DCZData is the one class here that lists CapacityElement
		// as a supertype.
		addEOperation(capacityElementEClass, ecorePackage.getEDouble(), "getCapacity", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(pinElementEClass, PinElement.class, "PinElement", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getPins returns an int. DPZData is the one class here that lists PinElement as a
		// supertype.
		addEOperation(pinElementEClass, ecorePackage.getEInt(), "getPins", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(inflowDiameterElementEClass, InflowDiameterElement.class,
				"InflowDiameterElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		addEOperation(inflowDiameterElementEClass, ecorePackage.getEInt(), "getInflowDiameter", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(inflowInnerDiameterElementEClass, InflowInnerDiameterElement.class,
				"InflowInnerDiameterElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		addEOperation(inflowInnerDiameterElementEClass, ecorePackage.getEInt(),
				"getInflowInnerDiameter", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(idMappingEClass, IDMapping.class, "IDMapping", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// IDMapping links an int oldId to a UUID newId. Both are required, and neither is flagged
		// IS_ID.
		initEAttribute(getIDMapping_OldId(), ecorePackage.getEInt(), "oldId",
				null, 1, 1, IDMapping.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getIDMapping_NewId(), this.getUUID(), "newId",
				null, 1, 1, IDMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dizDataEClass, DIZData.class, "DIZData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DIZData's attributes are all required and have no default literal.
		initEAttribute(getDIZData_Diameter(), ecorePackage.getEInt(), "diameter",
				null, 1, 1, DIZData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDIZData_InnerDiameter(), ecorePackage.getEInt(),
				"innerDiameter", null, 1, 1, DIZData.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIZData_Zeta(), ecorePackage.getEDouble(), "zeta", null, 1,
				1, DIZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(diDataElementEClass, DIDataElement.class, "DIDataElement",
				IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Although DIDataElement is an interface, it owns a containment list of DIData plus two
		// flags defaulting to "true". Classes such as Cap, Valve, HeatExchanger and HeatPump
		// inherit all three.
		initEReference(getDIDataElement_Data(), this.getDIData(), null, "data",
				null, 0, -1, DIDataElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIDataElement_DVisible(), ecorePackage.getEBoolean(),
				"dVisible", "true", 1, 1, DIDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIDataElement_IVisible(), ecorePackage.getEBoolean(),
				"iVisible", "true", 1, 1, DIDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(fanConnectionDataElementEClass, FanConnectionDataElement.class,
				"FanConnectionDataElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// FanConnectionDataElement's data list contains FanConnectionData. Its four flags, d, i, o
		// and q, all default to "true".
		initEReference(getFanConnectionDataElement_Data(), this.getFanConnectionData(), null, "data",
				null, 0, -1, FanConnectionDataElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFanConnectionDataElement_DVisible(), ecorePackage.getEBoolean(),
				"dVisible", "true", 1, 1, FanConnectionDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFanConnectionDataElement_IVisible(), ecorePackage.getEBoolean(),
				"iVisible", "true", 1, 1, FanConnectionDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFanConnectionDataElement_OVisible(), ecorePackage.getEBoolean(),
				"oVisible", "true", 1, 1, FanConnectionDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFanConnectionDataElement_QVisible(), ecorePackage.getEBoolean(),
				"qVisible", "true", 1, 1, FanConnectionDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);


		initEClass(dczDataEClass, DCZData.class, "DCZData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DCZData has a required int diameter and required double capacity and zeta, with no
		// default literals.
		initEAttribute(getDCZData_Diameter(), ecorePackage.getEInt(), "diameter",
				null, 1, 1, DCZData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDCZData_Capacity(), ecorePackage.getEDouble(), "capacity", null, 1,
				1, DCZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDCZData_Zeta(), ecorePackage.getEDouble(), "zeta", null, 1,
				1, DCZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fanConnectionDataEClass, FanConnectionData.class, "FanConnectionData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFanConnectionData_Diameter(), ecorePackage.getEInt(),
				"diameter", null, 1, 1, FanConnectionData.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getFanConnectionData_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter",
				null, 1, 1, FanConnectionData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// outflowDiameter has lower bound 0, so it is the only optional attribute in
		// FanConnectionData. The other three are required.
		initEAttribute(getFanConnectionData_OutflowDiameter(), ecorePackage.getEInt(), "outflowDiameter",
				null, 0, 1, FanConnectionData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getFanConnectionData_Quantity(), ecorePackage.getEInt(), "quantity",
				null, 1, 1, FanConnectionData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(diDataEClass, DIData.class, "DIData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DIData carries just the two required int diameters.
		initEAttribute(getDIData_Diameter(), ecorePackage.getEInt(), "diameter",
				null, 1, 1, DIData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDIData_InnerDiameter(), ecorePackage.getEInt(),
				"innerDiameter", null, 1, 1, DIData.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(dczDataElementEClass, DCZDataElement.class,
				"DCZDataElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// DCZDataElement owns DCZData entries. DamperRegister, AirCooler and Evaporator inherit
		// this list and its three flags.
		initEReference(getDCZDataElement_Data(), this.getDCZData(), null,
				"data", null, 0, -1, DCZDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDCZDataElement_DVisible(),
				ecorePackage.getEBoolean(), "dVisible", "true", 1, 1,
				DCZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDCZDataElement_CVisible(),
				ecorePackage.getEBoolean(), "cVisible", "true", 1, 1,
				DCZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDCZDataElement_ZVisible(),
				ecorePackage.getEBoolean(), "zVisible", "true", 1, 1,
				DCZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dizDataElementEClass, DIZDataElement.class,
				"DIZDataElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// DIZDataElement owns DIZData entries. BlowOut, FireProtectionElement and TubeBuiltInPart
		// inherit it.
		initEReference(getDIZDataElement_Data(), this.getDIZData(), null,
				"data", null, 0, -1, DIZDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIZDataElement_DVisible(),
				ecorePackage.getEBoolean(), "dVisible", "true", 1, 1,
				DIZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIZDataElement_IVisible(),
				ecorePackage.getEBoolean(), "iVisible", "true", 1, 1,
				DIZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIZDataElement_ZVisible(),
				ecorePackage.getEBoolean(), "zVisible", "true", 1, 1,
				DIZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dpzDataEClass, DPZData.class, "DPZData", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DPZData has a required int diameter, an int pins and a double zeta, all without default
		// literals.
		initEAttribute(getDPZData_Diameter(), ecorePackage.getEInt(), "diameter",
				null, 1, 1, DPZData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDPZData_Pins(), ecorePackage.getEInt(), "pins",
				null, 1, 1, DPZData.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDPZData_Zeta(), ecorePackage.getEDouble(), "zeta", null, 1,
				1, DPZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dpzDataElementEClass, DPZDataElement.class,
				"DPZDataElement", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// DPZDataElement owns DPZData entries. Its only implementor here is AirDiffuser.
		initEReference(getDPZDataElement_Data(), this.getDPZData(), null,
				"data", null, 0, -1, DPZDataElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDPZDataElement_DVisible(),
				ecorePackage.getEBoolean(), "dVisible", "true", 1, 1,
				DPZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDPZDataElement_PVisible(),
				ecorePackage.getEBoolean(), "pVisible", "true", 1, 1,
				DPZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDPZDataElement_ZVisible(),
				ecorePackage.getEBoolean(), "zVisible", "true", 1, 1,
				DPZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		
		// Initialize enums and add enum literals
		initEEnum(installationTypeEEnum, InstallationType.class, "InstallationType");
		// Literals are appended in call order, which sets the order of the EEnum's literal list.
		// Their values and names come from the Java enum constants passed in. Removing or
		// reordering a call changes that list and the literals the model can hold.
		addEEnumLiteral(installationTypeEEnum, InstallationType.SURFACE_WALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.SURFACE_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.SURFACE_WALL_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.FLOATING_WALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.FLOATING_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.FLOATING_WALL_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.TUBE_INSTALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.DRAIN_INSTALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.TUBE_INSERTION);
		addEEnumLiteral(installationTypeEEnum, InstallationType.WALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.WALL_ROOF);
		
		initEEnum(levelTypeEEnum, LevelType.class, "LevelType");
		// LevelType gets four literals, with NOLEVEL added last.
		addEEnumLiteral(levelTypeEEnum, LevelType.LEVEL1);
		addEEnumLiteral(levelTypeEEnum, LevelType.LEVEL2);
		addEEnumLiteral(levelTypeEEnum, LevelType.LEVEL3);
		addEEnumLiteral(levelTypeEEnum, LevelType.NOLEVEL);
		
		initEEnum(fireSecurityEEnum, FireSecurity.class, "FireSecurity");
		// FireSecurity gets three literals, in the order NO, STANDARD, KITCHEN.
		addEEnumLiteral(fireSecurityEEnum, FireSecurity.NO);
		addEEnumLiteral(fireSecurityEEnum, FireSecurity.STANDARD);
		addEEnumLiteral(fireSecurityEEnum, FireSecurity.KITCHEN);
		
		initEEnum(secondaryConnectionEEnum, SecondaryConnection.class, "SecondaryConnection");
		// SecondaryConnection gets YES, NO and RETROFIT, in that order.
		addEEnumLiteral(secondaryConnectionEEnum, SecondaryConnection.YES);
		addEEnumLiteral(secondaryConnectionEEnum, SecondaryConnection.NO);
		addEEnumLiteral(secondaryConnectionEEnum, SecondaryConnection.RETROFIT);
		
		initEEnum(blowoutPositionEEnum, BlowoutPosition.class, "BlowoutPosition");
		// BlowoutPosition gets six literals, ending with VARIABLE and NONE. After the enums, the
		// method types the UUID data type and creates the package resource.
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.ABOVE);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.BACKWARD);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.LATERALLY);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.INLINE);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.VARIABLE);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.NONE);

		// Initialize data types
		initEDataType(uuidEDataType, UUID.class, "UUID", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://limot.de/elralor-2.0/masterdata/1.0");

	}

}
