/*
 * Maps objects of the strand element model to EMF adapters. The switch held in modelSwitch finds a
 * handler for each model object and routes it to a matching create method, and each create method
 * returns null. As shown, every target therefore gets a null adapter. A subclass gets a real
 * adapter by overriding the create method for the type it cares about. isFactoryForType checks
 * whether a request belongs to this model's package before AdapterFactoryImpl's adapt machinery
 * calls createAdapter.
 */
package com.elralor.elralor3.model.stranddata.util;

import com.elralor.elralor3.model.masterdata.BuiltInPart;
import com.elralor.elralor3.model.masterdata.Component;
import com.elralor.elralor3.model.masterdata.Fan;
import com.elralor.elralor3.model.masterdata.Supplies;
import com.elralor.elralor3.model.projectdata.ProjectFan;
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
import com.elralor.elralor3.model.stranddata.StranddataPackage;
import com.elralor.elralor3.model.stranddata.SupplyAirElement;
import com.elralor.elralor3.model.stranddata.TPieceElement;
import com.elralor.elralor3.model.stranddata.TextElement;
import com.elralor.elralor3.model.stranddata.TubingElement;
import com.elralor.elralor3.model.stranddata.WallBuiltInPartElement;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * An adapter factory for every class in the strand data package. The behaviour lives in the switch
 * field and the overridable create methods, not in the constructor.
 */
