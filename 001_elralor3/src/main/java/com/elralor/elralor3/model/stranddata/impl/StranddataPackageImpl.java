/*
 * Builds and registers the Ecore metamodel for strand data: one EClass for each strand element
 * kind, plus the Connection and supplies-entry classes and two data types that wrap Java classes.
 * init() is the entry point. It reuses or creates the single package object, then runs a two-phase
 * setup together with the project data package. In the first phase, createPackageContents() makes
 * every class, feature and data type with numeric IDs. In the second, initializePackageContents()
 * names them and wires type parameters, supertypes, bounds, defaults and operations against the
 * master and project data packages. The getters read the fields and feature lists that the first
 * phase fills, and the frozen package ends up in the global package registry.
 */
package com.elralor.elralor3.model.stranddata.impl;

import com.elralor.elralor3.masterdata.model.components.ComponentDescriptor;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.projectdata.ProjectdataPackage;
import com.elralor.elralor3.model.stranddata.AbstractAirDiffuserElement;
import com.elralor.elralor3.model.stranddata.AbstractHeatExchangerElement;
import com.elralor.elralor3.model.stranddata.AbstractTubingElement;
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
import com.elralor.elralor3.model.stranddata.ArcAbstractElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingDoubleElement;
import com.elralor.elralor3.model.stranddata.ArcConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.BarrierCeilingElement;
import com.elralor.elralor3.model.stranddata.BarrierWallElement;
import com.elralor.elralor3.model.stranddata.BaseElement;
import com.elralor.elralor3.model.stranddata.BlowOutElement;
import com.elralor.elralor3.model.stranddata.BlowerElement;
import com.elralor.elralor3.model.stranddata.BuiltInPartElement;
import com.elralor.elralor3.model.stranddata.CapElement;
import com.elralor.elralor3.model.stranddata.CleanoutElement;
import com.elralor.elralor3.model.stranddata.ColdSmokeBlockerElement;
import com.elralor.elralor3.model.stranddata.CompactDeviceElement;
import com.elralor.elralor3.model.stranddata.Connection;
import com.elralor.elralor3.model.stranddata.ConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.DisplayableAsStraightElement;
import com.elralor.elralor3.model.stranddata.DoubleConnectionTubingElement;
import com.elralor.elralor3.model.stranddata.EvaporatorElement;
import com.elralor.elralor3.model.stranddata.ExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.FanConnectionElement;
import com.elralor.elralor3.model.stranddata.FanElement;
import com.elralor.elralor3.model.stranddata.FlippableElement;
import com.elralor.elralor3.model.stranddata.FloorCeilingElement;
import com.elralor.elralor3.model.stranddata.HasSupplies;
import com.elralor.elralor3.model.stranddata.HeatExchangerCentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatExchangerDecentralCentralElement;
import com.elralor.elralor3.model.stranddata.HeatPumpElement;
import com.elralor.elralor3.model.stranddata.InElement;
import com.elralor.elralor3.model.stranddata.InOutElement;
import com.elralor.elralor3.model.stranddata.InletCapElement;
import com.elralor.elralor3.model.stranddata.InletValveElement;
import com.elralor.elralor3.model.stranddata.NippleElement;
import com.elralor.elralor3.model.stranddata.OutElement;
import com.elralor.elralor3.model.stranddata.OutletCapElement;
import com.elralor.elralor3.model.stranddata.OutletValveElement;
import com.elralor.elralor3.model.stranddata.OutsideVentInElement;
import com.elralor.elralor3.model.stranddata.OverflowDeviceElement;
import com.elralor.elralor3.model.stranddata.ProjectBlowerElement;
import com.elralor.elralor3.model.stranddata.ProjectExhaustHoodElement;
import com.elralor.elralor3.model.stranddata.ProjectFanElement;
import com.elralor.elralor3.model.stranddata.ProjectSinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.SilencerElement;
import com.elralor.elralor3.model.stranddata.SinglePipeFanElement;
import com.elralor.elralor3.model.stranddata.StrandElement;
import com.elralor.elralor3.model.stranddata.StranddataFactory;
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;
import com.elralor.elralor3.model.visitors.BaseElementVisitor;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class StranddataPackageImpl extends EPackageImpl implements StranddataPackage {
	/**
	 * Each EClass and EDataType field below stays null until createPackageContents() fills it. The
	 * class getters return these fields directly and the feature getters index into their feature
	 * lists, so both need that method to have run first; before that they return null or fail.
	 */
	private EClass connectionEClass = null;

	private EClass baseElementEClass = null;

	private EClass hasSuppliesEClass = null;

	private EClass strandElementEClass = null;

	private EClass abstractAirDiffuserElementEClass = null;

	private EClass abstractHeatExchangerElementEClass = null;

	private EClass abstractTubingElementEClass = null;

	private EClass adapterElementEClass = null;

	private EClass airDiffuserCapElementEClass = null;

	private EClass airDiffuserInElementEClass = null;

	private EClass airDiffuserNullElementEClass = null;

	private EClass airDiffuserOutElementEClass = null;

	private EClass airDiffuserTPieceElementEClass = null;

	private EClass aircleanSinglePipeFanElementEClass = null;

	private EClass airCoolerElementEClass = null;

	private EClass airFilterBoxElementEClass = null;

	private EClass airHeaterElementEClass = null;

	private EClass arcAbstractElementEClass = null;

	private EClass arc90ElementEClass = null;

	private EClass arc45ElementEClass = null;

	private EClass arcConnectionTubingElementEClass = null;

	private EClass arcConnectionTubingDoubleElementEClass = null;

	private EClass barrierCeilingElementEClass = null;

	private EClass barrierWallElementEClass = null;

	private EClass blowerElementEClass = null;

	private EClass blowOutElementEClass = null;

	private EClass builtInPartElementEClass = null;

	private EClass capElementEClass = null;

	private EClass cleanoutElementEClass = null;

	private EClass coldSmokeBlockerElementEClass = null;

	private EClass compactDeviceElementEClass = null;

	private EClass connectionTubingElementEClass = null;

	private EClass displayableAsStraightElementEClass = null;

	private EClass doubleConnectionTubingElementEClass = null;

	private EClass evaporatorElementEClass = null;

	private EClass fanConnectionElementEClass = null;

	private EClass fanElementEClass = null;

	private EClass flippableElementEClass = null;

	private EClass floorCeilingElementEClass = null;

	private EClass heatExchangerCentralCentralElementEClass = null;

	private EClass heatExchangerDecentralCentralElementEClass = null;

	private EClass heatPumpElementEClass = null;

	private EClass inElementEClass = null;

	private EClass inOutElementEClass = null;

	private EClass inletCapElementEClass = null;

	private EClass inletValveElementEClass = null;

	private EClass nippleElementEClass = null;

	private EClass outElementEClass = null;

	private EClass outletCapElementEClass = null;

	private EClass outletValveElementEClass = null;

	private EClass outsideVentInElementEClass = null;

	private EClass overflowDeviceElementEClass = null;

	private EClass projectBlowerElementEClass = null;

	private EClass projectFanElementEClass = null;

	private EClass projectSinglePipeFanElementEClass = null;

	private EClass projectExhaustHoodElementEClass = null;

	private EClass silencerElementEClass = null;

	private EClass singlePipeFanElementEClass = null;

	private EClass exhaustHoodElementEClass = null;

	private EClass supplyAirElementEClass = null;

	private EClass textElementEClass = null;

	private EClass tubingElementEClass = null;

	private EClass tPieceElementEClass = null;

	private EClass wallBuiltInPartElementEClass = null;

	/**
	 * Metaclass whose instance class is Map.Entry, with a key reference and an Integer value.
	 * HasSupplies.supplies contains instances of it, and under the Ecore map-entry convention that
	 * makes the feature a map from master-data supplies to counts.
	 */
	private EClass suppliesAmountEClass = null;

	/**
	 * Data type wrapping BaseElementVisitor; it is the type of the visitor parameter of the accept
	 * operation declared on BaseElement.
	 */
	private EDataType visitorEDataType = null;

	/**
	 * Data type wrapping ComponentDescriptor, registered under that name and marked serializable
	 * in initializePackageContents().
	 */
	private EDataType componentDescriptorEDataType = null;

	/**
	 * Private, so instances come only from init(). It hands the namespace URI and the factory
	 * singleton to EPackageImpl, which is where getStranddataFactory() later finds its factory.
	 */
	private StranddataPackageImpl() {
		super("http://limot.de/elralor-2.0/stranddata/1.0", StranddataFactory.eINSTANCE);
	}

	/**
	 * Set once init() has started. It is flipped before the contents are built, so a nested call
	 * to init() during setup returns the registry entry instead of building a second package.
	 */
	private static boolean isInited = false;

	static {
		// Load the master data package before this package is used
		MasterDataPackage.eINSTANCE.hashCode();
	}

	/**
	 * Creates, initializes and registers the package, or returns the registered one if that was already done.
	 */
	public static StranddataPackage init() {
		// Later calls skip all setup and look the package up in the registry by its namespace URI.
		// They therefore depend on the registry entry written at the end of the first call.
		if (isInited) return (StranddataPackage)EPackage.Registry.INSTANCE.getEPackage("http://limot.de/elralor-2.0/stranddata/1.0");

		// Obtain or create and register package
		Object registeredStranddataPackage = EPackage.Registry.INSTANCE.get("http://limot.de/elralor-2.0/stranddata/1.0");
		// The registry entry may be the package object itself or some other entry, such as a lazy
		// descriptor. Only an existing StranddataPackageImpl is reused; any other entry leads to a
		// fresh instance.
		StranddataPackageImpl theStranddataPackage = registeredStranddataPackage instanceof StranddataPackageImpl ? (StranddataPackageImpl)registeredStranddataPackage : new StranddataPackageImpl();

		// Marked before any content is built. The project data package is set up in the same pass
		// below, and if anything it touches calls init() again, the guard above returns early
		// instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		MasterDataPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://limot.de/elralor-2.0/projectdata/1.0");
		// Uses the registered project data package when the entry is already a package object;
		// otherwise it falls back to ProjectdataPackage.eINSTANCE. The two packages are built
		// together below rather than through separate init() calls.
		ProjectdataPackage theProjectdataPackage = (ProjectdataPackage)(registeredPackage instanceof ProjectdataPackage ? registeredPackage : ProjectdataPackage.eINSTANCE);

		// Create package meta-data objects
		theStranddataPackage.createPackageContents();
		// All classes and features of both packages must exist before either initialization step
		// runs. This package's initialization looks up project data classes such as ProjectFan,
		// ProjectBlower and ProjectSinglePipeFan through their getters.
		theProjectdataPackage.createPackageContents();

		// Initialize created meta-data
		theStranddataPackage.initializePackageContents();
		// The second phase runs for both packages strictly after the first, so every getter used
		// while wiring types already finds its object.
		theProjectdataPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theStranddataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://limot.de/elralor-2.0/stranddata/1.0", theStranddataPackage);
		// freeze() has already run, so the returned package is marked read-only. The put replaces
		// whatever entry the registry held under this URI with the finished package.
		return theStranddataPackage;
	}

	public EClass getConnection() {
		return connectionEClass;
	}

	/**
	 * Feature getters index the class's own feature list, in the order createPackageContents()
	 * added them, not by the feature ID passed there. Connection has no supertypes, so its only
	 * reference, to, has both index 0 and ID 0.
	 */
	public EReference getConnection_To() {
		return (EReference)connectionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBaseElement() {
		return baseElementEClass;
	}

	/**
	 * BaseElement has no supertypes, so its nine features sit at indices 0 to 8 in creation order:
	 * number, description, flowSpeed, pressureLoss, innerDiameter, floor, airflow, deactivated,
	 * and then the componentReference reference at 8.
	 */
	public EAttribute getBaseElement_Number() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBaseElement_Description() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBaseElement_FlowSpeed() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBaseElement_PressureLoss() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBaseElement_InnerDiameter() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBaseElement_Floor() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBaseElement_Airflow() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBaseElement_Deactivated() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * The only reference among BaseElement's features. It points at a master-data Component and is
	 * set up as non-containment, so the element does not own that component.
	 */
	public EReference getBaseElement_ComponentReference() {
		return (EReference)baseElementEClass.getEStructuralFeatures().get(8);
	}

	public EClass getHasSupplies() {
		return hasSuppliesEClass;
	}

	/**
	 * HasSupplies has no supertypes either, so supplies has both local index 0 and feature ID 0.
	 */
	public EReference getHasSupplies_Supplies() {
		return (EReference)hasSuppliesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStrandElement() {
		return strandElementEClass;
	}

	public EClass getAbstractAirDiffuserElement() {
		return abstractAirDiffuserElementEClass;
	}

	/**
	 * Index 0 here, although createPackageContents() gave this reference feature ID 10. The
	 * inherited BaseElement features take IDs 0 to 8 and HasSupplies.supplies takes 9, so the own
	 * features start at ID 10 while the local list still starts at 0.
	 */
	public EReference getAbstractAirDiffuserElement_InternalConnections() {
		return (EReference)abstractAirDiffuserElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAbstractHeatExchangerElement() {
		return abstractHeatExchangerElementEClass;
	}

	/**
	 * Numbered like the air diffuser: IDs 0 to 9 are inherited from StrandElement and HasSupplies.
	 * The five own features, with IDs 10 to 14, are therefore found at local indices 0 to 4.
	 */
	public EReference getAbstractHeatExchangerElement_InternalConnections() {
		return (EReference)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Reads the blowers reference at index 1. This list's order must match the order of the
	 * createEReference and createEAttribute calls. If those calls were reordered, this getter and
	 * the ones below would return the wrong feature or fail the cast.
	 */
	public EReference getAbstractHeatExchangerElement_Blowers() {
		return (EReference)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAbstractHeatExchangerElement_InletFlowSpeed() {
		return (EAttribute)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAbstractHeatExchangerElement_InletPressureLoss() {
		return (EAttribute)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAbstractHeatExchangerElement_InletAirflow() {
		return (EAttribute)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(4);
	}

	public EClass getAbstractTubingElement() {
		return abstractTubingElementEClass;
	}

	/**
	 * Tubing elements inherit IDs 0 to 8 from StrandElement and ID 9 from
	 * InOutElement.internalConnections. So length, displayedLength and fixedDiameter carry IDs 10
	 * to 12 but live at indices 0 to 2.
	 */
	public EAttribute getAbstractTubingElement_Length() {
		return (EAttribute)abstractTubingElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAbstractTubingElement_DisplayedLength() {
		return (EAttribute)abstractTubingElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAbstractTubingElement_FixedDiameter() {
		return (EAttribute)abstractTubingElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAdapterElement() {
		return adapterElementEClass;
	}

	/**
	 * AdapterElement extends BuiltInPartElement, which brings StrandElement's nine features plus
	 * InOutElement's internalConnections. That leaves IDs 10 and 11 for innerDiameterOut and
	 * implicit, at indices 0 and 1.
	 */
	public EAttribute getAdapterElement_InnerDiameterOut() {
		return (EAttribute)adapterElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAdapterElement_Implicit() {
		return (EAttribute)adapterElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAirDiffuserCapElement() {
		return airDiffuserCapElementEClass;
	}

	public EReference getAirDiffuserCapElement_InternalConnections() {
		return (EReference)airDiffuserCapElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAirDiffuserInElement() {
		return airDiffuserInElementEClass;
	}

	public EClass getAirDiffuserNullElement() {
		return airDiffuserNullElementEClass;
	}

	public EReference getAirDiffuserNullElement_InternalConnections() {
		return (EReference)airDiffuserNullElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAirDiffuserOutElement() {
		return airDiffuserOutElementEClass;
	}

	public EClass getAirDiffuserTPieceElement() {
		return airDiffuserTPieceElementEClass;
	}

	public EClass getAircleanSinglePipeFanElement() {
		return aircleanSinglePipeFanElementEClass;
	}

	public EReference getAircleanSinglePipeFanElement_InternalConnections() {
		return (EReference)aircleanSinglePipeFanElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAirCoolerElement() {
		return airCoolerElementEClass;
	}

	public EClass getAirFilterBoxElement() {
		return airFilterBoxElementEClass;
	}

	public EClass getAirHeaterElement() {
		return airHeaterElementEClass;
	}

	public EClass getArcAbstractElement() {
		return arcAbstractElementEClass;
	}

	public EClass getArc90Element() {
		return arc90ElementEClass;
	}

	public EClass getArc45Element() {
		return arc45ElementEClass;
	}

	public EClass getArcConnectionTubingElement() {
		return arcConnectionTubingElementEClass;
	}

	public EClass getArcConnectionTubingDoubleElement() {
		return arcConnectionTubingDoubleElementEClass;
	}

	public EClass getBarrierCeilingElement() {
		return barrierCeilingElementEClass;
	}

	public EClass getBarrierWallElement() {
		return barrierWallElementEClass;
	}

	public EClass getBlowerElement() {
		return blowerElementEClass;
	}

	public EReference getBlowerElement_InternalConnections() {
		return (EReference)blowerElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * linkedWith is the blower's second own feature. It points at a heat exchanger but is set up
	 * with no opposite, so Ecore does not keep it in step with that exchanger's blowers list.
	 */
	public EReference getBlowerElement_LinkedWith() {
		return (EReference)blowerElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBlowOutElement() {
		return blowOutElementEClass;
	}

	public EClass getBuiltInPartElement() {
		return builtInPartElementEClass;
	}

	public EClass getCapElement() {
		return capElementEClass;
	}

	public EReference getCapElement_InternalConnections() {
		return (EReference)capElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCleanoutElement() {
		return cleanoutElementEClass;
	}

	public EClass getColdSmokeBlockerElement() {
		return coldSmokeBlockerElementEClass;
	}

	public EClass getCompactDeviceElement() {
		return compactDeviceElementEClass;
	}

	public EClass getConnectionTubingElement() {
		return connectionTubingElementEClass;
	}

	public EClass getDisplayableAsStraightElement() {
		return displayableAsStraightElementEClass;
	}

	/**
	 * DisplayableAsStraightElement extends only BaseElement, so displayedStraight has ID 9 and
	 * local index 0.
	 */
	public EAttribute getDisplayableAsStraightElement_DisplayedStraight() {
		return (EAttribute)displayableAsStraightElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDoubleConnectionTubingElement() {
		return doubleConnectionTubingElementEClass;
	}

	public EClass getEvaporatorElement() {
		return evaporatorElementEClass;
	}

	public EClass getFanConnectionElement() {
		return fanConnectionElementEClass;
	}

	/**
	 * FanConnectionElement's supertypes are BuiltInPartElement, FlippableElement and
	 * DisplayableAsStraightElement, in that order. BaseElement's features are shared, so IDs run 0
	 * to 8 for them, 9 for internalConnections, 10 for flipped and 11 for displayedStraight. That
	 * leaves 12 for innerDiameterOut, which this getter still finds at index 0.
	 */
	public EAttribute getFanConnectionElement_InnerDiameterOut() {
		return (EAttribute)fanConnectionElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFanElement() {
		return fanElementEClass;
	}

	public EClass getFlippableElement() {
		return flippableElementEClass;
	}

	/**
	 * FlippableElement extends only BaseElement, so flipped has ID 9 at index 0. In classes that
	 * mix it in, its ID depends on where it sits in the supertype list: 9 in TPieceElement, 10 in
	 * FanConnectionElement.
	 */
	public EAttribute getFlippableElement_Flipped() {
		return (EAttribute)flippableElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFloorCeilingElement() {
		return floorCeilingElementEClass;
	}

	public EClass getHeatExchangerCentralCentralElement() {
		return heatExchangerCentralCentralElementEClass;
	}

	public EClass getHeatExchangerDecentralCentralElement() {
		return heatExchangerDecentralCentralElementEClass;
	}

	public EClass getHeatPumpElement() {
		return heatPumpElementEClass;
	}

	/**
	 * HeatPumpElement inherits internalConnections at ID 9 and supplies at ID 10. So
	 * tichelmannCount and tichelmannTubingLength take IDs 11 and 12, at indices 0 and 1.
	 */
	public EAttribute getHeatPumpElement_TichelmannCount() {
		return (EAttribute)heatPumpElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getHeatPumpElement_TichelmannTubingLength() {
		return (EAttribute)heatPumpElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInElement() {
		return inElementEClass;
	}

	public EClass getInOutElement() {
		return inOutElementEClass;
	}

	public EReference getInOutElement_InternalConnections() {
		return (EReference)inOutElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInletCapElement() {
		return inletCapElementEClass;
	}

	public EClass getInletValveElement() {
		return inletValveElementEClass;
	}

	/**
	 * The first own feature of InletValveElement. IDs 0 to 8 come from StrandElement and 9 from
	 * HasSupplies, since OutElement adds no features, so plannedAirFlow has ID 10.
	 */
	public EAttribute getInletValveElement_PlannedAirFlow() {
		return (EAttribute)inletValveElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * internalConnections is created after plannedAirFlow, hence index 1 and ID 11.
	 * OutletValveElement below has the identical layout, with InElement in place of OutElement.
	 */
	public EReference getInletValveElement_InternalConnections() {
		return (EReference)inletValveElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getNippleElement() {
		return nippleElementEClass;
	}

	public EClass getOutElement() {
		return outElementEClass;
	}

	public EClass getOutletCapElement() {
		return outletCapElementEClass;
	}

	public EClass getOutletValveElement() {
		return outletValveElementEClass;
	}

	public EAttribute getOutletValveElement_PlannedAirFlow() {
		return (EAttribute)outletValveElementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOutletValveElement_InternalConnections() {
		return (EReference)outletValveElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOutsideVentInElement() {
		return outsideVentInElementEClass;
	}

	public EClass getOverflowDeviceElement() {
		return overflowDeviceElementEClass;
	}

	/**
	 * Overflow devices inherit StrandElement's nine features and the one from HasSupplies, so
	 * amount has ID 10 at index 0.
	 */
	public EAttribute getOverflowDeviceElement_Amount() {
		return (EAttribute)overflowDeviceElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProjectBlowerElement() {
		return projectBlowerElementEClass;
	}

	public EReference getProjectBlowerElement_InternalConnections() {
		return (EReference)projectBlowerElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProjectFanElement() {
		return projectFanElementEClass;
	}

	/**
	 * ProjectFanElement extends only StrandElement, so toleranceIndication takes ID 9. Subclasses
	 * such as ProjectBlowerElement inherit it and start their own IDs at 10.
	 */
	public EAttribute getProjectFanElement_ToleranceIndication() {
		return (EAttribute)projectFanElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProjectSinglePipeFanElement() {
		return projectSinglePipeFanElementEClass;
	}

	public EReference getProjectSinglePipeFanElement_InternalConnections() {
		return (EReference)projectSinglePipeFanElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProjectExhaustHoodElement() {
		return projectExhaustHoodElementEClass;
	}

	public EReference getProjectExhaustHoodElement_InternalConnections() {
		return (EReference)projectExhaustHoodElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSilencerElement() {
		return silencerElementEClass;
	}

	public EClass getSinglePipeFanElement() {
		return singlePipeFanElementEClass;
	}

	public EReference getSinglePipeFanElement_InternalConnections() {
		return (EReference)singlePipeFanElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Second own feature of SinglePipeFanElement, with ID 11. FanElement contributes IDs 0 to 8,
	 * OutElement none, HasSupplies 9, and internalConnections takes 10.
	 */
	public EAttribute getSinglePipeFanElement_ToleranceIndication() {
		return (EAttribute)singlePipeFanElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getExhaustHoodElement() {
		return exhaustHoodElementEClass;
	}

	public EReference getExhaustHoodElement_InternalConnections() {
		return (EReference)exhaustHoodElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSupplyAirElement() {
		return supplyAirElementEClass;
	}

	public EAttribute getSupplyAirElement_Amount() {
		return (EAttribute)supplyAirElementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTextElement() {
		return textElementEClass;
	}

	public EClass getTubingElement() {
		return tubingElementEClass;
	}

	public EClass getTPieceElement() {
		return tPieceElementEClass;
	}

	/**
	 * TPieceElement inherits IDs 0 to 8 from StrandElement and 9 from FlippableElement.flipped.
	 * Its branch attributes therefore have IDs 10 to 12 and internalConnections 13, found here at
	 * indices 0 to 3.
	 */
	public EAttribute getTPieceElement_BranchInnerDiameter() {
		return (EAttribute)tPieceElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTPieceElement_BranchPressureLoss() {
		return (EAttribute)tPieceElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTPieceElement_BranchDeactivated() {
		return (EAttribute)tPieceElementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTPieceElement_InternalConnections() {
		return (EReference)tPieceElementEClass.getEStructuralFeatures().get(3);
	}

	public EClass getWallBuiltInPartElement() {
		return wallBuiltInPartElementEClass;
	}

	public EAttribute getWallBuiltInPartElement_Amount() {
		return (EAttribute)wallBuiltInPartElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * blowOut is at index 1, after amount. It is a containment reference, so the wall built-in
	 * part owns its blow-out element.
	 */
	public EReference getWallBuiltInPartElement_BlowOut() {
		return (EReference)wallBuiltInPartElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSuppliesAmount() {
		return suppliesAmountEClass;
	}

	/**
	 * Key and value of the supplies map entry sit at indices 0 and 1, because the entry class has
	 * no supertypes.
	 */
	public EReference getSuppliesAmount_Key() {
		return (EReference)suppliesAmountEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSuppliesAmount_Value() {
		return (EAttribute)suppliesAmountEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns only the data type; its Java class, BaseElementVisitor, is attached in
	 * initializePackageContents().
	 */
	public EDataType getVisitor() {
		return visitorEDataType;
	}

	public EDataType getComponentDescriptor() {
		return componentDescriptorEDataType;
	}

	/**
	 * The factory passed to the constructor, cast to its model-specific interface.
	 */
	public StranddataFactory getStranddataFactory() {
		return (StranddataFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents() so a second call does nothing and cannot replace the
	 * metaclasses already handed out.
	 */
	private boolean isCreated = false;

	/**
	 * Creates every metaclass, feature and data type, still without names or types. Each
	 * createEClass or createEDataType call takes the next classifier ID: 0 to 64 for classes, 65
	 * and 66 for data types. Each feature call takes the feature ID the class will have once its
	 * supertypes are added.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		connectionEClass = createEClass(0);
		// Connection has no supertypes, so its only reference starts at ID 0.
		createEReference(connectionEClass, 0);

		// Feature calls must stay in the same order as the getters' list indices. Here the eight
		// attributes take IDs 0 to 7 and the reference takes 8.
		baseElementEClass = createEClass(1);
		createEAttribute(baseElementEClass, 0);
		createEAttribute(baseElementEClass, 1);
		createEAttribute(baseElementEClass, 2);
		createEAttribute(baseElementEClass, 3);
		createEAttribute(baseElementEClass, 4);
		createEAttribute(baseElementEClass, 5);
		createEAttribute(baseElementEClass, 6);
		createEAttribute(baseElementEClass, 7);
		createEReference(baseElementEClass, 8);

		hasSuppliesEClass = createEClass(2);
		createEReference(hasSuppliesEClass, 0);

		// StrandElement declares no features of its own; everything it has comes from BaseElement,
		// which is added as its supertype later.
		strandElementEClass = createEClass(3);

		abstractAirDiffuserElementEClass = createEClass(4);
		// ID 10 assumes that StrandElement and HasSupplies are added as supertypes in
		// initializePackageContents(), in that order. If those supertypes change, this number and
		// the matching ones below must be recounted.
		createEReference(abstractAirDiffuserElementEClass, 10);

		abstractHeatExchangerElementEClass = createEClass(5);
		createEReference(abstractHeatExchangerElementEClass, 10);
		createEReference(abstractHeatExchangerElementEClass, 11);
		createEAttribute(abstractHeatExchangerElementEClass, 12);
		createEAttribute(abstractHeatExchangerElementEClass, 13);
		createEAttribute(abstractHeatExchangerElementEClass, 14);

		abstractTubingElementEClass = createEClass(6);
		createEAttribute(abstractTubingElementEClass, 10);
		createEAttribute(abstractTubingElementEClass, 11);
		createEAttribute(abstractTubingElementEClass, 12);

		// AdapterElement's IDs 10 and 11 follow the ten features of BuiltInPartElement, its first
		// supertype.
		adapterElementEClass = createEClass(7);
		createEAttribute(adapterElementEClass, 10);
		createEAttribute(adapterElementEClass, 11);

		airDiffuserCapElementEClass = createEClass(8);
		// The air diffuser cap has only StrandElement as supertype, so its reference starts at 9,
		// unlike AbstractAirDiffuserElement's 10.
		createEReference(airDiffuserCapElementEClass, 9);

		airDiffuserInElementEClass = createEClass(9);

		airDiffuserNullElementEClass = createEClass(10);
		createEReference(airDiffuserNullElementEClass, 9);

		airDiffuserOutElementEClass = createEClass(11);

		airDiffuserTPieceElementEClass = createEClass(12);

		aircleanSinglePipeFanElementEClass = createEClass(13);
		// AircleanSinglePipeFanElement inherits ProjectFanElement's ten features (IDs 0 to 9), so
		// its reference takes 10.
		createEReference(aircleanSinglePipeFanElementEClass, 10);

		airCoolerElementEClass = createEClass(14);

		airFilterBoxElementEClass = createEClass(15);

		airHeaterElementEClass = createEClass(16);

		arcAbstractElementEClass = createEClass(17);

		arc90ElementEClass = createEClass(18);

		arc45ElementEClass = createEClass(19);

		arcConnectionTubingElementEClass = createEClass(20);

		arcConnectionTubingDoubleElementEClass = createEClass(21);

		barrierCeilingElementEClass = createEClass(22);

		barrierWallElementEClass = createEClass(23);

		blowerElementEClass = createEClass(24);
		// Blower IDs 10 and 11: FanElement adds nothing beyond StrandElement's nine features, and
		// HasSupplies adds ID 9.
		createEReference(blowerElementEClass, 10);
		createEReference(blowerElementEClass, 11);

		blowOutElementEClass = createEClass(25);

		builtInPartElementEClass = createEClass(26);

		capElementEClass = createEClass(27);
		createEReference(capElementEClass, 9);

		cleanoutElementEClass = createEClass(28);

		coldSmokeBlockerElementEClass = createEClass(29);

		compactDeviceElementEClass = createEClass(30);

		connectionTubingElementEClass = createEClass(31);

		displayableAsStraightElementEClass = createEClass(32);
		// displayedStraight takes ID 9, directly after BaseElement's nine features.
		createEAttribute(displayableAsStraightElementEClass, 9);

		doubleConnectionTubingElementEClass = createEClass(33);

		evaporatorElementEClass = createEClass(34);

		fanConnectionElementEClass = createEClass(35);
		createEAttribute(fanConnectionElementEClass, 12);

		fanElementEClass = createEClass(36);

		flippableElementEClass = createEClass(37);
		createEAttribute(flippableElementEClass, 9);

		floorCeilingElementEClass = createEClass(38);

		heatExchangerCentralCentralElementEClass = createEClass(39);

		heatExchangerDecentralCentralElementEClass = createEClass(40);

		heatPumpElementEClass = createEClass(41);
		createEAttribute(heatPumpElementEClass, 11);
		createEAttribute(heatPumpElementEClass, 12);

		inElementEClass = createEClass(42);

		inOutElementEClass = createEClass(43);
		// InOutElement's internalConnections gets ID 9 because InElement and OutElement add
		// nothing to BaseElement's nine features.
		createEReference(inOutElementEClass, 9);

		inletCapElementEClass = createEClass(44);

		inletValveElementEClass = createEClass(45);
		createEAttribute(inletValveElementEClass, 10);
		createEReference(inletValveElementEClass, 11);

		nippleElementEClass = createEClass(46);

		outElementEClass = createEClass(47);

		outletCapElementEClass = createEClass(48);

		outletValveElementEClass = createEClass(49);
		createEAttribute(outletValveElementEClass, 10);
		createEReference(outletValveElementEClass, 11);

		outsideVentInElementEClass = createEClass(50);

		overflowDeviceElementEClass = createEClass(51);
		createEAttribute(overflowDeviceElementEClass, 10);

		projectBlowerElementEClass = createEClass(52);
		// ProjectBlowerElement starts at 10 because ProjectFanElement already holds
		// toleranceIndication at 9.
		createEReference(projectBlowerElementEClass, 10);

		projectFanElementEClass = createEClass(53);
		createEAttribute(projectFanElementEClass, 9);

		projectSinglePipeFanElementEClass = createEClass(54);
		createEReference(projectSinglePipeFanElementEClass, 10);

		projectExhaustHoodElementEClass = createEClass(55);
		createEReference(projectExhaustHoodElementEClass, 10);

		silencerElementEClass = createEClass(56);

		singlePipeFanElementEClass = createEClass(57);
		createEReference(singlePipeFanElementEClass, 10);
		createEAttribute(singlePipeFanElementEClass, 11);

		exhaustHoodElementEClass = createEClass(58);
		createEReference(exhaustHoodElementEClass, 10);

		supplyAirElementEClass = createEClass(59);
		createEAttribute(supplyAirElementEClass, 10);

		textElementEClass = createEClass(60);

		tubingElementEClass = createEClass(61);

		tPieceElementEClass = createEClass(62);
		createEAttribute(tPieceElementEClass, 10);
		createEAttribute(tPieceElementEClass, 11);
		createEAttribute(tPieceElementEClass, 12);
		createEReference(tPieceElementEClass, 13);

		wallBuiltInPartElementEClass = createEClass(63);
		createEAttribute(wallBuiltInPartElementEClass, 10);
		createEReference(wallBuiltInPartElementEClass, 11);

		suppliesAmountEClass = createEClass(64);
		// SuppliesAmount has no supertypes, so the key reference and the value attribute take IDs
		// 0 and 1, in that creation order.
		createEReference(suppliesAmountEClass, 0);
		createEAttribute(suppliesAmountEClass, 1);

		// Create data types
		visitorEDataType = createEDataType(65);
		// Data types continue the same classifier ID sequence after the last class, with 65 and
		// 66.
		componentDescriptorEDataType = createEDataType(66);
	}

	/**
	 * Guards initializePackageContents() so that a second call returns at once.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in what createPackageContents() left blank, so it must run after it; the getters used
	 * here return null or fail before then. The steps go in a fixed order: type parameters and
	 * their bounds, then supertypes, then each class with its features and operations, then the
	 * data types, then the resource.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("stranddata");
		// The name and prefix are what a serialized model uses for this package's elements. The
		// URI repeats the one given to the constructor and used as the registry key.
		setNsPrefix("strand");
		setNsURI("http://limot.de/elralor-2.0/stranddata/1.0");

		// Obtain other dependent packages
		MasterDataPackage theMasterDataPackage = (MasterDataPackage)EPackage.Registry.INSTANCE.getEPackage("http://limot.de/elralor-2.0/masterdata/1.0");
		// Both packages are cast from registry lookups, with no fallback to eINSTANCE here. init()
		// must therefore already have made both of them available under these URIs.
		ProjectdataPackage theProjectdataPackage = (ProjectdataPackage)EPackage.Registry.INSTANCE.getEPackage("http://limot.de/elralor-2.0/projectdata/1.0");

		// Add type parameters
		ETypeParameter tETypeParameter = addETypeParameter(strandElementEClass, "T");
		// Six classes get a single type parameter T: StrandElement, AbstractHeatExchangerElement,
		// BuiltInPartElement, CapElement, FanElement and ProjectFanElement. Since each has just
		// one parameter, it is fetched again below at index 0.
		tETypeParameter = addETypeParameter(abstractHeatExchangerElementEClass, "T");
		tETypeParameter = addETypeParameter(builtInPartElementEClass, "T");
		tETypeParameter = addETypeParameter(capElementEClass, "T");
		tETypeParameter = addETypeParameter(fanElementEClass, "T");
		tETypeParameter = addETypeParameter(projectFanElementEClass, "T");

		// Set bounds for type parameters
		EGenericType g1 = createEGenericType(theMasterDataPackage.getComponent());
		// Bounds StrandElement's T by the master-data Component. AbstractHeatExchangerElement and
		// CapElement get the same bound, BuiltInPartElement is bounded by BuiltInPart, and
		// FanElement by Fan.
		tETypeParameter = strandElementEClass.getETypeParameters().get(0);
		tETypeParameter.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		tETypeParameter = abstractHeatExchangerElementEClass.getETypeParameters().get(0);
		tETypeParameter.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		tETypeParameter = builtInPartElementEClass.getETypeParameters().get(0);
		tETypeParameter.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		tETypeParameter = capElementEClass.getETypeParameters().get(0);
		tETypeParameter.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getFan());
		tETypeParameter = fanElementEClass.getETypeParameters().get(0);
		tETypeParameter.getEBounds().add(g1);
		// ProjectFanElement's bound is ProjectFan from the project data package, given one type
		// argument. createEGenericType() with no classifier makes that argument a wildcard, like
		// ProjectFan<?> in Java.
		g1 = createEGenericType(theProjectdataPackage.getProjectFan());
		EGenericType g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		tETypeParameter = projectFanElementEClass.getETypeParameters().get(0);
		tETypeParameter.getEBounds().add(g1);

		// Add supertypes to classes
		strandElementEClass.getESuperTypes().add(this.getBaseElement());
		// Parameterized supertypes are built as generic types: g1 is the supertype and g2 its type
		// argument. This block gives AbstractAirDiffuserElement the supertype
		// StrandElement<AirDiffuser>. Supertypes without arguments go through getESuperTypes()
		// instead.
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getAirDiffuser());
		g1.getETypeArguments().add(g2);
		abstractAirDiffuserElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		// The order in which supertypes are added fixes the order of inherited features, and so
		// the feature IDs. StrandElement first yields IDs 0 to 8 and HasSupplies second yields 9,
		// which matches the 10 used in createPackageContents().
		abstractAirDiffuserElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		tETypeParameter = abstractHeatExchangerElementEClass.getETypeParameters().get(0);
		// The argument here is the exchanger's own T rather than a concrete class, so
		// AbstractHeatExchangerElement<T> extends StrandElement<T>. Subclasses pick the component
		// type; CompactDeviceElement, for example, picks CompactDevice.
		g2 = createEGenericType(tETypeParameter);
		g1.getETypeArguments().add(g2);
		abstractHeatExchangerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		abstractHeatExchangerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getTubing());
		g1.getETypeArguments().add(g2);
		abstractTubingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		// InOutElement comes after StrandElement, which keeps internalConnections at ID 9 and the
		// tubing attributes at 10 to 12.
		abstractTubingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		adapterElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getAirDiffuser());
		g1.getETypeArguments().add(g2);
		airDiffuserCapElementEClass.getEGenericSuperTypes().add(g1);
		// AirDiffuserInElement and AirDiffuserOutElement differ only in whether InElement or
		// OutElement is their second supertype; neither declares features of its own.
		airDiffuserInElementEClass.getESuperTypes().add(this.getAbstractAirDiffuserElement());
		airDiffuserInElementEClass.getESuperTypes().add(this.getInElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		airDiffuserNullElementEClass.getEGenericSuperTypes().add(g1);
		airDiffuserOutElementEClass.getESuperTypes().add(this.getAbstractAirDiffuserElement());
		airDiffuserOutElementEClass.getESuperTypes().add(this.getOutElement());
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getFanConnection());
		g1.getETypeArguments().add(g2);
		airDiffuserTPieceElementEClass.getEGenericSuperTypes().add(g1);
		// The air diffuser T-piece is a built-in part over FanConnection that is also both an
		// InElement and an OutElement, without extending TPieceElement.
		g1 = createEGenericType(this.getInElement());
		airDiffuserTPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		airDiffuserTPieceElementEClass.getEGenericSuperTypes().add(g1);
		// Project-level fan classes build on ProjectFanElement with a project data type argument,
		// here ProjectSinglePipeFan. AircleanSinglePipeFanElement and ProjectSinglePipeFanElement
		// receive the identical pair of supertypes.
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theProjectdataPackage.getProjectSinglePipeFan());
		g1.getETypeArguments().add(g2);
		aircleanSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		aircleanSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getAirCooler());
		g1.getETypeArguments().add(g2);
		airCoolerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		airCoolerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		airFilterBoxElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		airFilterBoxElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getDamperRegister());
		g1.getETypeArguments().add(g2);
		airHeaterElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		airHeaterElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		// Arcs mix in FlippableElement and then DisplayableAsStraightElement. With
		// BuiltInPartElement first, flipped and displayedStraight get IDs 10 and 11 in every arc
		// subclass.
		g1 = createEGenericType(this.getFlippableElement());
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getDisplayableAsStraightElement());
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		// The four arc classes add nothing but the shared ArcAbstractElement supertype, and they
		// declare no features.
		arc90ElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		arc45ElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		arcConnectionTubingElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		arcConnectionTubingDoubleElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getFireProtectionElement());
		g1.getETypeArguments().add(g2);
		barrierCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		barrierCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getFireProtectionElement());
		g1.getETypeArguments().add(g2);
		barrierWallElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		barrierWallElementEClass.getEGenericSuperTypes().add(g1);
		// BlowerElement is a FanElement over the master-data Blower, and also an InElement, an
		// OutElement and a HasSupplies. HasSupplies is the one that gives it feature ID 9.
		g1 = createEGenericType(this.getFanElement());
		g2 = createEGenericType(theMasterDataPackage.getBlower());
		g1.getETypeArguments().add(g2);
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		// BlowOutElement and OutsideVentInElement share the supertype CapElement<BlowOut>; they
		// differ only in adding InElement or OutElement.
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getBlowOut());
		g1.getETypeArguments().add(g2);
		blowOutElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		blowOutElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		// BuiltInPartElement passes its own T on to StrandElement and adds InOutElement. Every
		// built-in part therefore has an internalConnections list with a lower bound of two.
		tETypeParameter = builtInPartElementEClass.getETypeParameters().get(0);
		g2 = createEGenericType(tETypeParameter);
		g1.getETypeArguments().add(g2);
		builtInPartElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		builtInPartElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		tETypeParameter = capElementEClass.getETypeParameters().get(0);
		g2 = createEGenericType(tETypeParameter);
		g1.getETypeArguments().add(g2);
		capElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		cleanoutElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		coldSmokeBlockerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType(theMasterDataPackage.getCompactDevice());
		g1.getETypeArguments().add(g2);
		compactDeviceElementEClass.getEGenericSuperTypes().add(g1);
		connectionTubingElementEClass.getESuperTypes().add(this.getAbstractTubingElement());
		// DisplayableAsStraightElement, FlippableElement, InElement and OutElement extend
		// BaseElement directly, not StrandElement. They carry no component type argument and can
		// be combined with any strand element.
		displayableAsStraightElementEClass.getESuperTypes().add(this.getBaseElement());
		doubleConnectionTubingElementEClass.getESuperTypes().add(this.getAbstractTubingElement());
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getEvaporator());
		g1.getETypeArguments().add(g2);
		evaporatorElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		evaporatorElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getFanConnection());
		g1.getETypeArguments().add(g2);
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getFlippableElement());
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getDisplayableAsStraightElement());
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		tETypeParameter = fanElementEClass.getETypeParameters().get(0);
		g2 = createEGenericType(tETypeParameter);
		g1.getETypeArguments().add(g2);
		fanElementEClass.getEGenericSuperTypes().add(g1);
		flippableElementEClass.getESuperTypes().add(this.getBaseElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		floorCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		floorCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType(theMasterDataPackage.getHeatExchanger());
		g1.getETypeArguments().add(g2);
		heatExchangerCentralCentralElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType(theMasterDataPackage.getHeatExchanger());
		g1.getETypeArguments().add(g2);
		heatExchangerDecentralCentralElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getHeatPump());
		g1.getETypeArguments().add(g2);
		heatPumpElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		heatPumpElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		heatPumpElementEClass.getEGenericSuperTypes().add(g1);
		inElementEClass.getESuperTypes().add(this.getBaseElement());
		// InOutElement extends both InElement and OutElement. Because those two share BaseElement,
		// its features appear only once, which is why internalConnections gets ID 9 rather than a
		// higher number.
		inOutElementEClass.getESuperTypes().add(this.getInElement());
		inOutElementEClass.getESuperTypes().add(this.getOutElement());
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getCap());
		g1.getETypeArguments().add(g2);
		inletCapElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		inletCapElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getValve());
		g1.getETypeArguments().add(g2);
		inletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		inletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		inletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		nippleElementEClass.getEGenericSuperTypes().add(g1);
		outElementEClass.getESuperTypes().add(this.getBaseElement());
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getCap());
		g1.getETypeArguments().add(g2);
		outletCapElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		outletCapElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getValve());
		g1.getETypeArguments().add(g2);
		outletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		outletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		outletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getBlowOut());
		g1.getETypeArguments().add(g2);
		outsideVentInElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		outsideVentInElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getOverflowDevice());
		g1.getETypeArguments().add(g2);
		overflowDeviceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		overflowDeviceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theProjectdataPackage.getProjectBlower());
		g1.getETypeArguments().add(g2);
		projectBlowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		projectBlowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		projectBlowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		// ProjectFanElement forwards its own T to StrandElement, following the same pattern as
		// FanElement, CapElement and BuiltInPartElement.
		tETypeParameter = projectFanElementEClass.getETypeParameters().get(0);
		g2 = createEGenericType(tETypeParameter);
		g1.getETypeArguments().add(g2);
		projectFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theProjectdataPackage.getProjectSinglePipeFan());
		g1.getETypeArguments().add(g2);
		projectSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		projectSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theProjectdataPackage.getProjectExhaustHood());
		g1.getETypeArguments().add(g2);
		projectExhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		projectExhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		silencerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getFanElement());
		g2 = createEGenericType(theMasterDataPackage.getSinglePipeFan());
		g1.getETypeArguments().add(g2);
		singlePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		singlePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		singlePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getFanElement());
		g2 = createEGenericType(theMasterDataPackage.getExhaustHood());
		g1.getETypeArguments().add(g2);
		exhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		exhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		exhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getSupplyAir());
		g1.getETypeArguments().add(g2);
		supplyAirElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		supplyAirElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		textElementEClass.getEGenericSuperTypes().add(g1);
		// TubingElement, like ConnectionTubingElement and DoubleConnectionTubingElement, only
		// extends AbstractTubingElement and declares no features.
		tubingElementEClass.getESuperTypes().add(this.getAbstractTubingElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getTPiece());
		g1.getETypeArguments().add(g2);
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getFlippableElement());
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getWallBuiltInPart());
		g1.getETypeArguments().add(g2);
		// WallBuiltInPartElement extends StrandElement over the master-data WallBuiltInPart, then
		// HasSupplies.
		wallBuiltInPartElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		wallBuiltInPartElementEClass.getEGenericSuperTypes().add(g1);

		// Initialize classes, features, and operations; add parameters
		initEClass(connectionEClass, Connection.class, "Connection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments after the name come in a fixed order: default literal, lower and upper
		// bound, container class, then the flags transient, volatile, changeable, composite
		// (containment), resolve proxies, unsettable, unique, derived and ordered. Here to is an
		// optional, single, non-containment link to any BaseElement, and it resolves proxies when
		// read.
		initEReference(getConnection_To(), this.getBaseElement(), null, "to", null, 0, 1, Connection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// BaseElement is flagged both abstract and an interface, so it cannot be instantiated;
		// concrete classes reach it only through the supertypes set above.
		initEClass(baseElementEClass, BaseElement.class, "BaseElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// number is required (lower bound 1) and has no default literal.
		initEAttribute(getBaseElement_Number(), ecorePackage.getEString(), "number", null, 1, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literals are strings that the attribute's data type turns into values.
		// description defaults to the empty string, while flowSpeed and pressureLoss default to 0.
		initEAttribute(getBaseElement_Description(), ecorePackage.getEString(), "description", "", 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_FlowSpeed(), ecorePackage.getEDouble(), "flowSpeed", "0", 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_PressureLoss(), ecorePackage.getEDouble(), "pressureLoss", "0", 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter", "0", 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// floor is transient, so resources leave it out when saving, and its value does not
		// survive a save and reload.
		initEAttribute(getBaseElement_Floor(), ecorePackage.getEInt(), "floor", "0", 1, 1, BaseElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// airflow is required and has no default literal; as a primitive double it falls back to
		// the data type's own default.
		initEAttribute(getBaseElement_Airflow(), ecorePackage.getEDouble(), "airflow", null, 1, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// deactivated is both transient and derived: it is not saved, and it is marked as computed
		// rather than stored.
		initEAttribute(getBaseElement_Deactivated(), ecorePackage.getEBoolean(), "deactivated", null, 1, 1, BaseElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// componentReference resolves proxies, so a reference into a separately loaded master-data
		// resource is loaded when it is first read.
		initEReference(getBaseElement_ComponentReference(), theMasterDataPackage.getComponent(), null, "componentReference", null, 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares accept on BaseElement, returning a Java object, with the previous strand
		// element and a visitor as parameters. Only its signature is recorded in the model here.
		EOperation op = addEOperation(baseElementEClass, ecorePackage.getEJavaObject(), "accept", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBaseElement(), "previousStrandElement", 0, 1, IS_UNIQUE, IS_ORDERED);
		// The visitor parameter uses the Visitor data type, which wraps BaseElementVisitor, so
		// Ecore treats visitors as opaque values rather than modelled objects.
		addEParameter(op, this.getVisitor(), "visitor", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(hasSuppliesEClass, HasSupplies.class, "HasSupplies", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// supplies is an unbounded containment list of SuppliesAmount entries. Because that class
		// is a map entry, the feature behaves as a map from master-data Supplies to Integer
		// counts, and the element owns those entries.
		initEReference(getHasSupplies_Supplies(), this.getSuppliesAmount(), null, "supplies", null, 0, -1, HasSupplies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// StrandElement is abstract but not an interface, so it has a class of its own but cannot
		// be instantiated directly; all its features come from BaseElement.
		initEClass(strandElementEClass, StrandElement.class, "StrandElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractAirDiffuserElementEClass, AbstractAirDiffuserElement.class, "AbstractAirDiffuserElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each air diffuser element owns its internal Connection objects. The lower bound of 11 is
		// metadata that Ecore validation checks; it is not enforced when the list is edited.
		initEReference(getAbstractAirDiffuserElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 11, -1, AbstractAirDiffuserElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abstractHeatExchangerElementEClass, AbstractHeatExchangerElement.class, "AbstractHeatExchangerElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Heat exchangers have a lower bound of four internal connections. Caps, valves and single
		// pipe fans have one, blowers and in-out elements two, and T-pieces three.
		initEReference(getAbstractHeatExchangerElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 4, -1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// blowers holds up to two BlowerElements without owning them. The link from a blower back
		// to an exchanger is BlowerElement.linkedWith, which is a separate feature.
		initEReference(getAbstractHeatExchangerElement_Blowers(), this.getBlowerElement(), null, "blowers", null, 0, 2, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractHeatExchangerElement_InletFlowSpeed(), ecorePackage.getEDouble(), "inletFlowSpeed", "0", 0, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractHeatExchangerElement_InletPressureLoss(), ecorePackage.getEDouble(), "inletPressureLoss", "0", 0, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// inletAirflow is required with no default literal, while the inlet speed and loss default
		// to 0. This mirrors airflow, flowSpeed and pressureLoss on BaseElement.
		initEAttribute(getAbstractHeatExchangerElement_InletAirflow(), ecorePackage.getEDouble(), "inletAirflow", null, 1, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abstractTubingElementEClass, AbstractTubingElement.class, "AbstractTubingElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A new tubing element's length defaults to 0.1, the only fractional default in this
		// package. displayedLength and fixedDiameter have no literal.
		initEAttribute(getAbstractTubingElement_Length(), ecorePackage.getEDouble(), "length", "0.1", 0, 1, AbstractTubingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractTubingElement_DisplayedLength(), ecorePackage.getEInt(), "displayedLength", null, 0, 1, AbstractTubingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractTubingElement_FixedDiameter(), ecorePackage.getEBoolean(), "fixedDiameter", null, 0, 1, AbstractTubingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(adapterElementEClass, AdapterElement.class, "AdapterElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAdapterElement_InnerDiameterOut(), ecorePackage.getEInt(), "innerDiameterOut", "0", 0, 1, AdapterElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// implicit defaults to false, and innerDiameterOut to 0.
		initEAttribute(getAdapterElement_Implicit(), ecorePackage.getEBoolean(), "implicit", "false", 0, 1, AdapterElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(airDiffuserCapElementEClass, AirDiffuserCapElement.class, "AirDiffuserCapElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAirDiffuserCapElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, AirDiffuserCapElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(airDiffuserInElementEClass, AirDiffuserInElement.class, "AirDiffuserInElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserNullElementEClass, AirDiffuserNullElement.class, "AirDiffuserNullElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAirDiffuserNullElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, AirDiffuserNullElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(airDiffuserOutElementEClass, AirDiffuserOutElement.class, "AirDiffuserOutElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserTPieceElementEClass, AirDiffuserTPieceElement.class, "AirDiffuserTPieceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(aircleanSinglePipeFanElementEClass, AircleanSinglePipeFanElement.class, "AircleanSinglePipeFanElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAircleanSinglePipeFanElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, AircleanSinglePipeFanElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(airCoolerElementEClass, AirCoolerElement.class, "AirCoolerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airFilterBoxElementEClass, AirFilterBoxElement.class, "AirFilterBoxElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airHeaterElementEClass, AirHeaterElement.class, "AirHeaterElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arcAbstractElementEClass, ArcAbstractElement.class, "ArcAbstractElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arc90ElementEClass, Arc90Element.class, "Arc90Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arc45ElementEClass, Arc45Element.class, "Arc45Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arcConnectionTubingElementEClass, ArcConnectionTubingElement.class, "ArcConnectionTubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arcConnectionTubingDoubleElementEClass, ArcConnectionTubingDoubleElement.class, "ArcConnectionTubingDoubleElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(barrierCeilingElementEClass, BarrierCeilingElement.class, "BarrierCeilingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(barrierWallElementEClass, BarrierWallElement.class, "BarrierWallElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blowerElementEClass, BlowerElement.class, "BlowerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Blowers and project blowers both have a lower bound of two internal connections.
		initEReference(getBlowerElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 2, -1, BlowerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// linkedWith's type is AbstractHeatExchangerElement<?>. It is built as a generic type with
		// a wildcard argument because the exchanger class has a type parameter.
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		// Unlike most single references here, linkedWith does not resolve proxies, so a proxy
		// stored in it is returned as it is.
		initEReference(getBlowerElement_LinkedWith(), g1, null, "linkedWith", null, 0, 1, BlowerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blowOutElementEClass, BlowOutElement.class, "BlowOutElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(builtInPartElementEClass, BuiltInPartElement.class, "BuiltInPartElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// CapElement is abstract. Its concrete subclasses in this package are the inlet cap,
		// outlet cap, blow-out and outside vent elements wired above.
		initEClass(capElementEClass, CapElement.class, "CapElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCapElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, CapElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cleanoutElementEClass, CleanoutElement.class, "CleanoutElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(coldSmokeBlockerElementEClass, ColdSmokeBlockerElement.class, "ColdSmokeBlockerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(compactDeviceElementEClass, CompactDeviceElement.class, "CompactDeviceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(connectionTubingElementEClass, ConnectionTubingElement.class, "ConnectionTubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// An abstract interface with a single required boolean; arcs and fan connections mix it
		// in.
		initEClass(displayableAsStraightElementEClass, DisplayableAsStraightElement.class, "DisplayableAsStraightElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDisplayableAsStraightElement_DisplayedStraight(), ecorePackage.getEBoolean(), "displayedStraight", null, 1, 1, DisplayableAsStraightElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(doubleConnectionTubingElementEClass, DoubleConnectionTubingElement.class, "DoubleConnectionTubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(evaporatorElementEClass, EvaporatorElement.class, "EvaporatorElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fanConnectionElementEClass, FanConnectionElement.class, "FanConnectionElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFanConnectionElement_InnerDiameterOut(), ecorePackage.getEInt(), "innerDiameterOut", "0", 0, 1, FanConnectionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fanElementEClass, FanElement.class, "FanElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// FanElement declares a getPlannedAirFlow operation that returns a double and takes no
		// parameters. The valves instead hold plannedAirFlow as a stored attribute.
		addEOperation(fanElementEClass, ecorePackage.getEDouble(), "getPlannedAirFlow", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(flippableElementEClass, FlippableElement.class, "FlippableElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFlippableElement_Flipped(), ecorePackage.getEBoolean(), "flipped", null, 1, 1, FlippableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(floorCeilingElementEClass, FloorCeilingElement.class, "FloorCeilingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatExchangerCentralCentralElementEClass, HeatExchangerCentralCentralElement.class, "HeatExchangerCentralCentralElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatExchangerDecentralCentralElementEClass, HeatExchangerDecentralCentralElement.class, "HeatExchangerDecentralCentralElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatPumpElementEClass, HeatPumpElement.class, "HeatPumpElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both Tichelmann values are required and default to 1; one is an int and the other a
		// double.
		initEAttribute(getHeatPumpElement_TichelmannCount(), ecorePackage.getEInt(), "tichelmannCount", "1", 1, 1, HeatPumpElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHeatPumpElement_TichelmannTubingLength(), ecorePackage.getEDouble(), "tichelmannTubingLength", "1", 1, 1, HeatPumpElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inElementEClass, InElement.class, "InElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(inOutElementEClass, InOutElement.class, "InOutElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The internalConnections declared on the InOutElement interface is the one inherited by
		// built-in parts, tubing, barriers, floor and ceiling elements, and heat pumps.
		initEReference(getInOutElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 2, -1, InOutElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inletCapElementEClass, InletCapElement.class, "InletCapElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(inletValveElementEClass, InletValveElement.class, "InletValveElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Valves declare plannedAirFlow, defaulting to 0, before their internal connections, which
		// is why the getters use index 0 for the attribute and 1 for the reference.
		initEAttribute(getInletValveElement_PlannedAirFlow(), ecorePackage.getEDouble(), "plannedAirFlow", "0", 0, 1, InletValveElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInletValveElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, InletValveElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nippleElementEClass, NippleElement.class, "NippleElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outElementEClass, OutElement.class, "OutElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outletCapElementEClass, OutletCapElement.class, "OutletCapElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outletValveElementEClass, OutletValveElement.class, "OutletValveElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOutletValveElement_PlannedAirFlow(), ecorePackage.getEDouble(), "plannedAirFlow", "0", 0, 1, OutletValveElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOutletValveElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, OutletValveElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(outsideVentInElementEClass, OutsideVentInElement.class, "OutsideVentInElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(overflowDeviceElementEClass, OverflowDeviceElement.class, "OverflowDeviceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// amount is required and defaults to 1. SupplyAirElement and WallBuiltInPartElement
		// declare an amount with the same type, default and bounds.
		initEAttribute(getOverflowDeviceElement_Amount(), ecorePackage.getEInt(), "amount", "1", 1, 1, OverflowDeviceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectBlowerElementEClass, ProjectBlowerElement.class, "ProjectBlowerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProjectBlowerElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 2, -1, ProjectBlowerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectFanElementEClass, ProjectFanElement.class, "ProjectFanElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// toleranceIndication defaults to -1. SinglePipeFanElement declares its own attribute with
		// the same name, type and default, because it does not inherit from ProjectFanElement.
		initEAttribute(getProjectFanElement_ToleranceIndication(), ecorePackage.getEInt(), "toleranceIndication", "-1", 1, 1, ProjectFanElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ProjectFanElement declares its own getPlannedAirFlow: it extends StrandElement, not
		// FanElement, so it does not inherit FanElement's operation.
		addEOperation(projectFanElementEClass, ecorePackage.getEDouble(), "getPlannedAirFlow", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(projectSinglePipeFanElementEClass, ProjectSinglePipeFanElement.class, "ProjectSinglePipeFanElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProjectSinglePipeFanElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, ProjectSinglePipeFanElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectExhaustHoodElementEClass, ProjectExhaustHoodElement.class, "ProjectExhaustHoodElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProjectExhaustHoodElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, ProjectExhaustHoodElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(silencerElementEClass, SilencerElement.class, "SilencerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(singlePipeFanElementEClass, SinglePipeFanElement.class, "SinglePipeFanElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSinglePipeFanElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, SinglePipeFanElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSinglePipeFanElement_ToleranceIndication(), ecorePackage.getEInt(), "toleranceIndication", "-1", 1, 1, SinglePipeFanElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exhaustHoodElementEClass, ExhaustHoodElement.class, "ExhaustHoodElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExhaustHoodElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 1, -1, ExhaustHoodElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(supplyAirElementEClass, SupplyAirElement.class, "SupplyAirElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSupplyAirElement_Amount(), ecorePackage.getEInt(), "amount", "1", 1, 1, SupplyAirElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textElementEClass, TextElement.class, "TextElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tubingElementEClass, TubingElement.class, "TubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tPieceElementEClass, TPieceElement.class, "TPieceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTPieceElement_BranchInnerDiameter(), ecorePackage.getEInt(), "branchInnerDiameter", null, 0, 1, TPieceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceElement_BranchPressureLoss(), ecorePackage.getEDouble(), "branchPressureLoss", null, 0, 1, TPieceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceElement_BranchDeactivated(), ecorePackage.getEBoolean(), "branchDeactivated", null, 1, 1, TPieceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// branchInnerDiameter and branchPressureLoss are optional with no default literal,
		// branchDeactivated is required, and a T-piece has a lower bound of three internal
		// connections.
		initEReference(getTPieceElement_InternalConnections(), this.getConnection(), null, "internalConnections", null, 3, -1, TPieceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(wallBuiltInPartElementEClass, WallBuiltInPartElement.class, "WallBuiltInPartElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWallBuiltInPartElement_Amount(), ecorePackage.getEInt(), "amount", "1", 1, 1, WallBuiltInPartElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// blowOut is a required single containment, so the blow-out element lives inside the wall
		// built-in part and, like any object, can have only one container.
		initEReference(getWallBuiltInPartElement_BlowOut(), this.getBlowOutElement(), null, "blowOut", null, 1, 1, WallBuiltInPartElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The instance class is Map.Entry, marked with !IS_GENERATED_INSTANCE_CLASS. Together with
		// features named key and value, this is what makes Ecore treat SuppliesAmount as a map
		// entry.
		initEClass(suppliesAmountEClass, Map.Entry.class, "SuppliesAmount", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// Keys are master-data Supplies, referenced rather than owned, and resolved from proxies
		// when read.
		initEReference(getSuppliesAmount_Key(), theMasterDataPackage.getSupplies(), null, "key", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Values use EIntegerObject, the boxed Integer type, since a map entry holds its value as
		// an object.
		initEAttribute(getSuppliesAmount_Value(), ecorePackage.getEIntegerObject(), "value", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(visitorEDataType, BaseElementVisitor.class, "Visitor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Both data types are serializable and map to existing Java classes, so values of these
		// types are stored as data values rather than as model objects.
		initEDataType(componentDescriptorEDataType, ComponentDescriptor.class, "ComponentDescriptor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://limot.de/elralor-2.0/stranddata/1.0");
	}

} //StranddataPackageImpl
