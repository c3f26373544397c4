/*
 * Builds objects of the strand data model for EMF. create maps an EClass's classifier ID to one of
 * the typed create methods, and each of those constructs the matching Impl class and returns it
 * through its model interface. createFromString and convertToString do the same kind of dispatch
 * for the two data types, and leave the actual text conversion to the EFactoryImpl superclass.
 * init returns the factory found in the global EPackage registry under the package's namespace
 * URI, or else a new instance, so callers going through init share the registered factory whenever
 * one exists. Beyond what EFactoryImpl itself keeps, such as the EPackage read by
 * getStranddataPackage, the class holds no state.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.stranddata.AdapterElement;
import com.elralor.elralor3.model.stranddata.AirCoolerElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserCapElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserInElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserNullElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserOutElement;
import com.elralor.elralor3.model.stranddata.AirDiffuserTPieceElement;
import com.elralor.elralor3.model.stranddata.AirFilterBoxElement;
import com.elralor.elralor3.model.stranddata.AirHeaterElement;
import com.elralor.elralor3.model.stranddata.AircleanSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.Arc45Element;
import com.elralor.elralor3.model.stranddata.Arc90Element;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class StranddataFactoryImpl extends EFactoryImpl implements StranddataFactory {
	public BaseElement[] createComponentArrayFromString(EDataType eDataType, String initialValue) {
		return new BaseElement[0];
	}

	public String convertComponentArrayToString(EDataType eDataType, Object instanceValue) {
		return "testwtf";
	}

	/**
	 * Creates the default factory implementation.
	 */
	public static StranddataFactory init() {
		// The lookup sits inside try so that any exception is logged and turned into the fallback
		// below instead of reaching the caller. That includes a ClassCastException, raised when
		// the registered factory is not a StranddataFactory.
		try {
			// Looks the factory up by the package's namespace URI. When nothing is registered
			// under that URI the result is null, and the check below handles that case.
			StranddataFactory theStranddataFactory = (StranddataFactory)EPackage.Registry.INSTANCE.getEFactory("http://limot.de/elralor-2.0/stranddata/1.0");
			if (theStranddataFactory != null) {
				return theStranddataFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when no factory was registered and when the lookup threw. The new instance
		// is not put into the registry here, so each call that ends here yields a separate
		// factory.
		return new StranddataFactoryImpl();
	}

	/**
	 * Dispatch compares only the integer classifier ID, so the EClass must come from
	 * StranddataPackage. An EClass from another package whose ID equals one of these constants
	 * would still get the object of that case. For example, an EClass whose getClassifierID()
	 * equals StranddataPackage.TUBING_ELEMENT yields a new TubingElementImpl.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			// Connection and HasSupplies are built here alongside the element types. Every case
			// returns a newly constructed object from the matching typed method.
			case StranddataPackage.CONNECTION: return createConnection();
			case StranddataPackage.HAS_SUPPLIES: return createHasSupplies();
			case StranddataPackage.ADAPTER_ELEMENT: return createAdapterElement();
			case StranddataPackage.AIR_DIFFUSER_CAP_ELEMENT: return createAirDiffuserCapElement();
			case StranddataPackage.AIR_DIFFUSER_IN_ELEMENT: return createAirDiffuserInElement();
			case StranddataPackage.AIR_DIFFUSER_NULL_ELEMENT: return createAirDiffuserNullElement();
			case StranddataPackage.AIR_DIFFUSER_OUT_ELEMENT: return createAirDiffuserOutElement();
			case StranddataPackage.AIR_DIFFUSER_TPIECE_ELEMENT: return createAirDiffuserTPieceElement();
			case StranddataPackage.AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT: return createAircleanSinglePipeFanElement();
			case StranddataPackage.AIR_COOLER_ELEMENT: return createAirCoolerElement();
			case StranddataPackage.AIR_FILTER_BOX_ELEMENT: return createAirFilterBoxElement();
			case StranddataPackage.AIR_HEATER_ELEMENT: return createAirHeaterElement();
			case StranddataPackage.ARC90_ELEMENT: return createArc90Element();
			case StranddataPackage.ARC45_ELEMENT: return createArc45Element();
			case StranddataPackage.ARC_CONNECTION_TUBING_ELEMENT: return createArcConnectionTubingElement();
			case StranddataPackage.ARC_CONNECTION_TUBING_DOUBLE_ELEMENT: return createArcConnectionTubingDoubleElement();
			case StranddataPackage.BARRIER_CEILING_ELEMENT: return createBarrierCeilingElement();
			case StranddataPackage.BARRIER_WALL_ELEMENT: return createBarrierWallElement();
			case StranddataPackage.BLOWER_ELEMENT: return createBlowerElement();
			case StranddataPackage.BLOW_OUT_ELEMENT: return createBlowOutElement();
			case StranddataPackage.CLEANOUT_ELEMENT: return createCleanoutElement();
			case StranddataPackage.COLD_SMOKE_BLOCKER_ELEMENT: return createColdSmokeBlockerElement();
			case StranddataPackage.COMPACT_DEVICE_ELEMENT: return createCompactDeviceElement();
			case StranddataPackage.CONNECTION_TUBING_ELEMENT: return createConnectionTubingElement();
			case StranddataPackage.DOUBLE_CONNECTION_TUBING_ELEMENT: return createDoubleConnectionTubingElement();
			case StranddataPackage.EVAPORATOR_ELEMENT: return createEvaporatorElement();
			case StranddataPackage.FAN_CONNECTION_ELEMENT: return createFanConnectionElement();
			case StranddataPackage.FLOOR_CEILING_ELEMENT: return createFloorCeilingElement();
			case StranddataPackage.HEAT_EXCHANGER_CENTRAL_CENTRAL_ELEMENT: return createHeatExchangerCentralCentralElement();
			case StranddataPackage.HEAT_EXCHANGER_DECENTRAL_CENTRAL_ELEMENT: return createHeatExchangerDecentralCentralElement();
			case StranddataPackage.HEAT_PUMP_ELEMENT: return createHeatPumpElement();
			case StranddataPackage.INLET_CAP_ELEMENT: return createInletCapElement();
			case StranddataPackage.INLET_VALVE_ELEMENT: return createInletValveElement();
			case StranddataPackage.NIPPLE_ELEMENT: return createNippleElement();
			case StranddataPackage.OUTLET_CAP_ELEMENT: return createOutletCapElement();
			case StranddataPackage.OUTLET_VALVE_ELEMENT: return createOutletValveElement();
			case StranddataPackage.OUTSIDE_VENT_IN_ELEMENT: return createOutsideVentInElement();
			case StranddataPackage.OVERFLOW_DEVICE_ELEMENT: return createOverflowDeviceElement();
			case StranddataPackage.PROJECT_BLOWER_ELEMENT: return createProjectBlowerElement();
			case StranddataPackage.PROJECT_SINGLE_PIPE_FAN_ELEMENT: return createProjectSinglePipeFanElement();
			case StranddataPackage.PROJECT_EXHAUST_HOOD_ELEMENT: return createProjectExhaustHoodElement();
			case StranddataPackage.SILENCER_ELEMENT: return createSilencerElement();
			case StranddataPackage.SINGLE_PIPE_FAN_ELEMENT: return createSinglePipeFanElement();
			case StranddataPackage.EXHAUST_HOOD_ELEMENT: return createExhaustHoodElement();
			case StranddataPackage.SUPPLY_AIR_ELEMENT: return createSupplyAirElement();
			case StranddataPackage.TEXT_ELEMENT: return createTextElement();
			case StranddataPackage.TUBING_ELEMENT: return createTubingElement();
			case StranddataPackage.TPIECE_ELEMENT: return createTPieceElement();
			case StranddataPackage.WALL_BUILT_IN_PART_ELEMENT: return createWallBuiltInPartElement();
			// createSuppliesAmount is declared to return Map.Entry, so its result must be cast to
			// fit create's EObject return type. The cast succeeds only because the
			// SuppliesAmountImpl instance is also an EObject.
			case StranddataPackage.SUPPLIES_AMOUNT: return (EObject)createSuppliesAmount();
			default:
				// Any classifier ID without a case ends here. The EClass's name goes into the
				// message so the rejected classifier can be identified.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only the VISITOR and COMPONENT_DESCRIPTOR data types are accepted. Each goes to its typed
	 * helper, which calls EFactoryImpl.createFromString, so the accepted string format is whatever
	 * that superclass method supports for the data type's instance class.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case StranddataPackage.VISITOR:
				return createVisitorFromString(eDataType, initialValue);
			case StranddataPackage.COMPONENT_DESCRIPTOR:
				return createComponentDescriptorFromString(eDataType, initialValue);
			default:
				// A data type of another package, or one of this package without a case above, is
				// rejected with its name in the message instead of reaching the superclass
				// conversion.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirror of createFromString. The same two data types are dispatched to helpers that call
	 * EFactoryImpl.convertToString, so a value converted here can be read back through
	 * createFromString with the same EDataType.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case StranddataPackage.VISITOR:
				return convertVisitorToString(eDataType, instanceValue);
			case StranddataPackage.COMPONENT_DESCRIPTOR:
				return convertComponentDescriptorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method below builds its Impl with the no-argument constructor and returns
	 * it as the model interface, so callers only depend on the interfaces. create calls these same
	 * methods, so the reflective path and direct calls yield the same kind of object.
	 */
	public Connection createConnection() {
		ConnectionImpl connection = new ConnectionImpl();
		return connection;
	}

	/**
	 * HasSupplies gets its own Impl and can be created on its own through create with
	 * HAS_SUPPLIES, not only as part of an element.
	 */
	public HasSupplies createHasSupplies() {
		HasSuppliesImpl hasSupplies = new HasSuppliesImpl();
		return hasSupplies;
	}

	public SinglePipeFanElement createSinglePipeFanElement() {
		SinglePipeFanElementImpl singlePipeFanElement = new SinglePipeFanElementImpl();
		return singlePipeFanElement;
	}

	public ExhaustHoodElement createExhaustHoodElement() {
		ExhaustHoodElementImpl exhaustHoodElement = new ExhaustHoodElementImpl();
		return exhaustHoodElement;
	}

	public BlowerElement createBlowerElement() {
		BlowerElementImpl blowerElement = new BlowerElementImpl();
		return blowerElement;
	}

	public TubingElement createTubingElement() {
		TubingElementImpl tubingElement = new TubingElementImpl();
		return tubingElement;
	}

	/**
	 * ConnectionTubing and DoubleConnectionTubing are built from separate Impl classes, so create
	 * returns different types for CONNECTION_TUBING_ELEMENT and DOUBLE_CONNECTION_TUBING_ELEMENT.
	 */
	public ConnectionTubingElement createConnectionTubingElement() {
		ConnectionTubingElementImpl connectionTubingElement = new ConnectionTubingElementImpl();
		return connectionTubingElement;
	}

	public DoubleConnectionTubingElement createDoubleConnectionTubingElement() {
		DoubleConnectionTubingElementImpl doubleConnectionTubingElement = new DoubleConnectionTubingElementImpl();
		return doubleConnectionTubingElement;
	}

	public EvaporatorElement createEvaporatorElement() {
		EvaporatorElementImpl evaporatorElement = new EvaporatorElementImpl();
		return evaporatorElement;
	}

	public FloorCeilingElement createFloorCeilingElement() {
		FloorCeilingElementImpl floorCeilingElement = new FloorCeilingElementImpl();
		return floorCeilingElement;
	}

	/**
	 * The two heat exchanger variants each have their own Impl class, and create selects between
	 * them by classifier ID alone.
	 */
	public HeatExchangerCentralCentralElement createHeatExchangerCentralCentralElement() {
		HeatExchangerCentralCentralElementImpl heatExchangerCentralCentralElement = new HeatExchangerCentralCentralElementImpl();
		return heatExchangerCentralCentralElement;
	}

	public HeatExchangerDecentralCentralElement createHeatExchangerDecentralCentralElement() {
		HeatExchangerDecentralCentralElementImpl heatExchangerDecentralCentralElement = new HeatExchangerDecentralCentralElementImpl();
		return heatExchangerDecentralCentralElement;
	}

	public OutletCapElement createOutletCapElement() {
		OutletCapElementImpl outletCapElement = new OutletCapElementImpl();
		return outletCapElement;
	}

	public InletCapElement createInletCapElement() {
		InletCapElementImpl inletCapElement = new InletCapElementImpl();
		return inletCapElement;
	}

	public BlowOutElement createBlowOutElement() {
		BlowOutElementImpl blowOutElement = new BlowOutElementImpl();
		return blowOutElement;
	}

	public OutsideVentInElement createOutsideVentInElement() {
		OutsideVentInElementImpl outsideVentInElement = new OutsideVentInElementImpl();
		return outsideVentInElement;
	}

	public TPieceElement createTPieceElement() {
		TPieceElementImpl tPieceElement = new TPieceElementImpl();
		return tPieceElement;
	}

	public CleanoutElement createCleanoutElement() {
		CleanoutElementImpl cleanoutElement = new CleanoutElementImpl();
		return cleanoutElement;
	}

	public Arc45Element createArc45Element() {
		Arc45ElementImpl arc45Element = new Arc45ElementImpl();
		return arc45Element;
	}

	/**
	 * The arc connection tubing variants are separate from the plain ConnectionTubingElement, each
	 * with its own Impl class.
	 */
	public ArcConnectionTubingElement createArcConnectionTubingElement() {
		ArcConnectionTubingElementImpl arcConnectionTubingElement = new ArcConnectionTubingElementImpl();
		return arcConnectionTubingElement;
	}

	public ArcConnectionTubingDoubleElement createArcConnectionTubingDoubleElement() {
		ArcConnectionTubingDoubleElementImpl arcConnectionTubingDoubleElement = new ArcConnectionTubingDoubleElementImpl();
		return arcConnectionTubingDoubleElement;
	}

	public Arc90Element createArc90Element() {
		Arc90ElementImpl arc90Element = new Arc90ElementImpl();
		return arc90Element;
	}

	public HeatPumpElement createHeatPumpElement() {
		HeatPumpElementImpl heatPumpElement = new HeatPumpElementImpl();
		return heatPumpElement;
	}

	public NippleElement createNippleElement() {
		NippleElementImpl nippleElement = new NippleElementImpl();
		return nippleElement;
	}

	public SilencerElement createSilencerElement() {
		SilencerElementImpl silencerElement = new SilencerElementImpl();
		return silencerElement;
	}

	public AdapterElement createAdapterElement() {
		AdapterElementImpl adapterElement = new AdapterElementImpl();
		return adapterElement;
	}

	public BarrierCeilingElement createBarrierCeilingElement() {
		BarrierCeilingElementImpl barrierCeilingElement = new BarrierCeilingElementImpl();
		return barrierCeilingElement;
	}

	public FanConnectionElement createFanConnectionElement() {
		FanConnectionElementImpl fanConnectionElement = new FanConnectionElementImpl();
		return fanConnectionElement;
	}

	public ColdSmokeBlockerElement createColdSmokeBlockerElement() {
		ColdSmokeBlockerElementImpl coldSmokeBlockerElement = new ColdSmokeBlockerElementImpl();
		return coldSmokeBlockerElement;
	}

	public CompactDeviceElement createCompactDeviceElement() {
		CompactDeviceElementImpl compactDeviceElement = new CompactDeviceElementImpl();
		return compactDeviceElement;
	}

	public AirFilterBoxElement createAirFilterBoxElement() {
		AirFilterBoxElementImpl airFilterBoxElement = new AirFilterBoxElementImpl();
		return airFilterBoxElement;
	}

	public AirCoolerElement createAirCoolerElement() {
		AirCoolerElementImpl airCoolerElement = new AirCoolerElementImpl();
		return airCoolerElement;
	}

	public AirHeaterElement createAirHeaterElement() {
		AirHeaterElementImpl airHeaterElement = new AirHeaterElementImpl();
		return airHeaterElement;
	}

	/**
	 * The air diffuser variants (cap, in, T-piece, null, out) each map to their own Impl class.
	 * Adding a new variant means adding a case in create as well as a method here.
	 */
	public AirDiffuserCapElement createAirDiffuserCapElement() {
		AirDiffuserCapElementImpl airDiffuserCapElement = new AirDiffuserCapElementImpl();
		return airDiffuserCapElement;
	}

	public AirDiffuserInElement createAirDiffuserInElement() {
		AirDiffuserInElementImpl airDiffuserInElement = new AirDiffuserInElementImpl();
		return airDiffuserInElement;
	}

	public AirDiffuserTPieceElement createAirDiffuserTPieceElement() {
		AirDiffuserTPieceElementImpl airDiffuserTPieceElement = new AirDiffuserTPieceElementImpl();
		return airDiffuserTPieceElement;
	}

	public AircleanSinglePipeFanElement createAircleanSinglePipeFanElement() {
		AircleanSinglePipeFanElementImpl aircleanSinglePipeFanElement = new AircleanSinglePipeFanElementImpl();
		return aircleanSinglePipeFanElement;
	}

	public AirDiffuserNullElement createAirDiffuserNullElement() {
		AirDiffuserNullElementImpl airDiffuserNullElement = new AirDiffuserNullElementImpl();
		return airDiffuserNullElement;
	}

	public AirDiffuserOutElement createAirDiffuserOutElement() {
		AirDiffuserOutElementImpl airDiffuserOutElement = new AirDiffuserOutElementImpl();
		return airDiffuserOutElement;
	}

	public BarrierWallElement createBarrierWallElement() {
		BarrierWallElementImpl barrierWallElement = new BarrierWallElementImpl();
		return barrierWallElement;
	}

	public OutletValveElement createOutletValveElement() {
		OutletValveElementImpl outletValveElement = new OutletValveElementImpl();
		return outletValveElement;
	}

	public InletValveElement createInletValveElement() {
		InletValveElementImpl inletValveElement = new InletValveElementImpl();
		return inletValveElement;
	}

	public WallBuiltInPartElement createWallBuiltInPartElement() {
		WallBuiltInPartElementImpl wallBuiltInPartElement = new WallBuiltInPartElementImpl();
		return wallBuiltInPartElement;
	}

	/**
	 * Returns the entry as Map.Entry keyed by Supplies with an Integer value. That return type is
	 * why create must cast the result to EObject.
	 */
	public Map.Entry<Supplies, Integer> createSuppliesAmount() {
		SuppliesAmountImpl suppliesAmount = new SuppliesAmountImpl();
		return suppliesAmount;
	}

	public SupplyAirElement createSupplyAirElement() {
		SupplyAirElementImpl supplyAirElement = new SupplyAirElementImpl();
		return supplyAirElement;
	}

	public OverflowDeviceElement createOverflowDeviceElement() {
		OverflowDeviceElementImpl overflowDeviceElement = new OverflowDeviceElementImpl();
		return overflowDeviceElement;
	}

	/**
	 * The Project variants use their own Impl classes, distinct from BlowerElementImpl,
	 * SinglePipeFanElementImpl and ExhaustHoodElementImpl. So PROJECT_BLOWER_ELEMENT and
	 * BLOWER_ELEMENT produce objects of different types.
	 */
	public ProjectBlowerElement createProjectBlowerElement() {
		ProjectBlowerElementImpl projectBlowerElement = new ProjectBlowerElementImpl();
		return projectBlowerElement;
	}

	public ProjectSinglePipeFanElement createProjectSinglePipeFanElement() {
		ProjectSinglePipeFanElementImpl projectSinglePipeFanElement = new ProjectSinglePipeFanElementImpl();
		return projectSinglePipeFanElement;
	}

	public ProjectExhaustHoodElement createProjectExhaustHoodElement() {
		ProjectExhaustHoodElementImpl projectExhaustHoodElement = new ProjectExhaustHoodElementImpl();
		return projectExhaustHoodElement;
	}

	/**
	 * TextElement is created like the other elements and is reached through create by
	 * TEXT_ELEMENT.
	 */
	public TextElement createTextElement() {
		TextElementImpl textElement = new TextElementImpl();
		return textElement;
	}

	/**
	 * Casts the superclass result to BaseElementVisitor. If the string converts to an object of
	 * another type the cast throws ClassCastException, and a null result passes through the cast
	 * unchanged.
	 */
	public BaseElementVisitor createVisitorFromString(EDataType eDataType, String initialValue) {
		return (BaseElementVisitor)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Delegates to the superclass conversion with the same data type. The visitor value is turned
	 * into a string by whatever EFactoryImpl does for that data type's instance class.
	 */
	public String convertVisitorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Same pattern as the visitor helper: the superclass result is cast to ComponentDescriptor, so
	 * a result of another type throws ClassCastException.
	 */
	public ComponentDescriptor createComponentDescriptorFromString(EDataType eDataType, String initialValue) {
		return (ComponentDescriptor)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Delegates to the superclass conversion, so the output is what EFactoryImpl.convertToString
	 * produces for the ComponentDescriptor data type.
	 */
	public String convertComponentDescriptorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Returns the EPackage held by EFactoryImpl, cast to StranddataPackage. The cast requires that
	 * the package set on this factory is the strand data package.
	 */
	public StranddataPackage getStranddataPackage() {
		return (StranddataPackage)getEPackage();
	}

	/**
	 * Reads the static package instance directly, so it needs no factory instance and does not use
	 * the package held by this factory. It is marked deprecated, and getStranddataPackage is the
	 * instance alternative.
	 */
	@Deprecated
	public static StranddataPackage getPackage() {
		return StranddataPackage.eINSTANCE;
	}

} //StranddataFactoryImpl
