package com.elralor.elralor3.model.stranddata;

import com.elralor.elralor3.model.stranddata.impl.StranddataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * 
 * @see com.elralor.elralor3.model.stranddata.StranddataPackage
 * @generated
 */
public interface StranddataFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	StranddataFactory eINSTANCE = StranddataFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Connection</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Connection</em>'.
	 * @generated
	 */
	Connection createConnection();

	/**
	 * Returns a new object of class '<em>Has Supplies</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Has Supplies</em>'.
	 * @generated
	 */
	HasSupplies createHasSupplies();

	/**
	 * Returns a new object of class '<em>Single Pipe Fan Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Single Pipe Fan Element</em>'.
	 * @generated
	 */
	SinglePipeFanElement createSinglePipeFanElement();

	/**
	 * Returns a new object of class '<em>Exhaust Hood Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Exhaust Hood Element</em>'.
	 * @generated
	 */
	ExhaustHoodElement createExhaustHoodElement();

	/**
	 * Returns a new object of class '<em>Blower Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Blower Element</em>'.
	 * @generated
	 */
	BlowerElement createBlowerElement();

	/**
	 * Returns a new object of class '<em>Tubing Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Tubing Element</em>'.
	 * @generated
	 */
	TubingElement createTubingElement();

	/**
	 * Returns a new object of class '<em>Connection Tubing Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Connection Tubing Element</em>'.
	 * @generated
	 */
	ConnectionTubingElement createConnectionTubingElement();

	/**
	 * Returns a new object of class '<em>Double Connection Tubing Element</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Double Connection Tubing Element</em>'.
	 * @generated
	 */
	DoubleConnectionTubingElement createDoubleConnectionTubingElement();

	/**
	 * Returns a new object of class '<em>Evaporator Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Evaporator Element</em>'.
	 * @generated
	 */
	EvaporatorElement createEvaporatorElement();

	/**
	 * Returns a new object of class '<em>Floor Ceiling Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Floor Ceiling Element</em>'.
	 * @generated
	 */
	FloorCeilingElement createFloorCeilingElement();

	/**
	 * Returns a new object of class '<em>Heat Exchanger Central Central
	 * Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Heat Exchanger Central Central
	 *         Element</em>'.
	 * @generated
	 */
	HeatExchangerCentralCentralElement createHeatExchangerCentralCentralElement();

	/**
	 * Returns a new object of class '<em>Heat Exchanger Decentral Central
	 * Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Heat Exchanger Decentral Central
	 *         Element</em>'.
	 * @generated
	 */
	HeatExchangerDecentralCentralElement createHeatExchangerDecentralCentralElement();

	/**
	 * Returns a new object of class '<em>Outlet Cap Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Outlet Cap Element</em>'.
	 * @generated
	 */
	OutletCapElement createOutletCapElement();

	/**
	 * Returns a new object of class '<em>Inlet Cap Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Inlet Cap Element</em>'.
	 * @generated
	 */
	InletCapElement createInletCapElement();

	/**
	 * Returns a new object of class '<em>Blow Out Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Blow Out Element</em>'.
	 * @generated
	 */
	BlowOutElement createBlowOutElement();

	/**
	 * Returns a new object of class '<em>Outside Vent In Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Outside Vent In Element</em>'.
	 * @generated
	 */
	OutsideVentInElement createOutsideVentInElement();

	/**
	 * Returns a new object of class '<em>TPiece Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>TPiece Element</em>'.
	 * @generated
	 */
	TPieceElement createTPieceElement();

	/**
	 * Returns a new object of class '<em>Cleanout Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Cleanout Element</em>'.
	 * @generated
	 */
	CleanoutElement createCleanoutElement();

	/**
	 * Returns a new object of class '<em>Arc45 Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Arc45 Element</em>'.
	 * @generated
	 */
	Arc45Element createArc45Element();

	/**
	 * Returns a new object of class '<em>Arc Connection Tubing Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Arc Connection Tubing Element</em>'.
	 * @generated
	 */
	ArcConnectionTubingElement createArcConnectionTubingElement();

	/**
	 * Returns a new object of class '<em>Arc Connection Tubing Double
	 * Element</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Arc Connection Tubing Double Element</em>'.
	 * @generated
	 */
	ArcConnectionTubingDoubleElement createArcConnectionTubingDoubleElement();

	/**
	 * Returns a new object of class '<em>Arc90 Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Arc90 Element</em>'.
	 * @generated
	 */
	Arc90Element createArc90Element();

	/**
	 * Returns a new object of class '<em>Heat Pump Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Heat Pump Element</em>'.
	 * @generated
	 */
	HeatPumpElement createHeatPumpElement();

	/**
	 * Returns a new object of class '<em>Nipple Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Nipple Element</em>'.
	 * @generated
	 */
	NippleElement createNippleElement();

	/**
	 * Returns a new object of class '<em>Silencer Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Silencer Element</em>'.
	 * @generated
	 */
	SilencerElement createSilencerElement();

	/**
	 * Returns a new object of class '<em>Adapter Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Adapter Element</em>'.
	 * @generated
	 */
	AdapterElement createAdapterElement();

	/**
	 * Returns a new object of class '<em>Barrier Ceiling Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Barrier Ceiling Element</em>'.
	 * @generated
	 */
	BarrierCeilingElement createBarrierCeilingElement();

	/**
	 * Returns a new object of class '<em>Fan Connection Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Fan Connection Element</em>'.
	 * @generated
	 */
	FanConnectionElement createFanConnectionElement();

	/**
	 * Returns a new object of class '<em>Cold Smoke Blocker Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Cold Smoke Blocker Element</em>'.
	 * @generated
	 */
	ColdSmokeBlockerElement createColdSmokeBlockerElement();

	/**
	 * Returns a new object of class '<em>Compact Device Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Compact Device Element</em>'.
	 * @generated
	 */
	CompactDeviceElement createCompactDeviceElement();

	/**
	 * Returns a new object of class '<em>Air Filter Box Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Filter Box Element</em>'.
	 * @generated
	 */
	AirFilterBoxElement createAirFilterBoxElement();

	/**
	 * Returns a new object of class '<em>Air Cooler Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Cooler Element</em>'.
	 * @generated
	 */
	AirCoolerElement createAirCoolerElement();

	/**
	 * Returns a new object of class '<em>Air Heater Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Heater Element</em>'.
	 * @generated
	 */
	AirHeaterElement createAirHeaterElement();

	/**
	 * Returns a new object of class '<em>Air Diffuser Cap Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Diffuser Cap Element</em>'.
	 * @generated
	 */
	AirDiffuserCapElement createAirDiffuserCapElement();

	/**
	 * Returns a new object of class '<em>Air Diffuser In Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Diffuser In Element</em>'.
	 * @generated
	 */
	AirDiffuserInElement createAirDiffuserInElement();

	/**
	 * Returns a new object of class '<em>Air Diffuser TPiece Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Diffuser TPiece Element</em>'.
	 * @generated
	 */
	AirDiffuserTPieceElement createAirDiffuserTPieceElement();

	/**
	 * Returns a new object of class '<em>Airclean Single Pipe Fan Element</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Airclean Single Pipe Fan Element</em>'.
	 * @generated
	 */
	AircleanSinglePipeFanElement createAircleanSinglePipeFanElement();

	/**
	 * Returns a new object of class '<em>Air Diffuser Null Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Diffuser Null Element</em>'.
	 * @generated
	 */
	AirDiffuserNullElement createAirDiffuserNullElement();

	/**
	 * Returns a new object of class '<em>Air Diffuser Out Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Air Diffuser Out Element</em>'.
	 * @generated
	 */
	AirDiffuserOutElement createAirDiffuserOutElement();

	/**
	 * Returns a new object of class '<em>Barrier Wall Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Barrier Wall Element</em>'.
	 * @generated
	 */
	BarrierWallElement createBarrierWallElement();

	/**
	 * Returns a new object of class '<em>Outlet Valve Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Outlet Valve Element</em>'.
	 * @generated
	 */
	OutletValveElement createOutletValveElement();

	/**
	 * Returns a new object of class '<em>Inlet Valve Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Inlet Valve Element</em>'.
	 * @generated
	 */
	InletValveElement createInletValveElement();

	/**
	 * Returns a new object of class '<em>Wall Built In Part Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Wall Built In Part Element</em>'.
	 * @generated
	 */
	WallBuiltInPartElement createWallBuiltInPartElement();

	/**
	 * Returns a new object of class '<em>Supply Air Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Supply Air Element</em>'.
	 * @generated
	 */
	SupplyAirElement createSupplyAirElement();

	/**
	 * Returns a new object of class '<em>Overflow Device Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Overflow Device Element</em>'.
	 * @generated
	 */
	OverflowDeviceElement createOverflowDeviceElement();

	/**
	 * Returns a new object of class '<em>Project Blower Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Project Blower Element</em>'.
	 * @generated
	 */
	ProjectBlowerElement createProjectBlowerElement();

	/**
	 * Returns a new object of class '<em>Project Single Pipe Fan Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Project Single Pipe Fan Element</em>'.
	 * @generated
	 */
	ProjectSinglePipeFanElement createProjectSinglePipeFanElement();

	/**
	 * Returns a new object of class '<em>Project Exhaust Hood Element</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Project Exhaust Hood Element</em>'.
	 * @generated
	 */
	ProjectExhaustHoodElement createProjectExhaustHoodElement();

	/**
	 * Returns a new object of class '<em>Text Element</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Text Element</em>'.
	 * @generated
	 */
	TextElement createTextElement();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	StranddataPackage getStranddataPackage();

} // StranddataFactory