public class StranddataAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Holds the package singleton and is shared by every instance of this factory.
	 * isFactoryForType compares against it by reference, so it must be filled before that method
	 * gives useful answers.
	 */
	protected static StranddataPackage modelPackage;

	/**
	 * Fills the shared package reference on first construction. Later instances find it non-null
	 * and keep it, so all factories compare against the same StranddataPackage.eINSTANCE object.
	 */
	public StranddataAdapterFactory() {
		// The null check means the assignment happens at most once per class load in the normal
		// case. Assigning eINSTANCE again would store the same object anyway.
		if (modelPackage == null) {
			modelPackage = StranddataPackage.eINSTANCE;
		}
	}

	/**
	 * Answers true in two cases: when the key is the package object itself, or when it is a model
	 * object whose EClass belongs to exactly this package. The comparison is by identity, so a
	 * class from another package is rejected even if its name matches. Example: a TubingElement
	 * instance reports StranddataPackage as its EClass package and gives true, while a plain
	 * String or null falls through to false.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// AdapterFactoryImpl's adapt methods pass a type key here. Using the package object as
		// that key selects this factory for any type the package defines.
		if (object == modelPackage) {
			return true;
		}
		// Objects that are not EObjects, null included, fail the instanceof test and reach the
		// final false. The cast below therefore cannot throw.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * A switch over the package's classes whose every case forwards to a create method and ignores
	 * the object passed in. The object is only used to choose which case runs. The switch is built
	 * once per factory instance and holds no other state, so repeated createAdapter calls reuse
	 * it.
	 */
	protected StranddataSwitch<Adapter> modelSwitch =
		new StranddataSwitch<Adapter>() {
			// Each case calls the create method with the matching type name. Renaming or removing
			// a create method breaks the case that calls it, so the two lists must change
			// together.
			@Override
			public Adapter caseConnection(Connection object) {
				return createConnectionAdapter();
			}
			@Override
			public Adapter caseBaseElement(BaseElement object) {
				return createBaseElementAdapter();
			}
			@Override
			public Adapter caseHasSupplies(HasSupplies object) {
				return createHasSuppliesAdapter();
			}
			// The type parameter only matches the case signature. Every StrandElement gets the
			// same adapter whatever component type it is bound to.
			@Override
			public <T extends Component> Adapter caseStrandElement(StrandElement<T> object) {
				return createStrandElementAdapter();
			}
			@Override
			public Adapter caseAbstractAirDiffuserElement(AbstractAirDiffuserElement object) {
				return createAbstractAirDiffuserElementAdapter();
			}
			@Override
			public <T extends Component> Adapter caseAbstractHeatExchangerElement(AbstractHeatExchangerElement<T> object) {
				return createAbstractHeatExchangerElementAdapter();
			}
			@Override
			public Adapter caseAbstractTubingElement(AbstractTubingElement object) {
				return createAbstractTubingElementAdapter();
			}
			@Override
			public Adapter caseAdapterElement(AdapterElement object) {
				return createAdapterElementAdapter();
			}
			@Override
			public Adapter caseAirDiffuserCapElement(AirDiffuserCapElement object) {
				return createAirDiffuserCapElementAdapter();
			}
			@Override
			public Adapter caseAirDiffuserInElement(AirDiffuserInElement object) {
				return createAirDiffuserInElementAdapter();
			}
			@Override
			public Adapter caseAirDiffuserNullElement(AirDiffuserNullElement object) {
				return createAirDiffuserNullElementAdapter();
			}
			@Override
			public Adapter caseAirDiffuserOutElement(AirDiffuserOutElement object) {
				return createAirDiffuserOutElementAdapter();
			}
			@Override
			public Adapter caseAirDiffuserTPieceElement(AirDiffuserTPieceElement object) {
				return createAirDiffuserTPieceElementAdapter();
			}
			@Override
			public Adapter caseAircleanSinglePipeFanElement(AircleanSinglePipeFanElement object) {
				return createAircleanSinglePipeFanElementAdapter();
			}
			@Override
			public Adapter caseAirCoolerElement(AirCoolerElement object) {
				return createAirCoolerElementAdapter();
			}
			@Override
			public Adapter caseAirFilterBoxElement(AirFilterBoxElement object) {
				return createAirFilterBoxElementAdapter();
			}
			@Override
			public Adapter caseAirHeaterElement(AirHeaterElement object) {
				return createAirHeaterElementAdapter();
			}
			@Override
			public Adapter caseArcAbstractElement(ArcAbstractElement object) {
				return createArcAbstractElementAdapter();
			}
			@Override
			public Adapter caseArc90Element(Arc90Element object) {
				return createArc90ElementAdapter();
			}
			@Override
			public Adapter caseArc45Element(Arc45Element object) {
				return createArc45ElementAdapter();
			}
			@Override
			public Adapter caseArcConnectionTubingElement(ArcConnectionTubingElement object) {
				return createArcConnectionTubingElementAdapter();
			}
			@Override
			public Adapter caseArcConnectionTubingDoubleElement(ArcConnectionTubingDoubleElement object) {
				return createArcConnectionTubingDoubleElementAdapter();
			}
			@Override
			public Adapter caseBarrierCeilingElement(BarrierCeilingElement object) {
				return createBarrierCeilingElementAdapter();
			}
			@Override
			public Adapter caseBarrierWallElement(BarrierWallElement object) {
				return createBarrierWallElementAdapter();
			}
			@Override
			public Adapter caseBlowerElement(BlowerElement object) {
				return createBlowerElementAdapter();
			}
			@Override
			public Adapter caseBlowOutElement(BlowOutElement object) {
				return createBlowOutElementAdapter();
			}
			@Override
			public <T extends BuiltInPart> Adapter caseBuiltInPartElement(BuiltInPartElement<T> object) {
				return createBuiltInPartElementAdapter();
			}
			@Override
			public <T extends Component> Adapter caseCapElement(CapElement<T> object) {
				return createCapElementAdapter();
			}
			@Override
			public Adapter caseCleanoutElement(CleanoutElement object) {
				return createCleanoutElementAdapter();
			}
			@Override
			public Adapter caseColdSmokeBlockerElement(ColdSmokeBlockerElement object) {
				return createColdSmokeBlockerElementAdapter();
			}
			@Override
			public Adapter caseCompactDeviceElement(CompactDeviceElement object) {
				return createCompactDeviceElementAdapter();
			}
			@Override
			public Adapter caseConnectionTubingElement(ConnectionTubingElement object) {
				return createConnectionTubingElementAdapter();
			}
			@Override
			public Adapter caseDisplayableAsStraightElement(DisplayableAsStraightElement object) {
				return createDisplayableAsStraightElementAdapter();
			}
			@Override
			public Adapter caseDoubleConnectionTubingElement(DoubleConnectionTubingElement object) {
				return createDoubleConnectionTubingElementAdapter();
			}
			@Override
			public Adapter caseEvaporatorElement(EvaporatorElement object) {
				return createEvaporatorElementAdapter();
			}
			@Override
			public Adapter caseFanConnectionElement(FanConnectionElement object) {
				return createFanConnectionElementAdapter();
			}
			@Override
			public <T extends Fan> Adapter caseFanElement(FanElement<T> object) {
				return createFanElementAdapter();
			}
			@Override
			public Adapter caseFlippableElement(FlippableElement object) {
				return createFlippableElementAdapter();
			}
			@Override
			public Adapter caseFloorCeilingElement(FloorCeilingElement object) {
				return createFloorCeilingElementAdapter();
			}
			@Override
			public Adapter caseHeatExchangerCentralCentralElement(HeatExchangerCentralCentralElement object) {
				return createHeatExchangerCentralCentralElementAdapter();
			}
			@Override
			public Adapter caseHeatExchangerDecentralCentralElement(HeatExchangerDecentralCentralElement object) {
				return createHeatExchangerDecentralCentralElementAdapter();
			}
			@Override
			public Adapter caseHeatPumpElement(HeatPumpElement object) {
				return createHeatPumpElementAdapter();
			}
			@Override
			public Adapter caseInElement(InElement object) {
				return createInElementAdapter();
			}
			@Override
			public Adapter caseInOutElement(InOutElement object) {
				return createInOutElementAdapter();
			}
			@Override
			public Adapter caseInletCapElement(InletCapElement object) {
				return createInletCapElementAdapter();
			}
			@Override
			public Adapter caseInletValveElement(InletValveElement object) {
				return createInletValveElementAdapter();
			}
			@Override
			public Adapter caseNippleElement(NippleElement object) {
				return createNippleElementAdapter();
			}
			@Override
			public Adapter caseOutElement(OutElement object) {
				return createOutElementAdapter();
			}
			@Override
			public Adapter caseOutletCapElement(OutletCapElement object) {
				return createOutletCapElementAdapter();
			}
			@Override
			public Adapter caseOutletValveElement(OutletValveElement object) {
				return createOutletValveElementAdapter();
			}
			@Override
			public Adapter caseOutsideVentInElement(OutsideVentInElement object) {
				return createOutsideVentInElementAdapter();
			}
			@Override
			public Adapter caseOverflowDeviceElement(OverflowDeviceElement object) {
				return createOverflowDeviceElementAdapter();
			}
			@Override
			public Adapter caseProjectBlowerElement(ProjectBlowerElement object) {
				return createProjectBlowerElementAdapter();
			}
			@Override
			public <T extends ProjectFan<?>> Adapter caseProjectFanElement(ProjectFanElement<T> object) {
				return createProjectFanElementAdapter();
			}
			@Override
			public Adapter caseProjectSinglePipeFanElement(ProjectSinglePipeFanElement object) {
				return createProjectSinglePipeFanElementAdapter();
			}
			@Override
			public Adapter caseProjectExhaustHoodElement(ProjectExhaustHoodElement object) {
				return createProjectExhaustHoodElementAdapter();
			}
			@Override
			public Adapter caseSilencerElement(SilencerElement object) {
				return createSilencerElementAdapter();
			}
			@Override
			public Adapter caseSinglePipeFanElement(SinglePipeFanElement object) {
				return createSinglePipeFanElementAdapter();
			}
			@Override
			public Adapter caseExhaustHoodElement(ExhaustHoodElement object) {
				return createExhaustHoodElementAdapter();
			}
			@Override
			public Adapter caseSupplyAirElement(SupplyAirElement object) {
				return createSupplyAirElementAdapter();
			}
			@Override
			public Adapter caseTextElement(TextElement object) {
				return createTextElementAdapter();
			}
			@Override
			public Adapter caseTubingElement(TubingElement object) {
				return createTubingElementAdapter();
			}
			@Override
			public Adapter caseTPieceElement(TPieceElement object) {
				return createTPieceElementAdapter();
			}
			@Override
			public Adapter caseWallBuiltInPartElement(WallBuiltInPartElement object) {
				return createWallBuiltInPartElementAdapter();
			}
			// Handles the model's map-entry type, which pairs a Supplies object with an Integer
			// amount. Entries of that kind get createSuppliesAmountAdapter.
			@Override
			public Adapter caseSuppliesAmount(Map.Entry<Supplies, Integer> object) {
				return createSuppliesAmountAdapter();
			}
			// Reached for an EObject that no typed case handled. It gives the shared fallback
			// method a chance to supply an adapter.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Casts the notifier to EObject and lets the switch choose a create method. A Notifier that is
	 * not an EObject throws ClassCastException here. A null result means no adapter is created for
	 * the target.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Adapter for Connection objects. Returning null means none is made unless a subclass
	 * overrides this.
	 */
	public Adapter createConnectionAdapter() {
		return null;
	}

	/**
	 * StrandElement is the case that the element-specific methods below all sit beside. Overriding
	 * only this method does not change what the more specific cases return.
	 */
	public Adapter createStrandElementAdapter() {
		return null;
	}


	/**
	 * Each create method below follows the same rule: it returns null until a subclass overrides
	 * it. The one return line is what the matching switch case passes back.
	 */
	public Adapter createAbstractAirDiffuserElementAdapter() {
		return null;
	}

	public Adapter createAbstractHeatExchangerElementAdapter() {
		return null;
	}

	public Adapter createFlippableElementAdapter() {
		return null;
	}

	/**
	 * Overriding this method affects only the fan element case. Single-pipe, blower and project
	 * fan elements have their own cases and methods.
	 */
	public Adapter createFanElementAdapter() {
		return null;
	}

	public Adapter createSinglePipeFanElementAdapter() {
		return null;
	}

	public Adapter createExhaustHoodElementAdapter() {
		return null;
	}

	public Adapter createInElementAdapter() {
		return null;
	}

	public Adapter createInOutElementAdapter() {
		return null;
	}

	public Adapter createOutElementAdapter() {
		return null;
	}

	public Adapter createBlowerElementAdapter() {
		return null;
	}

	public Adapter createAbstractTubingElementAdapter() {
		return null;
	}

	/**
	 * Tubing, connection tubing and double connection tubing each have a separate create method.
	 * Covering all tubing forms takes overrides of each relevant one.
	 */
	public Adapter createTubingElementAdapter() {
		return null;
	}

	public Adapter createConnectionTubingElementAdapter() {
		return null;
	}

	public Adapter createDoubleConnectionTubingElementAdapter() {
		return null;
	}

	public Adapter createEvaporatorElementAdapter() {
		return null;
	}

	public Adapter createFloorCeilingElementAdapter() {
		return null;
	}

	public Adapter createHeatExchangerCentralCentralElementAdapter() {
		return null;
	}

	public Adapter createHeatExchangerDecentralCentralElementAdapter() {
		return null;
	}

	/**
	 * Used by the built-in part element case for any BuiltInPart binding. Wall built-in parts go
	 * through createWallBuiltInPartElementAdapter instead.
	 */
	public Adapter createBuiltInPartElementAdapter() {
		return null;
	}

	public Adapter createCapElementAdapter() {
		return null;
	}

	public Adapter createOutletCapElementAdapter() {
		return null;
	}

	public Adapter createInletCapElementAdapter() {
		return null;
	}

	public Adapter createBlowOutElementAdapter() {
		return null;
	}

	public Adapter createOutsideVentInElementAdapter() {
		return null;
	}

	public Adapter createTPieceElementAdapter() {
		return null;
	}

	public Adapter createCleanoutElementAdapter() {
		return null;
	}

	public Adapter createDisplayableAsStraightElementAdapter() {
		return null;
	}

	/**
	 * Arc 45, arc 90 and the abstract arc type each have their own method. Overriding only the
	 * abstract one leaves the concrete arc cases at null.
	 */
	public Adapter createArc45ElementAdapter() {
		return null;
	}

	public Adapter createArcConnectionTubingElementAdapter() {
		return null;
	}

	public Adapter createArcConnectionTubingDoubleElementAdapter() {
		return null;
	}

	public Adapter createArc90ElementAdapter() {
		return null;
	}

	public Adapter createHeatPumpElementAdapter() {
		return null;
	}

	public Adapter createNippleElementAdapter() {
		return null;
	}

	public Adapter createSilencerElementAdapter() {
		return null;
	}

	public Adapter createAdapterElementAdapter() {
		return null;
	}

	public Adapter createBarrierCeilingElementAdapter() {
		return null;
	}

	public Adapter createFanConnectionElementAdapter() {
		return null;
	}

	public Adapter createColdSmokeBlockerElementAdapter() {
		return null;
	}

	public Adapter createCompactDeviceElementAdapter() {
		return null;
	}

	public Adapter createAirFilterBoxElementAdapter() {
		return null;
	}

	public Adapter createAirCoolerElementAdapter() {
		return null;
	}

	public Adapter createAirHeaterElementAdapter() {
		return null;
	}

	/**
	 * Target of the abstract arc element case. Like its neighbours, it yields null by default.
	 */
	public Adapter createArcAbstractElementAdapter() {
		return null;
	}

	public Adapter createAirDiffuserCapElementAdapter() {
		return null;
	}

	public Adapter createAirDiffuserInElementAdapter() {
		return null;
	}

	public Adapter createAirDiffuserTPieceElementAdapter() {
		return null;
	}

	public Adapter createAircleanSinglePipeFanElementAdapter() {
		return null;
	}

	public Adapter createAirDiffuserNullElementAdapter() {
		return null;
	}

	public Adapter createAirDiffuserOutElementAdapter() {
		return null;
	}

	/**
	 * Serves the BaseElement case. It returns null, so by default no adapter comes from it.
	 */
	public Adapter createBaseElementAdapter() {
		return null;
	}

	/**
	 * Serves the HasSupplies case and likewise returns null by default.
	 */
	public Adapter createHasSuppliesAdapter() {
		return null;
	}

	public Adapter createBarrierWallElementAdapter() {
		return null;
	}

	public Adapter createOutletValveElementAdapter() {
		return null;
	}

	public Adapter createInletValveElementAdapter() {
		return null;
	}

	public Adapter createWallBuiltInPartElementAdapter() {
		return null;
	}

	/**
	 * Serves the supplies map-entry case. An override receives no entry argument, so any adapter
	 * it returns cannot depend on the entry's Supplies key or amount.
	 */
	public Adapter createSuppliesAmountAdapter() {
		return null;
	}

	public Adapter createSupplyAirElementAdapter() {
		return null;
	}

	public Adapter createOverflowDeviceElementAdapter() {
		return null;
	}

	public Adapter createProjectBlowerElementAdapter() {
		return null;
	}

	/**
	 * Shared by project fan elements of every ProjectFan binding. Project blower and project
	 * single-pipe fan elements have separate methods.
	 */
	public Adapter createProjectFanElementAdapter() {
		return null;
	}

	public Adapter createProjectSinglePipeFanElementAdapter() {
		return null;
	}

	public Adapter createProjectExhaustHoodElementAdapter() {
		return null;
	}

	/**
	 * Text elements are handled like every other element here: the default result is null.
	 */
	public Adapter createTextElementAdapter() {
		return null;
	}

	/**
	 * The fallback used by defaultCase. If a subclass overrides this one method, model objects
	 * that reach the default case get that adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
