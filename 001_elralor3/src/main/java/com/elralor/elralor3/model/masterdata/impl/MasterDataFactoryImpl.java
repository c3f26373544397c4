/*
 * Builds master data model objects and converts this package's data type values to and from text.
 * init returns the factory already registered for the master data namespace URI, or a new one if
 * none is found. create(EClass) dispatches on the classifier ID to a per-type method that
 * constructs the matching Impl object, and createFromString and convertToString dispatch the same
 * way to per-type converters. Five enumerator types are parsed through their static get lookup and
 * printed with toString, while UUID values go through java.util.UUID. The class declares no fields
 * of its own beyond what EFactoryImpl keeps, such as its owning package.
 */
package com.elralor.elralor3.model.masterdata.impl;

import com.elralor.elralor3.model.masterdata.AirCooler;
import com.elralor.elralor3.model.masterdata.AirDiffuser;
import com.elralor.elralor3.model.masterdata.AssignmentPair;
import com.elralor.elralor3.model.masterdata.BlowOut;
import com.elralor.elralor3.model.masterdata.Blower;
import com.elralor.elralor3.model.masterdata.BlowoutPosition;
import com.elralor.elralor3.model.masterdata.Cap;
import com.elralor.elralor3.model.masterdata.CharacteristicCurve;
import com.elralor.elralor3.model.masterdata.CompactDevice;
import com.elralor.elralor3.model.masterdata.ComponentAssignment;
import com.elralor.elralor3.model.masterdata.DCZData;
import com.elralor.elralor3.model.masterdata.DIData;
import com.elralor.elralor3.model.masterdata.DIZData;
import com.elralor.elralor3.model.masterdata.DPZData;
import com.elralor.elralor3.model.masterdata.DamperRegister;
import com.elralor.elralor3.model.masterdata.Evaporator;
import com.elralor.elralor3.model.masterdata.ExhaustHood;
import com.elralor.elralor3.model.masterdata.ExternalControl;
import com.elralor.elralor3.model.masterdata.FanConnection;
import com.elralor.elralor3.model.masterdata.FanConnectionData;
import com.elralor.elralor3.model.masterdata.FireProtectionElement;
import com.elralor.elralor3.model.masterdata.FireSecurity;
import com.elralor.elralor3.model.masterdata.HeatExchanger;
import com.elralor.elralor3.model.masterdata.HeatPump;
import com.elralor.elralor3.model.masterdata.IDMapping;
import com.elralor.elralor3.model.masterdata.Image;
import com.elralor.elralor3.model.masterdata.InstallationType;
import com.elralor.elralor3.model.masterdata.LevelType;
import com.elralor.elralor3.model.masterdata.MasterDataFactory;
import com.elralor.elralor3.model.masterdata.MasterDataPackage;
import com.elralor.elralor3.model.masterdata.Mounting;
import com.elralor.elralor3.model.masterdata.OperatingMode;
import com.elralor.elralor3.model.masterdata.Other;
import com.elralor.elralor3.model.masterdata.OverflowDevice;
import com.elralor.elralor3.model.masterdata.PluginControl;
import com.elralor.elralor3.model.masterdata.Replacement;
import com.elralor.elralor3.model.masterdata.SecondaryConnection;
import com.elralor.elralor3.model.masterdata.SinglePipeFan;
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

