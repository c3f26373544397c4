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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.elralor.elralor3.model.masterdata.MasterDataPackage
 * @generated
 */
public class MasterDataSwitch<T> extends Switch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static MasterDataPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public MasterDataSwitch() {
		if (modelPackage == null) {
			modelPackage = MasterDataPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case MasterDataPackage.FAN: {
			final Fan fan = (Fan) theEObject;
			T result = caseFan(fan);
			if (result == null) {
				result = caseComponent(fan);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(fan);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.EXHAUST_HOOD: {
			final ExhaustHood exhaustHood = (ExhaustHood) theEObject;
			T result = caseExhaustHood(exhaustHood);
			if (result == null) {
				result = caseFan(exhaustHood);
			}
			if (result == null) {
				result = caseComponent(exhaustHood);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(exhaustHood);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TENDER_TEXT: {
			final TenderText tenderText = (TenderText) theEObject;
			T result = caseTenderText(tenderText);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.COMPONENT: {
			final Component component = (Component) theEObject;
			T result = caseComponent(component);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.OPERATING_MODE: {
			final OperatingMode operatingMode = (OperatingMode) theEObject;
			T result = caseOperatingMode(operatingMode);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.CHARACTERISTIC_CURVE: {
			final CharacteristicCurve characteristicCurve = (CharacteristicCurve) theEObject;
			T result = caseCharacteristicCurve(characteristicCurve);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.IMAGE: {
			final Image image = (Image) theEObject;
			T result = caseImage(image);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TUBING: {
			final Tubing tubing = (Tubing) theEObject;
			T result = caseTubing(tubing);
			if (result == null) {
				result = caseComponent(tubing);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TUBE_DATA: {
			final TubeData tubeData = (TubeData) theEObject;
			T result = caseTubeData(tubeData);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.SUPPLIES: {
			final Supplies supplies = (Supplies) theEObject;
			T result = caseSupplies(supplies);
			if (result == null) {
				result = caseComponent(supplies);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.BUILT_IN_PART: {
			final BuiltInPart builtInPart = (BuiltInPart) theEObject;
			T result = caseBuiltInPart(builtInPart);
			if (result == null) {
				result = caseComponent(builtInPart);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.COMPONENT_ASSIGNMENT: {
			final ComponentAssignment componentAssignment = (ComponentAssignment) theEObject;
			T result = caseComponentAssignment(componentAssignment);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.ASSIGNMENT_PAIR: {
			final AssignmentPair assignmentPair = (AssignmentPair) theEObject;
			T result = caseAssignmentPair(assignmentPair);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TPIECE: {
			final TPiece tPiece = (TPiece) theEObject;
			T result = caseTPiece(tPiece);
			if (result == null) {
				result = caseBuiltInPart(tPiece);
			}
			if (result == null) {
				result = caseComponent(tPiece);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TPIECE_DATA: {
			final TPieceData tPieceData = (TPieceData) theEObject;
			T result = caseTPieceData(tPieceData);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.BLOW_OUT: {
			final BlowOut blowOut = (BlowOut) theEObject;
			T result = caseBlowOut(blowOut);
			if (result == null) {
				result = caseBuiltInPart(blowOut);
			}
			if (result == null) {
				result = caseDIZDataElement(blowOut);
			}
			if (result == null) {
				result = caseComponent(blowOut);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.FIRE_PROTECTION_ELEMENT: {
			final FireProtectionElement fireProtectionElement = (FireProtectionElement) theEObject;
			T result = caseFireProtectionElement(fireProtectionElement);
			if (result == null) {
				result = caseBuiltInPart(fireProtectionElement);
			}
			if (result == null) {
				result = caseDIZDataElement(fireProtectionElement);
			}
			if (result == null) {
				result = caseComponent(fireProtectionElement);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TUBE_BUILT_IN_PART: {
			final TubeBuiltInPart tubeBuiltInPart = (TubeBuiltInPart) theEObject;
			T result = caseTubeBuiltInPart(tubeBuiltInPart);
			if (result == null) {
				result = caseBuiltInPart(tubeBuiltInPart);
			}
			if (result == null) {
				result = caseDIZDataElement(tubeBuiltInPart);
			}
			if (result == null) {
				result = caseComponent(tubeBuiltInPart);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.CAP: {
			final Cap cap = (Cap) theEObject;
			T result = caseCap(cap);
			if (result == null) {
				result = caseBuiltInPart(cap);
			}
			if (result == null) {
				result = caseDIDataElement(cap);
			}
			if (result == null) {
				result = caseComponent(cap);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.FAN_CONNECTION: {
			final FanConnection fanConnection = (FanConnection) theEObject;
			T result = caseFanConnection(fanConnection);
			if (result == null) {
				result = caseBuiltInPart(fanConnection);
			}
			if (result == null) {
				result = caseFanConnectionDataElement(fanConnection);
			}
			if (result == null) {
				result = caseComponent(fanConnection);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.AIR_DIFFUSER: {
			final AirDiffuser airDiffuser = (AirDiffuser) theEObject;
			T result = caseAirDiffuser(airDiffuser);
			if (result == null) {
				result = caseBuiltInPart(airDiffuser);
			}
			if (result == null) {
				result = caseDPZDataElement(airDiffuser);
			}
			if (result == null) {
				result = caseComponent(airDiffuser);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.VALVE: {
			final Valve valve = (Valve) theEObject;
			T result = caseValve(valve);
			if (result == null) {
				result = caseBuiltInPart(valve);
			}
			if (result == null) {
				result = caseDIDataElement(valve);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(valve);
			}
			if (result == null) {
				result = caseComponent(valve);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DAMPER_REGISTER: {
			final DamperRegister damperRegister = (DamperRegister) theEObject;
			T result = caseDamperRegister(damperRegister);
			if (result == null) {
				result = caseBuiltInPart(damperRegister);
			}
			if (result == null) {
				result = caseDCZDataElement(damperRegister);
			}
			if (result == null) {
				result = caseComponent(damperRegister);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.PLUGIN_CONTROL: {
			final PluginControl pluginControl = (PluginControl) theEObject;
			T result = casePluginControl(pluginControl);
			if (result == null) {
				result = caseSupplies(pluginControl);
			}
			if (result == null) {
				result = caseComponent(pluginControl);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.EXTERNAL_CONTROL: {
			final ExternalControl externalControl = (ExternalControl) theEObject;
			T result = caseExternalControl(externalControl);
			if (result == null) {
				result = caseSupplies(externalControl);
			}
			if (result == null) {
				result = caseComponent(externalControl);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.OVERFLOW_DEVICE: {
			final OverflowDevice overflowDevice = (OverflowDevice) theEObject;
			T result = caseOverflowDevice(overflowDevice);
			if (result == null) {
				result = caseSupplies(overflowDevice);
			}
			if (result == null) {
				result = caseComponent(overflowDevice);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.MOUNTING: {
			final Mounting mounting = (Mounting) theEObject;
			T result = caseMounting(mounting);
			if (result == null) {
				result = caseSupplies(mounting);
			}
			if (result == null) {
				result = caseComponent(mounting);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.SUPPLY_AIR: {
			final SupplyAir supplyAir = (SupplyAir) theEObject;
			T result = caseSupplyAir(supplyAir);
			if (result == null) {
				result = caseSupplies(supplyAir);
			}
			if (result == null) {
				result = caseComponent(supplyAir);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.REPLACEMENT: {
			final Replacement replacement = (Replacement) theEObject;
			T result = caseReplacement(replacement);
			if (result == null) {
				result = caseSupplies(replacement);
			}
			if (result == null) {
				result = caseComponent(replacement);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.OTHER: {
			final Other other = (Other) theEObject;
			T result = caseOther(other);
			if (result == null) {
				result = caseSupplies(other);
			}
			if (result == null) {
				result = caseComponent(other);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.SINGLE_PIPE_FAN: {
			final SinglePipeFan singlePipeFan = (SinglePipeFan) theEObject;
			T result = caseSinglePipeFan(singlePipeFan);
			if (result == null) {
				result = caseFan(singlePipeFan);
			}
			if (result == null) {
				result = caseComponent(singlePipeFan);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(singlePipeFan);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.BLOWER: {
			final Blower blower = (Blower) theEObject;
			T result = caseBlower(blower);
			if (result == null) {
				result = caseFan(blower);
			}
			if (result == null) {
				result = caseComponent(blower);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(blower);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.AIR_COOLER: {
			final AirCooler airCooler = (AirCooler) theEObject;
			T result = caseAirCooler(airCooler);
			if (result == null) {
				result = caseDCZDataElement(airCooler);
			}
			if (result == null) {
				result = caseBuiltInPart(airCooler);
			}
			if (result == null) {
				result = caseComponent(airCooler);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.EVAPORATOR: {
			final Evaporator evaporator = (Evaporator) theEObject;
			T result = caseEvaporator(evaporator);
			if (result == null) {
				result = caseDCZDataElement(evaporator);
			}
			if (result == null) {
				result = caseBuiltInPart(evaporator);
			}
			if (result == null) {
				result = caseComponent(evaporator);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.WALL_BUILT_IN_PART: {
			final WallBuiltInPart wallBuiltInPart = (WallBuiltInPart) theEObject;
			T result = caseWallBuiltInPart(wallBuiltInPart);
			if (result == null) {
				result = caseFan(wallBuiltInPart);
			}
			if (result == null) {
				result = caseComponent(wallBuiltInPart);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(wallBuiltInPart);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.HEAT_EXCHANGER: {
			final HeatExchanger heatExchanger = (HeatExchanger) theEObject;
			T result = caseHeatExchanger(heatExchanger);
			if (result == null) {
				result = caseComponent(heatExchanger);
			}
			if (result == null) {
				result = caseDIDataElement(heatExchanger);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.HEAT_PUMP: {
			final HeatPump heatPump = (HeatPump) theEObject;
			T result = caseHeatPump(heatPump);
			if (result == null) {
				result = caseCharacteristicCurveElement(heatPump);
			}
			if (result == null) {
				result = caseComponent(heatPump);
			}
			if (result == null) {
				result = caseDIDataElement(heatPump);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.COMPACT_DEVICE: {
			final CompactDevice compactDevice = (CompactDevice) theEObject;
			T result = caseCompactDevice(compactDevice);
			if (result == null) {
				result = caseFan(compactDevice);
			}
			if (result == null) {
				result = caseComponent(compactDevice);
			}
			if (result == null) {
				result = caseCharacteristicCurveElement(compactDevice);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.TPIECE_COMMON_DATA: {
			final TPieceCommonData tPieceCommonData = (TPieceCommonData) theEObject;
			T result = caseTPieceCommonData(tPieceCommonData);
			if (result == null) {
				result = caseDiameterElement(tPieceCommonData);
			}
			if (result == null) {
				result = caseInnerDiameterElement(tPieceCommonData);
			}
			if (result == null) {
				result = caseInflowDiameterElement(tPieceCommonData);
			}
			if (result == null) {
				result = caseInflowInnerDiameterElement(tPieceCommonData);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.CHARACTERISTIC_CURVE_ELEMENT: {
			final CharacteristicCurveElement characteristicCurveElement = (CharacteristicCurveElement) theEObject;
			T result = caseCharacteristicCurveElement(characteristicCurveElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DIAMETER_ELEMENT: {
			final DiameterElement diameterElement = (DiameterElement) theEObject;
			T result = caseDiameterElement(diameterElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.INNER_DIAMETER_ELEMENT: {
			final InnerDiameterElement innerDiameterElement = (InnerDiameterElement) theEObject;
			T result = caseInnerDiameterElement(innerDiameterElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.ZETA_ELEMENT: {
			final ZetaElement zetaElement = (ZetaElement) theEObject;
			T result = caseZetaElement(zetaElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.QUANTITY_ELEMENT: {
			final QuantityElement quantityElement = (QuantityElement) theEObject;
			T result = caseQuantityElement(quantityElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.CAPACITY_ELEMENT: {
			final CapacityElement capacityElement = (CapacityElement) theEObject;
			T result = caseCapacityElement(capacityElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.PIN_ELEMENT: {
			final PinElement pinElement = (PinElement) theEObject;
			T result = casePinElement(pinElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.INFLOW_DIAMETER_ELEMENT: {
			final InflowDiameterElement inflowDiameterElement = (InflowDiameterElement) theEObject;
			T result = caseInflowDiameterElement(inflowDiameterElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.INFLOW_INNER_DIAMETER_ELEMENT: {
			final InflowInnerDiameterElement inflowInnerDiameterElement = (InflowInnerDiameterElement) theEObject;
			T result = caseInflowInnerDiameterElement(inflowInnerDiameterElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.ID_MAPPING: {
			final IDMapping idMapping = (IDMapping) theEObject;
			T result = caseIDMapping(idMapping);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DIZ_DATA: {
			final DIZData dizData = (DIZData) theEObject;
			T result = caseDIZData(dizData);
			if (result == null) {
				result = caseDiameterElement(dizData);
			}
			if (result == null) {
				result = caseInnerDiameterElement(dizData);
			}
			if (result == null) {
				result = caseZetaElement(dizData);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DI_DATA_ELEMENT: {
			final DIDataElement diDataElement = (DIDataElement) theEObject;
			T result = caseDIDataElement(diDataElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.FAN_CONNECTION_DATA_ELEMENT: {
			final FanConnectionDataElement fanConnectionDataElement = (FanConnectionDataElement) theEObject;
			T result = caseFanConnectionDataElement(fanConnectionDataElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DCZ_DATA: {
			final DCZData dczData = (DCZData) theEObject;
			T result = caseDCZData(dczData);
			if (result == null) {
				result = caseDiameterElement(dczData);
			}
			if (result == null) {
				result = caseCapacityElement(dczData);
			}
			if (result == null) {
				result = caseZetaElement(dczData);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.FAN_CONNECTION_DATA: {
			final FanConnectionData fanConnectionData = (FanConnectionData) theEObject;
			T result = caseFanConnectionData(fanConnectionData);
			if (result == null) {
				result = caseDiameterElement(fanConnectionData);
			}
			if (result == null) {
				result = caseInnerDiameterElement(fanConnectionData);
			}
			if (result == null) {
				result = caseQuantityElement(fanConnectionData);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DI_DATA: {
			final DIData diData = (DIData) theEObject;
			T result = caseDIData(diData);
			if (result == null) {
				result = caseDiameterElement(diData);
			}
			if (result == null) {
				result = caseInnerDiameterElement(diData);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DCZ_DATA_ELEMENT: {
			final DCZDataElement dczDataElement = (DCZDataElement) theEObject;
			T result = caseDCZDataElement(dczDataElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DIZ_DATA_ELEMENT: {
			final DIZDataElement dizDataElement = (DIZDataElement) theEObject;
			T result = caseDIZDataElement(dizDataElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DPZ_DATA: {
			final DPZData dpzData = (DPZData) theEObject;
			T result = caseDPZData(dpzData);
			if (result == null) {
				result = caseDiameterElement(dpzData);
			}
			if (result == null) {
				result = caseZetaElement(dpzData);
			}
			if (result == null) {
				result = casePinElement(dpzData);
			}
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case MasterDataPackage.DPZ_DATA_ELEMENT: {
			final DPZDataElement dpzDataElement = (DPZDataElement) theEObject;
			T result = caseDPZDataElement(dpzDataElement);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fan</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fan</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFan(Fan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exhaust Hood</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exhaust Hood</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExhaustHood(ExhaustHood object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tender Text</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tender Text</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTenderText(TenderText object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComponent(Component object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operating Mode</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operating Mode</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOperatingMode(OperatingMode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Characteristic Curve</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Characteristic Curve</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCharacteristicCurve(CharacteristicCurve object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Image</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Image</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImage(Image object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tubing</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tubing</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTubing(Tubing object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tube Data</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tube Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTubeData(TubeData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Supplies</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Supplies</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSupplies(Supplies object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Built In Part</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Built In Part</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBuiltInPart(BuiltInPart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Component Assignment</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Component Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComponentAssignment(ComponentAssignment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Pair</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assignment Pair</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssignmentPair(AssignmentPair object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TPiece</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TPiece</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTPiece(TPiece object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TPiece Data</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TPiece Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTPieceData(TPieceData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Blow Out</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Blow Out</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlowOut(BlowOut object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fire Protection Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fire Protection Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFireProtectionElement(FireProtectionElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Tube Built In Part</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Tube Built In Part</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTubeBuiltInPart(TubeBuiltInPart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cap</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cap</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCap(Cap object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fan Connection</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fan Connection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFanConnection(FanConnection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Air Diffuser</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Air Diffuser</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAirDiffuser(AirDiffuser object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Valve</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Valve</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValve(Valve object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Damper Register</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Damper Register</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDamperRegister(DamperRegister object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Plugin Control</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Plugin Control</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePluginControl(PluginControl object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>External Control</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>External Control</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExternalControl(ExternalControl object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Overflow Device</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Overflow Device</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOverflowDevice(OverflowDevice object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mounting</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Mounting</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMounting(Mounting object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Supply Air</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Supply Air</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSupplyAir(SupplyAir object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Replacement</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Replacement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReplacement(Replacement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Other</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Other</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOther(Other object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Single Pipe Fan</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Single Pipe Fan</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSinglePipeFan(SinglePipeFan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Blower</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Blower</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlower(Blower object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DCZ Data</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DCZ Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDCZData(DCZData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fan Connection Data</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fan Connection Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFanConnectionData(FanConnectionData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Air Cooler</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Air Cooler</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAirCooler(AirCooler object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Evaporator</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Evaporator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEvaporator(Evaporator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DIZ Data</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DIZ Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDIZData(DIZData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Wall Built In Part</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Wall Built In Part</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseWallBuiltInPart(WallBuiltInPart object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Heat Exchanger</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Heat Exchanger</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHeatExchanger(HeatExchanger object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Heat Pump</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Heat Pump</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHeatPump(HeatPump object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Compact Device</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Compact Device</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCompactDevice(CompactDevice object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DI Data</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DI Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDIData(DIData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TPiece Common Data</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TPiece Common Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTPieceCommonData(TPieceCommonData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Characteristic Curve Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Characteristic Curve Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCharacteristicCurveElement(CharacteristicCurveElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DCZ Data Element</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DCZ Data Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDCZDataElement(DCZDataElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DIZ Data Element</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DIZ Data Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDIZDataElement(DIZDataElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DPZ Data</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DPZ Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDPZData(DPZData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DPZ Data Element</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DPZ Data Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDPZDataElement(DPZDataElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Diameter Element</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Diameter Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDiameterElement(DiameterElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inner Diameter Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inner Diameter Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInnerDiameterElement(InnerDiameterElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Zeta Element</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Zeta Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseZetaElement(ZetaElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Quantity Element</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Quantity Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQuantityElement(QuantityElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Capacity Element</em>'. <!-- begin-user-doc -->
	 * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Capacity Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCapacityElement(CapacityElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pin Element</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pin Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePinElement(PinElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inflow Diameter Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inflow Diameter Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInflowDiameterElement(InflowDiameterElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inflow Inner Diameter Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inflow Inner Diameter Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInflowInnerDiameterElement(InflowInnerDiameterElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ID Mapping</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ID Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDMapping(IDMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DI Data Element</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>DI Data Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDIDataElement(DIDataElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fan Connection Data Element</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Fan Connection Data Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFanConnectionDataElement(FanConnectionDataElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //MasterDataSwitch
