package com.elralor.elralor3.model.masterdata.util;

import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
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
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.IDMapping;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.masterdata.InflowDiameterElement;
import com.elralor.elralor3.model.masterdata.InflowInnerDiameterElement;
import com.elralor.elralor3.model.masterdata.InnerDiameterElement;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Mounting;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.Other;
import com.elralor.elralor3.model.masterdata.OverflowDevice;
import com.elralor.elralor3.model.masterdata.PinElement;
import com.elralor.elralor3.model.masterdata.PluginControl;
import com.elralor.elralor3.model.masterdata.QuantityElement;
import com.elralor.elralor3.model.masterdata.Replacement;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage
 */
public class MasterDataAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static MasterDataPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public MasterDataAdapterFactory() {
		// modelPackage is static, so all instances share it. The null check only keeps later
		// constructions from assigning it again; each assignment would store the same eINSTANCE
		// singleton anyway.
		if (modelPackage == null) {
			// Reading eINSTANCE initialises the package interface, so the package exists before
			// isFactoryForType compares objects against it.
			modelPackage = MasterDataPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// This is an identity comparison, so only the cached package singleton itself matches.
		// Another EPackage object, even one describing the same model, is declined.
		if (object == modelPackage) {
			return true;
		}
		// A null argument fails instanceof and falls through to false. It cannot match the
		// identity test above either, because the constructor has already set modelPackage.
		if (object instanceof EObject) {
			// Only objects whose class is declared in this package count. An EObject whose class
			// comes from another package is rejected, even if that class extends one of this
			// model's classes, because getEPackage reports the package that declares the class.
			if (((EObject)object).eClass().getEPackage() == modelPackage) return true;
		}
		// Anything else is declined, including plain Java objects and Class keys.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected MasterDataSwitch<Adapter> modelSwitch =
		new MasterDataSwitch<Adapter>() {
			// Each case ignores its argument and forwards to the create method of the same name,
			// so the adapter is chosen by the target's class alone. To adapt a class, override its
			// create method rather than this switch. The order in which the cases are declared has
			// no effect on dispatch.
			@Override
			public Adapter caseFan(Fan object) {
				return createFanAdapter();
			}
			@Override
			public Adapter caseExhaustHood(ExhaustHood object) {
				return createExhaustHoodAdapter();
			}
			@Override
			public Adapter caseTenderText(TenderText object) {
				return createTenderTextAdapter();
			}
			@Override
			public Adapter caseComponent(Component object) {
				return createComponentAdapter();
			}
			@Override
			public Adapter caseOperatingMode(OperatingMode object) {
				return createOperatingModeAdapter();
			}
			@Override
			public Adapter caseCharacteristicCurve(CharacteristicCurve object) {
				return createCharacteristicCurveAdapter();
			}
			@Override
			public Adapter caseImage(Image object) {
				return createImageAdapter();
			}
			@Override
			public Adapter caseTubing(Tubing object) {
				return createTubingAdapter();
			}
			@Override
			public Adapter caseTubeData(TubeData object) {
				return createTubeDataAdapter();
			}
			@Override
			public Adapter caseSupplies(Supplies object) {
				return createSuppliesAdapter();
			}
			@Override
			public Adapter caseBuiltInPart(BuiltInPart object) {
				return createBuiltInPartAdapter();
			}
			@Override
			public Adapter caseComponentAssignment(ComponentAssignment object) {
				return createComponentAssignmentAdapter();
			}
			@Override
			public Adapter caseAssignmentPair(AssignmentPair object) {
				return createAssignmentPairAdapter();
			}
			@Override
			public Adapter caseTPiece(TPiece object) {
				return createTPieceAdapter();
			}
			@Override
			public Adapter caseTPieceData(TPieceData object) {
				return createTPieceDataAdapter();
			}
			@Override
			public Adapter caseBlowOut(BlowOut object) {
				return createBlowOutAdapter();
			}
			@Override
			public Adapter caseFireProtectionElement(FireProtectionElement object) {
				return createFireProtectionElementAdapter();
			}
			@Override
			public Adapter caseTubeBuiltInPart(TubeBuiltInPart object) {
				return createTubeBuiltInPartAdapter();
			}
			@Override
			public Adapter caseCap(Cap object) {
				return createCapAdapter();
			}
			@Override
			public Adapter caseFanConnection(FanConnection object) {
				return createFanConnectionAdapter();
			}
			@Override
			public Adapter caseAirDiffuser(AirDiffuser object) {
				return createAirDiffuserAdapter();
			}
			@Override
			public Adapter caseValve(Valve object) {
				return createValveAdapter();
			}
			@Override
			public Adapter caseDamperRegister(DamperRegister object) {
				return createDamperRegisterAdapter();
			}
			@Override
			public Adapter casePluginControl(PluginControl object) {
				return createPluginControlAdapter();
			}
			@Override
			public Adapter caseExternalControl(ExternalControl object) {
				return createExternalControlAdapter();
			}
			@Override
			public Adapter caseOverflowDevice(OverflowDevice object) {
				return createOverflowDeviceAdapter();
			}
			@Override
			public Adapter caseMounting(Mounting object) {
				return createMountingAdapter();
			}
			@Override
			public Adapter caseSupplyAir(SupplyAir object) {
				return createSupplyAirAdapter();
			}
			@Override
			public Adapter caseReplacement(Replacement object) {
				return createReplacementAdapter();
			}
			@Override
			public Adapter caseOther(Other object) {
				return createOtherAdapter();
			}
			@Override
			public Adapter caseSinglePipeFan(SinglePipeFan object) {
				return createSinglePipeFanAdapter();
			}
			@Override
			public Adapter caseBlower(Blower object) {
				return createBlowerAdapter();
			}
			@Override
			public Adapter caseAirCooler(AirCooler object) {
				return createAirCoolerAdapter();
			}
			@Override
			public Adapter caseEvaporator(Evaporator object) {
				return createEvaporatorAdapter();
			}
			@Override
			public Adapter caseWallBuiltInPart(WallBuiltInPart object) {
				return createWallBuiltInPartAdapter();
			}
			@Override
			public Adapter caseHeatExchanger(HeatExchanger object) {
				return createHeatExchangerAdapter();
			}
			@Override
			public Adapter caseHeatPump(HeatPump object) {
				return createHeatPumpAdapter();
			}
			@Override
			public Adapter caseCompactDevice(CompactDevice object) {
				return createCompactDeviceAdapter();
			}
			@Override
			public Adapter caseTPieceCommonData(TPieceCommonData object) {
				return createTPieceCommonDataAdapter();
			}
			// The argument is not used. Only the class of the object decides which create method
			// runs.
			@Override
			public Adapter caseCharacteristicCurveElement(
					CharacteristicCurveElement object) {
				return createCharacteristicCurveElementAdapter();
			}
			@Override
			public Adapter caseDiameterElement(DiameterElement object) {
				return createDiameterElementAdapter();
			}
			@Override
			public Adapter caseInnerDiameterElement(InnerDiameterElement object) {
				return createInnerDiameterElementAdapter();
			}
			@Override
			public Adapter caseZetaElement(ZetaElement object) {
				return createZetaElementAdapter();
			}
			@Override
			public Adapter caseQuantityElement(QuantityElement object) {
				return createQuantityElementAdapter();
			}
			@Override
			public Adapter caseCapacityElement(CapacityElement object) {
				return createCapacityElementAdapter();
			}
			@Override
			public Adapter casePinElement(PinElement object) {
				return createPinElementAdapter();
			}
			// The argument is not used. Only the class of the object decides which create method
			// runs.
			@Override
			public Adapter caseInflowDiameterElement(
					InflowDiameterElement object) {
				return createInflowDiameterElementAdapter();
			}
			@Override
			public Adapter caseInflowInnerDiameterElement(
					InflowInnerDiameterElement object) {
				return createInflowInnerDiameterElementAdapter();
			}
			@Override
			public Adapter caseIDMapping(IDMapping object) {
				return createIDMappingAdapter();
			}
			@Override
			public Adapter caseDIZData(DIZData object) {
				return createDIZDataAdapter();
			}
			@Override
			public Adapter caseDIDataElement(DIDataElement object) {
				return createDIDataElementAdapter();
			}
			@Override
			public Adapter caseFanConnectionDataElement(
					FanConnectionDataElement object) {
				return createFanConnectionDataElementAdapter();
			}
			@Override
			public Adapter caseDCZData(DCZData object) {
				return createDCZDataAdapter();
			}
			@Override
			public Adapter caseFanConnectionData(FanConnectionData object) {
				return createFanConnectionDataAdapter();
			}
			@Override
			public Adapter caseDIData(DIData object) {
				return createDIDataAdapter();
			}
			@Override
			public Adapter caseDCZDataElement(DCZDataElement object) {
				return createDCZDataElementAdapter();
			}
			@Override
			public Adapter caseDIZDataElement(DIZDataElement object) {
				return createDIZDataElementAdapter();
			}
			@Override
			public Adapter caseDPZData(DPZData object) {
				return createDPZDataAdapter();
			}
			@Override
			public Adapter caseDPZDataElement(DPZDataElement object) {
				return createDPZDataElementAdapter();
			}
			// This is the switch's fallback. It forwards to createEObjectAdapter, which also
			// returns null here, so an object reaching this case gets no adapter unless that
			// method is overridden.
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast makes an EObject target a precondition. Any other Notifier fails here with a
		// ClassCastException instead of getting a null adapter. The switch routes the target to
		// the create method for its class. With the create methods as written in this class the
		// result is null for every target, so a subclass must override at least one create method
		// before any adapter is produced.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Fan <em>Fan</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Fan
	 */
	public Adapter createFanAdapter() {
		// None of the create methods receives the target, so an adapter made here cannot be set up
		// for a particular object at creation time. In EMF's AdapterFactoryImpl the adapter is
		// linked to its target only after it is returned.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.ExhaustHood <em>Exhaust Hood</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.ExhaustHood
	 */
	public Adapter createExhaustHoodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.TenderText <em>Tender Text</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.TenderText
	 */
	public Adapter createTenderTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Component <em>Component</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Component
	 */
	public Adapter createComponentAdapter() {
		// A subclass that overrides only this method gets adapters for objects that reach
		// caseComponent. Objects of other classes still follow their own case and its create
		// method.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.OperatingMode <em>Operating Mode</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.OperatingMode
	 */
	public Adapter createOperatingModeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.CharacteristicCurve <em>Characteristic Curve</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.CharacteristicCurve
	 */
	public Adapter createCharacteristicCurveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Image <em>Image</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Image
	 */
	public Adapter createImageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Tubing <em>Tubing</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Tubing
	 */
	public Adapter createTubingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.TubeData <em>Tube Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.TubeData
	 */
	public Adapter createTubeDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Supplies <em>Supplies</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Supplies
	 */
	public Adapter createSuppliesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.BuiltInPart <em>Built In Part</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.BuiltInPart
	 */
	public Adapter createBuiltInPartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.ComponentAssignment <em>Component Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.ComponentAssignment
	 */
	public Adapter createComponentAssignmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.AssignmentPair <em>Assignment Pair</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.AssignmentPair
	 */
	public Adapter createAssignmentPairAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.TPiece <em>TPiece</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.TPiece
	 */
	public Adapter createTPieceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.TPieceData <em>TPiece Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.TPieceData
	 */
	public Adapter createTPieceDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.BlowOut <em>Blow Out</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.BlowOut
	 */
	public Adapter createBlowOutAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.FireProtectionElement <em>Fire Protection Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.FireProtectionElement
	 */
	public Adapter createFireProtectionElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.TubeBuiltInPart <em>Tube Built In Part</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.TubeBuiltInPart
	 */
	public Adapter createTubeBuiltInPartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Cap <em>Cap</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Cap
	 */
	public Adapter createCapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.FanConnection <em>Fan Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.FanConnection
	 */
	public Adapter createFanConnectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.AirDiffuser <em>Air Diffuser</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.AirDiffuser
	 */
	public Adapter createAirDiffuserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Valve <em>Valve</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Valve
	 */
	public Adapter createValveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DamperRegister <em>Damper Register</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DamperRegister
	 */
	public Adapter createDamperRegisterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.PluginControl <em>Plugin Control</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.PluginControl
	 */
	public Adapter createPluginControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.ExternalControl <em>External Control</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.ExternalControl
	 */
	public Adapter createExternalControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.OverflowDevice <em>Overflow Device</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.OverflowDevice
	 */
	public Adapter createOverflowDeviceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Mounting <em>Mounting</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Mounting
	 */
	public Adapter createMountingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.SupplyAir <em>Supply Air</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.SupplyAir
	 */
	public Adapter createSupplyAirAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Replacement <em>Replacement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Replacement
	 */
	public Adapter createReplacementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Other <em>Other</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Other
	 */
	public Adapter createOtherAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.SinglePipeFan <em>Single Pipe Fan</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.SinglePipeFan
	 */
	public Adapter createSinglePipeFanAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Blower <em>Blower</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Blower
	 */
	public Adapter createBlowerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DCZData <em>DCZ Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DCZData
	 */
	public Adapter createDCZDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.FanConnectionData <em>Fan Connection Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.FanConnectionData
	 */
	public Adapter createFanConnectionDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.AirCooler <em>Air Cooler</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.AirCooler
	 */
	public Adapter createAirCoolerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.Evaporator <em>Evaporator</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.Evaporator
	 */
	public Adapter createEvaporatorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DIZData <em>DIZ Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DIZData
	 */
	public Adapter createDIZDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.WallBuiltInPart <em>Wall Built In Part</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.WallBuiltInPart
	 */
	public Adapter createWallBuiltInPartAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.HeatExchanger <em>Heat Exchanger</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.HeatExchanger
	 */
	public Adapter createHeatExchangerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.HeatPump <em>Heat Pump</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.HeatPump
	 */
	public Adapter createHeatPumpAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.CompactDevice <em>Compact Device</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.CompactDevice
	 */
	public Adapter createCompactDeviceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DIData <em>DI Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DIData
	 */
	public Adapter createDIDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.TPieceCommonData <em>TPiece Common Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.TPieceCommonData
	 */
	public Adapter createTPieceCommonDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.CharacteristicCurveElement <em>Characteristic Curve Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.CharacteristicCurveElement
	 */
	public Adapter createCharacteristicCurveElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DCZDataElement <em>DCZ Data Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DCZDataElement
	 */
	public Adapter createDCZDataElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DIZDataElement <em>DIZ Data Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DIZDataElement
	 */
	public Adapter createDIZDataElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DPZData <em>DPZ Data</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DPZData
	 */
	public Adapter createDPZDataAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DPZDataElement <em>DPZ Data Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DPZDataElement
	 */
	public Adapter createDPZDataElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DiameterElement <em>Diameter Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DiameterElement
	 */
	public Adapter createDiameterElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.InnerDiameterElement <em>Inner Diameter Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.InnerDiameterElement
	 */
	public Adapter createInnerDiameterElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.ZetaElement <em>Zeta Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.ZetaElement
	 */
	public Adapter createZetaElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.QuantityElement <em>Quantity Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.QuantityElement
	 */
	public Adapter createQuantityElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.CapacityElement <em>Capacity Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.CapacityElement
	 */
	public Adapter createCapacityElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.PinElement <em>Pin Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.PinElement
	 */
	public Adapter createPinElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.InflowDiameterElement <em>Inflow Diameter Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.InflowDiameterElement
	 */
	public Adapter createInflowDiameterElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.InflowInnerDiameterElement <em>Inflow Inner Diameter Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.InflowInnerDiameterElement
	 */
	public Adapter createInflowInnerDiameterElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.DIDataElement <em>DI Data Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.DIDataElement
	 */
	public Adapter createDIDataElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.FanConnectionDataElement <em>Fan Connection Data Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.FanConnectionDataElement
	 */
	public Adapter createFanConnectionDataElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.elralor.elralor3.model.masterdata.IDMapping <em>ID Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.elralor.elralor3.model.masterdata.IDMapping
	 */
	public Adapter createIDMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// Every object the switch sends to defaultCase ends up here. Overriding this one method
		// therefore gives all such objects the same adapter without touching the per-class
		// methods.
		return null;
	}

}