import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MasterDataFactoryImpl extends EFactoryImpl implements MasterDataFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MasterDataFactory init() {
		// The registry lookup comes first so that every caller of init shares the factory
		// registered for the package instead of each getting its own.
		try {
			// getEFactory returns the factory registered under this namespace URI, or null when
			// nothing is registered there; the cast throws ClassCastException if a factory of
			// another type is registered, which the catch below absorbs.
			MasterDataFactory theMasterDataFactory = (MasterDataFactory)EPackage.Registry.INSTANCE.getEFactory("http://limot.de/elralor-2.0/masterdata/1.0");
			if (theMasterDataFactory != null) {
				return theMasterDataFactory;
			}
		}
		catch (Exception exception) {
			// A failure in the lookup or the cast is only logged, not rethrown, so the method
			// always goes on to the fallback below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Fallback when no usable factory is registered: a fresh instance that this method neither
		// registers nor attaches to a package.
		return new MasterDataFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MasterDataFactoryImpl() {
		super();
	}

	/**
	 * Generic creation path used by reflective EMF code such as EcoreUtil.create. Classifier IDs
	 * are numbered per package, so the EClass passed in must belong to MasterDataPackage for the
	 * switch to pick the right type, and each call returns a new object.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Cases are the classifier IDs of the master data package.
		switch (eClass.getClassifierID()) {
			// Example: an EClass whose ID is EXHAUST_HOOD goes to createExhaustHood and comes back
			// as a new ExhaustHoodImpl; every case below maps one ID to one create method in the
			// same way.
			case MasterDataPackage.EXHAUST_HOOD: return createExhaustHood();
			case MasterDataPackage.TENDER_TEXT: return createTenderText();
			case MasterDataPackage.OPERATING_MODE: return createOperatingMode();
			case MasterDataPackage.CHARACTERISTIC_CURVE: return createCharacteristicCurve();
			case MasterDataPackage.IMAGE: return createImage();
			case MasterDataPackage.TUBING: return createTubing();
			case MasterDataPackage.TUBE_DATA: return createTubeData();
			case MasterDataPackage.COMPONENT_ASSIGNMENT: return createComponentAssignment();
			case MasterDataPackage.ASSIGNMENT_PAIR: return createAssignmentPair();
			case MasterDataPackage.TPIECE: return createTPiece();
			case MasterDataPackage.TPIECE_DATA: return createTPieceData();
			case MasterDataPackage.BLOW_OUT: return createBlowOut();
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT: return createFireProtectionElement();
			case MasterDataPackage.TUBE_BUILT_IN_PART: return createTubeBuiltInPart();
			case MasterDataPackage.CAP: return createCap();
			case MasterDataPackage.FAN_CONNECTION: return createFanConnection();
			case MasterDataPackage.AIR_DIFFUSER: return createAirDiffuser();
			case MasterDataPackage.VALVE: return createValve();
			case MasterDataPackage.DAMPER_REGISTER: return createDamperRegister();
			case MasterDataPackage.PLUGIN_CONTROL: return createPluginControl();
			case MasterDataPackage.EXTERNAL_CONTROL: return createExternalControl();
			case MasterDataPackage.OVERFLOW_DEVICE: return createOverflowDevice();
			case MasterDataPackage.MOUNTING: return createMounting();
			case MasterDataPackage.SUPPLY_AIR: return createSupplyAir();
			case MasterDataPackage.REPLACEMENT: return createReplacement();
			case MasterDataPackage.OTHER: return createOther();
			case MasterDataPackage.SINGLE_PIPE_FAN: return createSinglePipeFan();
			case MasterDataPackage.BLOWER: return createBlower();
			case MasterDataPackage.AIR_COOLER: return createAirCooler();
			case MasterDataPackage.EVAPORATOR: return createEvaporator();
			case MasterDataPackage.WALL_BUILT_IN_PART: return createWallBuiltInPart();
			case MasterDataPackage.HEAT_EXCHANGER: return createHeatExchanger();
			case MasterDataPackage.HEAT_PUMP: return createHeatPump();
			case MasterDataPackage.COMPACT_DEVICE: return createCompactDevice();
			case MasterDataPackage.TPIECE_COMMON_DATA: return createTPieceCommonData();
			case MasterDataPackage.ID_MAPPING: return createIDMapping();
			case MasterDataPackage.DIZ_DATA: return createDIZData();
			case MasterDataPackage.DCZ_DATA: return createDCZData();
			case MasterDataPackage.FAN_CONNECTION_DATA: return createFanConnectionData();
			case MasterDataPackage.DI_DATA: return createDIData();
			case MasterDataPackage.DPZ_DATA: return createDPZData();
			// A classifier ID with no case, such as a class that has no factory method here, ends
			// in an IllegalArgumentException naming the class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Turns stored text into a value of one of this package's data types; the classifier ID picks
	 * the matching createXFromString helper, and each helper throws on text it cannot parse.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Cases are the data type classifier IDs of the master data package.
		switch (eDataType.getClassifierID()) {
			case MasterDataPackage.INSTALLATION_TYPE:
				return createInstallationTypeFromString(eDataType, initialValue);
			case MasterDataPackage.LEVEL_TYPE:
				return createLevelTypeFromString(eDataType, initialValue);
			case MasterDataPackage.FIRE_SECURITY:
				return createFireSecurityFromString(eDataType, initialValue);
			case MasterDataPackage.SECONDARY_CONNECTION:
				return createSecondaryConnectionFromString(eDataType, initialValue);
			case MasterDataPackage.BLOWOUT_POSITION:
				return createBlowoutPositionFromString(eDataType, initialValue);
			// UUID text is parsed by java.util.UUID instead of by an enumerator lookup like the
			// cases above.
			case MasterDataPackage.UUID:
				return createUUIDFromString(eDataType, initialValue);
			// A data type ID with no case here is rejected with an IllegalArgumentException naming
			// the type.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString: the same classifier IDs select the converter, so text written
	 * here is read back by the matching createXFromString case.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Cases are the data type classifier IDs of the master data package.
		switch (eDataType.getClassifierID()) {
			case MasterDataPackage.INSTALLATION_TYPE:
				return convertInstallationTypeToString(eDataType, instanceValue);
			case MasterDataPackage.LEVEL_TYPE:
				return convertLevelTypeToString(eDataType, instanceValue);
			case MasterDataPackage.FIRE_SECURITY:
				return convertFireSecurityToString(eDataType, instanceValue);
			case MasterDataPackage.SECONDARY_CONNECTION:
				return convertSecondaryConnectionToString(eDataType, instanceValue);
			case MasterDataPackage.BLOWOUT_POSITION:
				return convertBlowoutPositionToString(eDataType, instanceValue);
			case MasterDataPackage.UUID:
				return convertUUIDToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method builds a new, unattached instance on every call, with no caching. The
	 * Impl constructors are protected, so code outside this package that does not subclass them
	 * must obtain instances through this factory.
	 */
	@Override
	public ExhaustHood createExhaustHood() {
		ExhaustHoodImpl exhaustHood = new ExhaustHoodImpl();
		return exhaustHood;
	}

	@Override
	public TenderText createTenderText() {
		TenderTextImpl tenderText = new TenderTextImpl();
		return tenderText;
	}

	@Override
	public OperatingMode createOperatingMode() {
		OperatingModeImpl operatingMode = new OperatingModeImpl();
		return operatingMode;
	}

	@Override
	public CharacteristicCurve createCharacteristicCurve() {
		CharacteristicCurveImpl characteristicCurve = new CharacteristicCurveImpl();
		return characteristicCurve;
	}

	@Override
	public Image createImage() {
		ImageImpl image = new ImageImpl();
		return image;
	}

	@Override
	public Tubing createTubing() {
		TubingImpl tubing = new TubingImpl();
		return tubing;
	}

	@Override
	public TubeData createTubeData() {
		TubeDataImpl tubeData = new TubeDataImpl();
		return tubeData;
	}

	@Override
	public ComponentAssignment createComponentAssignment() {
		ComponentAssignmentImpl componentAssignment = new ComponentAssignmentImpl();
		return componentAssignment;
	}

	@Override
	public AssignmentPair createAssignmentPair() {
		AssignmentPairImpl assignmentPair = new AssignmentPairImpl();
		return assignmentPair;
	}

	@Override
	public TPiece createTPiece() {
		TPieceImpl tPiece = new TPieceImpl();
		return tPiece;
	}

	@Override
	public TPieceData createTPieceData() {
		TPieceDataImpl tPieceData = new TPieceDataImpl();
		return tPieceData;
	}

	@Override
	public BlowOut createBlowOut() {
		BlowOutImpl blowOut = new BlowOutImpl();
		return blowOut;
	}

	@Override
	public FireProtectionElement createFireProtectionElement() {
		FireProtectionElementImpl fireProtectionElement = new FireProtectionElementImpl();
		return fireProtectionElement;
	}

	@Override
	public TubeBuiltInPart createTubeBuiltInPart() {
		TubeBuiltInPartImpl tubeBuiltInPart = new TubeBuiltInPartImpl();
		return tubeBuiltInPart;
	}

	@Override
	public Cap createCap() {
		CapImpl cap = new CapImpl();
		return cap;
	}

	@Override
	public FanConnection createFanConnection() {
		FanConnectionImpl fanConnection = new FanConnectionImpl();
		return fanConnection;
	}

	@Override
	public AirDiffuser createAirDiffuser() {
		AirDiffuserImpl airDiffuser = new AirDiffuserImpl();
		return airDiffuser;
	}

	@Override
	public Valve createValve() {
		ValveImpl valve = new ValveImpl();
		return valve;
	}

	@Override
	public DamperRegister createDamperRegister() {
		DamperRegisterImpl damperRegister = new DamperRegisterImpl();
		return damperRegister;
	}

	@Override
	public PluginControl createPluginControl() {
		PluginControlImpl pluginControl = new PluginControlImpl();
		return pluginControl;
	}

	@Override
	public ExternalControl createExternalControl() {
		ExternalControlImpl externalControl = new ExternalControlImpl();
		return externalControl;
	}

	@Override
	public OverflowDevice createOverflowDevice() {
		OverflowDeviceImpl overflowDevice = new OverflowDeviceImpl();
		return overflowDevice;
	}

	@Override
	public Mounting createMounting() {
		MountingImpl mounting = new MountingImpl();
		return mounting;
	}

	@Override
	public SupplyAir createSupplyAir() {
		SupplyAirImpl supplyAir = new SupplyAirImpl();
		return supplyAir;
	}

	@Override
	public Replacement createReplacement() {
		ReplacementImpl replacement = new ReplacementImpl();
		return replacement;
	}

	@Override
	public Other createOther() {
		OtherImpl other = new OtherImpl();
		return other;
	}

	@Override
	public SinglePipeFan createSinglePipeFan() {
		SinglePipeFanImpl singlePipeFan = new SinglePipeFanImpl();
		return singlePipeFan;
	}

	@Override
	public Blower createBlower() {
		BlowerImpl blower = new BlowerImpl();
		return blower;
	}

	@Override
	public AirCooler createAirCooler() {
		AirCoolerImpl airCooler = new AirCoolerImpl();
		return airCooler;
	}

	@Override
	public Evaporator createEvaporator() {
		EvaporatorImpl evaporator = new EvaporatorImpl();
		return evaporator;
	}

	@Override
	public WallBuiltInPart createWallBuiltInPart() {
		WallBuiltInPartImpl wallBuiltInPart = new WallBuiltInPartImpl();
		return wallBuiltInPart;
	}

	@Override
	public HeatExchanger createHeatExchanger() {
		HeatExchangerImpl heatExchanger = new HeatExchangerImpl();
		return heatExchanger;
	}

	@Override
	public HeatPump createHeatPump() {
		HeatPumpImpl heatPump = new HeatPumpImpl();
		return heatPump;
	}

	@Override
	public CompactDevice createCompactDevice() {
		CompactDeviceImpl compactDevice = new CompactDeviceImpl();
		return compactDevice;
	}

	@Override
	public TPieceCommonData createTPieceCommonData() {
		TPieceCommonDataImpl tPieceCommonData = new TPieceCommonDataImpl();
		return tPieceCommonData;
	}

	@Override
	public IDMapping createIDMapping() {
		IDMappingImpl idMapping = new IDMappingImpl();
		return idMapping;
	}

	@Override
	public DIZData createDIZData() {
		DIZDataImpl dizData = new DIZDataImpl();
		return dizData;
	}

	@Override
	public DCZData createDCZData() {
		DCZDataImpl dczData = new DCZDataImpl();
		return dczData;
	}

	@Override
	public FanConnectionData createFanConnectionData() {
		FanConnectionDataImpl fanConnectionData = new FanConnectionDataImpl();
		return fanConnectionData;
	}

	@Override
	public DIData createDIData() {
		DIDataImpl diData = new DIDataImpl();
		return diData;
	}

	@Override
	public DPZData createDPZData() {
		DPZDataImpl dpzData = new DPZDataImpl();
		return dpzData;
	}

	/**
	 * Looks the text up with InstallationType.get; a null result means no enumerator matched, and
	 * it becomes an IllegalArgumentException carrying both the rejected text and the data type
	 * name.
	 */
	public InstallationType createInstallationTypeFromString(EDataType eDataType, String initialValue) {
		InstallationType	result = InstallationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInstallationTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null so an unset value is written as no text; any other value is written as
		// its toString, which the parser above later hands to get.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-or-throw pattern as the installation type parser, applied to LevelType.
	 */
	public LevelType createLevelTypeFromString(EDataType eDataType, String initialValue) {
		LevelType result = LevelType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null-safe toString, mirroring the InstallationType converter so its output feeds
	 * LevelType.get.
	 */
	public String convertLevelTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Lookup-or-throw for FireSecurity: a null from get is reported as an invalid enumerator of
	 * the given data type.
	 */
	public FireSecurity createFireSecurityFromString(EDataType eDataType, String initialValue) {
		FireSecurity	result = FireSecurity.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null-safe toString for FireSecurity values, matching what the parser above passes to get.
	 */
	public String convertFireSecurityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Lookup-or-throw for SecondaryConnection, with the same error message form as the other
	 * enumerator parsers.
	 */
	public SecondaryConnection createSecondaryConnectionFromString(EDataType eDataType, String initialValue) {
		SecondaryConnection	result = SecondaryConnection.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null-safe toString for SecondaryConnection values.
	 */
	public String convertSecondaryConnectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Lookup-or-throw for BlowoutPosition; unknown text raises IllegalArgumentException instead of
	 * returning null.
	 */
	public BlowoutPosition createBlowoutPositionFromString(EDataType eDataType, String initialValue) {
		BlowoutPosition	result = BlowoutPosition.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null-safe toString for BlowoutPosition values.
	 */
	public String convertBlowoutPositionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * UUID.fromString expects five hyphen-separated hexadecimal groups. It throws
	 * IllegalArgumentException for malformed text and NullPointerException for null, and neither
	 * is caught here.
	 */
	public UUID createUUIDFromString(EDataType eDataType, String initialValue) {
		return UUID.fromString(initialValue);
	}

	public String convertUUIDToString(EDataType eDataType, Object instanceValue) {
		// Delegates to EFactoryImpl's generic conversion. Calling this class's own switched
		// convertToString instead would dispatch straight back here and recurse without end.
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public MasterDataPackage getMasterDataPackage() {
		// The cast holds only while the package that EFactoryImpl keeps for this factory is the
		// master data package.
		return (MasterDataPackage)getEPackage();
	}

	/**
	 * Static shortcut to the package singleton that needs no factory instance; it is marked
	 * deprecated, and getMasterDataPackage is the instance-based route.
	 */
	@Deprecated
	public static MasterDataPackage getPackage() {
		return MasterDataPackage.eINSTANCE;
	}

} //MasterDataFactoryImpl
