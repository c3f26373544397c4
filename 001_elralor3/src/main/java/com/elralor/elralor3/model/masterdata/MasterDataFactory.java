package com.elralor.elralor3.model.masterdata;

import com.elralor.elralor3.model.masterdata.impl.MasterDataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage
 * @generated
 */
public interface MasterDataFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	MasterDataFactory eINSTANCE = MasterDataFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Exhaust Hood</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Exhaust Hood</em>'.
	 * @generated
	 */
	ExhaustHood createExhaustHood();

	/**
	 * Returns a new object of class '<em>Tender Text</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tender Text</em>'.
	 * @generated
	 */
	TenderText createTenderText();

	/**
	 * Returns a new object of class '<em>Operating Mode</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Operating Mode</em>'.
	 * @generated
	 */
	OperatingMode createOperatingMode();

	/**
	 * Returns a new object of class '<em>Characteristic Curve</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Characteristic Curve</em>'.
	 * @generated
	 */
	CharacteristicCurve createCharacteristicCurve();

	/**
	 * Returns a new object of class '<em>Image</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Image</em>'.
	 * @generated
	 */
	Image createImage();

	/**
	 * Returns a new object of class '<em>Tubing</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tubing</em>'.
	 * @generated
	 */
	Tubing createTubing();

	/**
	 * Returns a new object of class '<em>Tube Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tube Data</em>'.
	 * @generated
	 */
	TubeData createTubeData();

	/**
	 * Returns a new object of class '<em>Component Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Component Assignment</em>'.
	 * @generated
	 */
	ComponentAssignment createComponentAssignment();

	/**
	 * Returns a new object of class '<em>Assignment Pair</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Assignment Pair</em>'.
	 * @generated
	 */
	AssignmentPair createAssignmentPair();

	/**
	 * Returns a new object of class '<em>TPiece</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>TPiece</em>'.
	 * @generated
	 */
	TPiece createTPiece();

	/**
	 * Returns a new object of class '<em>TPiece Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>TPiece Data</em>'.
	 * @generated
	 */
	TPieceData createTPieceData();

	/**
	 * Returns a new object of class '<em>Blow Out</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Blow Out</em>'.
	 * @generated
	 */
	BlowOut createBlowOut();

	/**
	 * Returns a new object of class '<em>Fire Protection Element</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Fire Protection Element</em>'.
	 * @generated
	 */
	FireProtectionElement createFireProtectionElement();

	/**
	 * Returns a new object of class '<em>Tube Built In Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tube Built In Part</em>'.
	 * @generated
	 */
	TubeBuiltInPart createTubeBuiltInPart();

	/**
	 * Returns a new object of class '<em>Cap</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Cap</em>'.
	 * @generated
	 */
	Cap createCap();

	/**
	 * Returns a new object of class '<em>Fan Connection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Fan Connection</em>'.
	 * @generated
	 */
	FanConnection createFanConnection();

	/**
	 * Returns a new object of class '<em>Air Diffuser</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Air Diffuser</em>'.
	 * @generated
	 */
	AirDiffuser createAirDiffuser();

	/**
	 * Returns a new object of class '<em>Valve</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Valve</em>'.
	 * @generated
	 */
	Valve createValve();

	/**
	 * Returns a new object of class '<em>Damper Register</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Damper Register</em>'.
	 * @generated
	 */
	DamperRegister createDamperRegister();

	/**
	 * Returns a new object of class '<em>Plugin Control</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Plugin Control</em>'.
	 * @generated
	 */
	PluginControl createPluginControl();

	/**
	 * Returns a new object of class '<em>External Control</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>External Control</em>'.
	 * @generated
	 */
	ExternalControl createExternalControl();

	/**
	 * Returns a new object of class '<em>Overflow Device</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Overflow Device</em>'.
	 * @generated
	 */
	OverflowDevice createOverflowDevice();

	/**
	 * Returns a new object of class '<em>Mounting</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Mounting</em>'.
	 * @generated
	 */
	Mounting createMounting();

	/**
	 * Returns a new object of class '<em>Supply Air</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Supply Air</em>'.
	 * @generated
	 */
	SupplyAir createSupplyAir();

	/**
	 * Returns a new object of class '<em>Replacement</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Replacement</em>'.
	 * @generated
	 */
	Replacement createReplacement();

	/**
	 * Returns a new object of class '<em>Other</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Other</em>'.
	 * @generated
	 */
	Other createOther();

	/**
	 * Returns a new object of class '<em>Single Pipe Fan</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Single Pipe Fan</em>'.
	 * @generated
	 */
	SinglePipeFan createSinglePipeFan();

	/**
	 * Returns a new object of class '<em>Blower</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Blower</em>'.
	 * @generated
	 */
	Blower createBlower();

	/**
	 * Returns a new object of class '<em>DCZ Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>DCZ Data</em>'.
	 * @generated
	 */
	DCZData createDCZData();

	/**
	 * Returns a new object of class '<em>Fan Connection Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Fan Connection Data</em>'.
	 * @generated
	 */
	FanConnectionData createFanConnectionData();

	/**
	 * Returns a new object of class '<em>Air Cooler</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Air Cooler</em>'.
	 * @generated
	 */
	AirCooler createAirCooler();

	/**
	 * Returns a new object of class '<em>Evaporator</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Evaporator</em>'.
	 * @generated
	 */
	Evaporator createEvaporator();

	/**
	 * Returns a new object of class '<em>DIZ Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>DIZ Data</em>'.
	 * @generated
	 */
	DIZData createDIZData();

	/**
	 * Returns a new object of class '<em>Wall Built In Part</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Wall Built In Part</em>'.
	 * @generated
	 */
	WallBuiltInPart createWallBuiltInPart();

	/**
	 * Returns a new object of class '<em>Heat Exchanger</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Heat Exchanger</em>'.
	 * @generated
	 */
	HeatExchanger createHeatExchanger();

	/**
	 * Returns a new object of class '<em>Heat Pump</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Heat Pump</em>'.
	 * @generated
	 */
	HeatPump createHeatPump();

	/**
	 * Returns a new object of class '<em>Compact Device</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Compact Device</em>'.
	 * @generated
	 */
	CompactDevice createCompactDevice();

	/**
	 * Returns a new object of class '<em>DI Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>DI Data</em>'.
	 * @generated
	 */
	DIData createDIData();

	/**
	 * Returns a new object of class '<em>DPZ Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>DPZ Data</em>'.
	 * @generated
	 */
	DPZData createDPZData();

	/**
	 * Returns a new object of class '<em>TPiece Common Data</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>TPiece Common Data</em>'.
	 * @generated
	 */
	TPieceCommonData createTPieceCommonData();

	/**
	 * Returns a new object of class '<em>ID Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>ID Mapping</em>'.
	 * @generated
	 */
	IDMapping createIDMapping();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	MasterDataPackage getMasterDataPackage();

} //MasterDataFactory
