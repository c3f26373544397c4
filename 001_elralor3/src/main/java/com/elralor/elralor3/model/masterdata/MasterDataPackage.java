/*
 * Publishes the metadata of the master-data model as one EMF package. It has three parts: int
 * classifier IDs and per-class feature IDs, getter methods that return the EClass, EAttribute,
 * EReference, EEnum and EDataType objects, and a Literals view that keeps those objects in fields.
 * The single package object eINSTANCE is created when the interface is first initialized, and
 * every getter and Literals field reads from it. Each class's feature IDs start with the features
 * it shares with other classes and end with its own. The matching FEATURE_COUNT is always one past
 * the last ID. Use the int IDs where an index is needed, and the metaobjects where EMF APIs expect
 * an EClass or EStructuralFeature.
 */
package com.elralor.elralor3.model.masterdata;

import com.elralor.elralor3.model.masterdata.impl.MasterDataPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so besides these typed getters the standard reflective lookups such as
 * getEClassifiers and getEClassifier by name also work on eINSTANCE. Every int field here is a
 * compile-time constant, and Java copies it into each class that reads it. Renumbering a
 * classifier or feature therefore means recompiling all of those classes, or they keep the old
 * number.
 */
public interface MasterDataPackage extends EPackage
{
  /**
   * Name, namespace URI and prefix are compile-time String constants, so reading them does not
   * start the initialization of eINSTANCE. The namespace URI is the key EMF's package registry and
   * XML serialization use to identify this package. Changing it makes documents saved earlier stop
   * matching this package.
   */
  String eNAME = "masterdata";
  String eNS_URI = "http://limot.de/elralor-2.0/masterdata/1.0";
  String eNS_PREFIX = "masterdata";
  /**
   * Not a compile-time constant, so the first read of eINSTANCE runs the interface's static
   * initialization and calls MasterDataPackageImpl.init(). The first touch of any Literals field
   * does this too. The call happens once per class loader, and all getters below are meant to be
   * called on this instance.
   */
  MasterDataPackage eINSTANCE = MasterDataPackageImpl.init();
  /**
   * Classifier IDs do not follow declaration order: COMPONENT is 3 although it is listed first. By
   * EMF convention a classifier ID is the classifier's index in the package's eClassifiers list.
   * Across this interface the IDs cover 0 to 64 with no gaps or repeats: classes 0–58,
   * enumerations 59–63, and the UUID data type 64.
   */
  int COMPONENT = 3;
  /**
   * The eight COMPONENT feature IDs 0–7 reappear with the same numbers in most component kinds
   * below, for example FAN__ID = 1 and TUBING__ID = 1. Indexing by these numbers therefore works
   * across those classes. AIR_COOLER and EVAPORATOR are the exceptions: there the same features
   * sit at 4–11.
   */
  int COMPONENT__TENDER_TEXT_GENERAL = 0;
  int COMPONENT__ID = 1;
  int COMPONENT__NAME = 2;
  int COMPONENT__DESCRIPTION = 3;
  int COMPONENT__ARTICLE_NUMBER = 4;
  int COMPONENT__IMAGES = 5;
  int COMPONENT__DELIVERABLE = 6;
  int COMPONENT__TENDER_TEXT_SPECIAL = 7;
  /**
   * The count is one past the highest ID, so IDs 0–7 give 8. Classes that repeat these eight
   * features number their own from 8.
   */
  int COMPONENT_FEATURE_COUNT = 8;
  int FAN = 0;
  int FAN__TENDER_TEXT_GENERAL = 0;
  int FAN__ID = 1;
  int FAN__NAME = 2;
  int FAN__DESCRIPTION = 3;
  int FAN__ARTICLE_NUMBER = 4;
  int FAN__IMAGES = 5;
  int FAN__DELIVERABLE = 6;
  int FAN__TENDER_TEXT_SPECIAL = 7;
  /**
   * Fan's own features begin here, right after the eight shared ones. The getters show that 8–14
   * are attributes and that OPERATING_MODE and CURVE at 15 and 16 are references.
   */
  int FAN__DESCRIPTION_LONG = 8;
  int FAN__INSTALLATION_TYPE = 9;
  int FAN__LEVEL_TYPE = 10;
  int FAN__FIRE_SECURITY = 11;
  int FAN__BLOW_OUT_DM = 12;
  int FAN__SECONDARY_CONNECTION = 13;
  int FAN__BLOWOUT_POSITION = 14;
  int FAN__OPERATING_MODE = 15;
  int FAN__CURVE = 16;
  /**
   * Worked count: 8 shared features plus 9 own (IDs 8 through 16) gives 17. EXHAUST_HOOD,
   * SINGLE_PIPE_FAN and BLOWER use the same 17-feature layout. WALL_BUILT_IN_PART and
   * COMPACT_DEVICE extend it with an eighteenth feature at ID 17.
   */
  int FAN_FEATURE_COUNT = 17;
  /**
   * Exhaust hood has no getters for features of its own. Every ID here equals the FAN ID with the
   * same suffix; for example, EXHAUST_HOOD__CURVE and FAN__CURVE are both 16.
   */
  int EXHAUST_HOOD = 1;
  int EXHAUST_HOOD__TENDER_TEXT_GENERAL = 0;
  int EXHAUST_HOOD__ID = 1;
  int EXHAUST_HOOD__NAME = 2;
  int EXHAUST_HOOD__DESCRIPTION = 3;
  int EXHAUST_HOOD__ARTICLE_NUMBER = 4;
  int EXHAUST_HOOD__IMAGES = 5;
  int EXHAUST_HOOD__DELIVERABLE = 6;
  int EXHAUST_HOOD__TENDER_TEXT_SPECIAL = 7;
  int EXHAUST_HOOD__DESCRIPTION_LONG = 8;
  int EXHAUST_HOOD__INSTALLATION_TYPE = 9;
  int EXHAUST_HOOD__LEVEL_TYPE = 10;
  int EXHAUST_HOOD__FIRE_SECURITY = 11;
  int EXHAUST_HOOD__BLOW_OUT_DM = 12;
  int EXHAUST_HOOD__SECONDARY_CONNECTION = 13;
  int EXHAUST_HOOD__BLOWOUT_POSITION = 14;
  int EXHAUST_HOOD__OPERATING_MODE = 15;
  int EXHAUST_HOOD__CURVE = 16;
  int EXHAUST_HOOD_FEATURE_COUNT = 17;
  /**
   * Tender text has a single feature, TEXT at 0. COMPONENT has two features with tender-text
   * names, TENDER_TEXT_GENERAL and TENDER_TEXT_SPECIAL, and both getters return EReference.
   */
  int TENDER_TEXT = 2;
  int TENDER_TEXT__TEXT = 0;
  int TENDER_TEXT_FEATURE_COUNT = 1;
  /**
   * Operating mode and characteristic curve have attributes only: three here and two in
   * CHARACTERISTIC_CURVE. They have no shared component features in front, so their IDs start at 0
   * and their counts are 3 and 2.
   */
  int OPERATING_MODE = 4;
  int OPERATING_MODE__AIR_FLOW = 0;
  int OPERATING_MODE__NOISE = 1;
  int OPERATING_MODE__POWER_INPUT = 2;
  int OPERATING_MODE_FEATURE_COUNT = 3;
  int CHARACTERISTIC_CURVE = 5;
  int CHARACTERISTIC_CURVE__AIRFLOW = 0;
  int CHARACTERISTIC_CURVE__PRESSURE = 1;
  int CHARACTERISTIC_CURVE_FEATURE_COUNT = 2;
  /**
   * Image has just two attributes and no component features, so its IDs restart at 0.
   * COMPONENT__IMAGES at 5 is a reference, not an attribute.
   */
  int IMAGE = 6;
  int IMAGE__DESCRIPTION = 0;
  int IMAGE__HASH = 1;
  int IMAGE_FEATURE_COUNT = 2;
  /**
   * Tubing adds three features of its own after the eight shared ones: MANUFACTURER and MATERIAL
   * are attributes, and TUBE_DATA is a reference. They take IDs 8–10, which gives a count of 11.
   */
  int TUBING = 7;
  int TUBING__TENDER_TEXT_GENERAL = 0;
  int TUBING__ID = 1;
  int TUBING__NAME = 2;
  int TUBING__DESCRIPTION = 3;
  int TUBING__ARTICLE_NUMBER = 4;
  int TUBING__IMAGES = 5;
  int TUBING__DELIVERABLE = 6;
  int TUBING__TENDER_TEXT_SPECIAL = 7;
  int TUBING__MANUFACTURER = 8;
  int TUBING__MATERIAL = 9;
  int TUBING__TUBE_DATA = 10;
  int TUBING_FEATURE_COUNT = 11;
  /**
   * Tube data has diameter, inner diameter and roughness as attributes numbered 0–2, with nothing
   * inherited ahead of them.
   */
  int TUBE_DATA = 8;
  int TUBE_DATA__DIAMETER = 0;
  int TUBE_DATA__INNER_DIAMETER = 1;
  int TUBE_DATA__ROUGHNESS = 2;
  int TUBE_DATA_FEATURE_COUNT = 3;
  /**
   * SUPPLIES adds only INFO_TEXT at 8, for a count of 9. PLUGIN_CONTROL, EXTERNAL_CONTROL,
   * OVERFLOW_DEVICE, MOUNTING, SUPPLY_AIR, REPLACEMENT and OTHER repeat exactly this nine-feature
   * layout but declare no getters. Among the getters, only getSupplies_InfoText returns the
   * INFO_TEXT attribute.
   */
  int SUPPLIES = 9;
  int SUPPLIES__TENDER_TEXT_GENERAL = 0;
  int SUPPLIES__ID = 1;
  int SUPPLIES__NAME = 2;
  int SUPPLIES__DESCRIPTION = 3;
  int SUPPLIES__ARTICLE_NUMBER = 4;
  int SUPPLIES__IMAGES = 5;
  int SUPPLIES__DELIVERABLE = 6;
  int SUPPLIES__TENDER_TEXT_SPECIAL = 7;
  int SUPPLIES__INFO_TEXT = 8;
  int SUPPLIES_FEATURE_COUNT = 9;
  /**
   * Built-in part adds UNIT at 8 and MANUFACTURER at 9. TPIECE, BLOW_OUT, FIRE_PROTECTION_ELEMENT,
   * TUBE_BUILT_IN_PART, CAP, FAN_CONNECTION, AIR_DIFFUSER, VALVE and DAMPER_REGISTER use the same
   * two IDs. Their own features therefore start at 10.
   */
  int BUILT_IN_PART = 10;
  int BUILT_IN_PART__TENDER_TEXT_GENERAL = 0;
  int BUILT_IN_PART__ID = 1;
  int BUILT_IN_PART__NAME = 2;
  int BUILT_IN_PART__DESCRIPTION = 3;
  int BUILT_IN_PART__ARTICLE_NUMBER = 4;
  int BUILT_IN_PART__IMAGES = 5;
  int BUILT_IN_PART__DELIVERABLE = 6;
  int BUILT_IN_PART__TENDER_TEXT_SPECIAL = 7;
  int BUILT_IN_PART__UNIT = 8;
  int BUILT_IN_PART__MANUFACTURER = 9;
  int BUILT_IN_PART_FEATURE_COUNT = 10;
  /**
   * Component assignment has one reference, ASSIGNMENTS. Each assignment pair stores COMPONENT1
   * and COMPONENT2 as attributes, because the getters return EAttribute. A pair therefore holds
   * data values, not references to component objects.
   */
  int COMPONENT_ASSIGNMENT = 11;
  int COMPONENT_ASSIGNMENT__ASSIGNMENTS = 0;
  int COMPONENT_ASSIGNMENT_FEATURE_COUNT = 1;
  int ASSIGNMENT_PAIR = 12;
  int ASSIGNMENT_PAIR__COMPONENT1 = 0;
  int ASSIGNMENT_PAIR__COMPONENT2 = 1;
  int ASSIGNMENT_PAIR_FEATURE_COUNT = 2;
  int TPIECE = 13;
  int TPIECE__TENDER_TEXT_GENERAL = 0;
  int TPIECE__ID = 1;
  int TPIECE__NAME = 2;
  int TPIECE__DESCRIPTION = 3;
  int TPIECE__ARTICLE_NUMBER = 4;
  int TPIECE__IMAGES = 5;
  int TPIECE__DELIVERABLE = 6;
  int TPIECE__TENDER_TEXT_SPECIAL = 7;
  int TPIECE__UNIT = 8;
  int TPIECE__MANUFACTURER = 9;
  /**
   * After the ten built-in-part features, TPIECE has three references at 10–12: INFLOW_DATA, DATA
   * and OUTFLOW_DATA.
   */
  int TPIECE__INFLOW_DATA = 10;
  int TPIECE__DATA = 11;
  int TPIECE__OUTFLOW_DATA = 12;
  /**
   * Four visibility attributes follow at 13–16. Their names line up with the four
   * TPIECE_COMMON_DATA attributes: diameter, inner diameter, inflow diameter and inflow inner
   * diameter.
   */
  int TPIECE__DIAMETER_VISIBLE = 13;
  int TPIECE__INNER_DIAMETER_VISIBLE = 14;
  int TPIECE__INFLOW_DIAMETER_VISIBLE = 15;
  int TPIECE__INFLOW_INNER_DIAMETER_VISIBLE = 16;
  /**
   * Worked count: 8 shared features, plus UNIT and MANUFACTURER, plus 3 references, plus 4 flags,
   * gives 8 + 2 + 3 + 4 = 17.
   */
  int TPIECE_FEATURE_COUNT = 17;
  /**
   * TPIECE_DATA has three attributes, RELATIVE_V1V2, FLOW_THROUGH and FLOW_IN, numbered 0–2 with
   * no inherited features.
   */
  int TPIECE_DATA = 14;
  int TPIECE_DATA__RELATIVE_V1V2 = 0;
  int TPIECE_DATA__FLOW_THROUGH = 1;
  int TPIECE_DATA__FLOW_IN = 2;
  int TPIECE_DATA_FEATURE_COUNT = 3;
  /**
   * BLOW_OUT, FIRE_PROTECTION_ELEMENT and TUBE_BUILT_IN_PART share one 14-feature layout. First
   * come the ten built-in-part features, then DATA at 10 and DVISIBLE, IVISIBLE and ZVISIBLE at
   * 11–13. These are the four names of DIZ_DATA_ELEMENT, where they sit at 0–3. None of the three
   * classes declares its own feature getters.
   */
  int BLOW_OUT = 15;
  int BLOW_OUT__TENDER_TEXT_GENERAL = 0;
  int BLOW_OUT__ID = 1;
  int BLOW_OUT__NAME = 2;
  int BLOW_OUT__DESCRIPTION = 3;
  int BLOW_OUT__ARTICLE_NUMBER = 4;
  int BLOW_OUT__IMAGES = 5;
  int BLOW_OUT__DELIVERABLE = 6;
  int BLOW_OUT__TENDER_TEXT_SPECIAL = 7;
  int BLOW_OUT__UNIT = 8;
  int BLOW_OUT__MANUFACTURER = 9;
  int BLOW_OUT__DATA = 10;
  int BLOW_OUT__DVISIBLE = 11;
  int BLOW_OUT__IVISIBLE = 12;
  int BLOW_OUT__ZVISIBLE = 13;
  int BLOW_OUT_FEATURE_COUNT = 14;
  int FIRE_PROTECTION_ELEMENT = 16;
  int FIRE_PROTECTION_ELEMENT__TENDER_TEXT_GENERAL = 0;
  int FIRE_PROTECTION_ELEMENT__ID = 1;
  int FIRE_PROTECTION_ELEMENT__NAME = 2;
  int FIRE_PROTECTION_ELEMENT__DESCRIPTION = 3;
  int FIRE_PROTECTION_ELEMENT__ARTICLE_NUMBER = 4;
  int FIRE_PROTECTION_ELEMENT__IMAGES = 5;
  int FIRE_PROTECTION_ELEMENT__DELIVERABLE = 6;
  int FIRE_PROTECTION_ELEMENT__TENDER_TEXT_SPECIAL = 7;
  int FIRE_PROTECTION_ELEMENT__UNIT = 8;
  int FIRE_PROTECTION_ELEMENT__MANUFACTURER = 9;
  int FIRE_PROTECTION_ELEMENT__DATA = 10;
  int FIRE_PROTECTION_ELEMENT__DVISIBLE = 11;
  int FIRE_PROTECTION_ELEMENT__IVISIBLE = 12;
  int FIRE_PROTECTION_ELEMENT__ZVISIBLE = 13;
  int FIRE_PROTECTION_ELEMENT_FEATURE_COUNT = 14;
  int TUBE_BUILT_IN_PART = 17;
  int TUBE_BUILT_IN_PART__TENDER_TEXT_GENERAL = 0;
  int TUBE_BUILT_IN_PART__ID = 1;
  int TUBE_BUILT_IN_PART__NAME = 2;
  int TUBE_BUILT_IN_PART__DESCRIPTION = 3;
  int TUBE_BUILT_IN_PART__ARTICLE_NUMBER = 4;
  int TUBE_BUILT_IN_PART__IMAGES = 5;
  int TUBE_BUILT_IN_PART__DELIVERABLE = 6;
  int TUBE_BUILT_IN_PART__TENDER_TEXT_SPECIAL = 7;
  int TUBE_BUILT_IN_PART__UNIT = 8;
  int TUBE_BUILT_IN_PART__MANUFACTURER = 9;
  int TUBE_BUILT_IN_PART__DATA = 10;
  int TUBE_BUILT_IN_PART__DVISIBLE = 11;
  int TUBE_BUILT_IN_PART__IVISIBLE = 12;
  int TUBE_BUILT_IN_PART__ZVISIBLE = 13;
  int TUBE_BUILT_IN_PART_FEATURE_COUNT = 14;
  /**
   * CAP has DATA, DVISIBLE and IVISIBLE at 10–12, the DI_DATA_ELEMENT names, but no ZVISIBLE. Its
   * count is therefore 13, one less than BLOW_OUT.
   */
  int CAP = 18;
  int CAP__TENDER_TEXT_GENERAL = 0;
  int CAP__ID = 1;
  int CAP__NAME = 2;
  int CAP__DESCRIPTION = 3;
  int CAP__ARTICLE_NUMBER = 4;
  int CAP__IMAGES = 5;
  int CAP__DELIVERABLE = 6;
  int CAP__TENDER_TEXT_SPECIAL = 7;
  int CAP__UNIT = 8;
  int CAP__MANUFACTURER = 9;
  int CAP__DATA = 10;
  int CAP__DVISIBLE = 11;
  int CAP__IVISIBLE = 12;
  int CAP_FEATURE_COUNT = 13;
  /**
   * FAN_CONNECTION adds the five FAN_CONNECTION_DATA_ELEMENT names at 10–14: DATA, then DVISIBLE,
   * IVISIBLE, OVISIBLE and QVISIBLE. That makes 15 features in total.
   */
  int FAN_CONNECTION = 19;
  int FAN_CONNECTION__TENDER_TEXT_GENERAL = 0;
  int FAN_CONNECTION__ID = 1;
  int FAN_CONNECTION__NAME = 2;
  int FAN_CONNECTION__DESCRIPTION = 3;
  int FAN_CONNECTION__ARTICLE_NUMBER = 4;
  int FAN_CONNECTION__IMAGES = 5;
  int FAN_CONNECTION__DELIVERABLE = 6;
  int FAN_CONNECTION__TENDER_TEXT_SPECIAL = 7;
  int FAN_CONNECTION__UNIT = 8;
  int FAN_CONNECTION__MANUFACTURER = 9;
  int FAN_CONNECTION__DATA = 10;
  int FAN_CONNECTION__DVISIBLE = 11;
  int FAN_CONNECTION__IVISIBLE = 12;
  int FAN_CONNECTION__OVISIBLE = 13;
  int FAN_CONNECTION__QVISIBLE = 14;
  int FAN_CONNECTION_FEATURE_COUNT = 15;
  /**
   * AIR_DIFFUSER uses the DPZ_DATA_ELEMENT names at 10–13 and puts PVISIBLE at 12, where BLOW_OUT
   * has IVISIBLE. Code that reads ID 12 generically gets a different flag depending on the class.
   */
  int AIR_DIFFUSER = 20;
  int AIR_DIFFUSER__TENDER_TEXT_GENERAL = 0;
  int AIR_DIFFUSER__ID = 1;
  int AIR_DIFFUSER__NAME = 2;
  int AIR_DIFFUSER__DESCRIPTION = 3;
  int AIR_DIFFUSER__ARTICLE_NUMBER = 4;
  int AIR_DIFFUSER__IMAGES = 5;
  int AIR_DIFFUSER__DELIVERABLE = 6;
  int AIR_DIFFUSER__TENDER_TEXT_SPECIAL = 7;
  int AIR_DIFFUSER__UNIT = 8;
  int AIR_DIFFUSER__MANUFACTURER = 9;
  int AIR_DIFFUSER__DATA = 10;
  int AIR_DIFFUSER__DVISIBLE = 11;
  int AIR_DIFFUSER__PVISIBLE = 12;
  int AIR_DIFFUSER__ZVISIBLE = 13;
  int AIR_DIFFUSER_FEATURE_COUNT = 14;
  int VALVE = 21;
  int VALVE__TENDER_TEXT_GENERAL = 0;
  int VALVE__ID = 1;
  int VALVE__NAME = 2;
  int VALVE__DESCRIPTION = 3;
  int VALVE__ARTICLE_NUMBER = 4;
  int VALVE__IMAGES = 5;
  int VALVE__DELIVERABLE = 6;
  int VALVE__TENDER_TEXT_SPECIAL = 7;
  int VALVE__UNIT = 8;
  int VALVE__MANUFACTURER = 9;
  int VALVE__DATA = 10;
  int VALVE__DVISIBLE = 11;
  int VALVE__IVISIBLE = 12;
  /**
   * After DATA, DVISIBLE and IVISIBLE at 10–12, VALVE adds two references at 13 and 14, MIN_CURVE
   * and MAX_CURVE. That gives 15 features.
   */
  int VALVE__MIN_CURVE = 13;
  int VALVE__MAX_CURVE = 14;
  int VALVE_FEATURE_COUNT = 15;
  /**
   * DAMPER_REGISTER puts CVISIBLE at 12 and ZVISIBLE at 13, the DCZ_DATA_ELEMENT names. IDs 11–13
   * therefore mean different flags here than in BLOW_OUT or AIR_DIFFUSER.
   */
  int DAMPER_REGISTER = 22;
  int DAMPER_REGISTER__TENDER_TEXT_GENERAL = 0;
  int DAMPER_REGISTER__ID = 1;
  int DAMPER_REGISTER__NAME = 2;
  int DAMPER_REGISTER__DESCRIPTION = 3;
  int DAMPER_REGISTER__ARTICLE_NUMBER = 4;
  int DAMPER_REGISTER__IMAGES = 5;
  int DAMPER_REGISTER__DELIVERABLE = 6;
  int DAMPER_REGISTER__TENDER_TEXT_SPECIAL = 7;
  int DAMPER_REGISTER__UNIT = 8;
  int DAMPER_REGISTER__MANUFACTURER = 9;
  int DAMPER_REGISTER__DATA = 10;
  int DAMPER_REGISTER__DVISIBLE = 11;
  int DAMPER_REGISTER__CVISIBLE = 12;
  int DAMPER_REGISTER__ZVISIBLE = 13;
  int DAMPER_REGISTER_FEATURE_COUNT = 14;
  int PLUGIN_CONTROL = 23;
  int PLUGIN_CONTROL__TENDER_TEXT_GENERAL = 0;
  int PLUGIN_CONTROL__ID = 1;
  int PLUGIN_CONTROL__NAME = 2;
  int PLUGIN_CONTROL__DESCRIPTION = 3;
  int PLUGIN_CONTROL__ARTICLE_NUMBER = 4;
  int PLUGIN_CONTROL__IMAGES = 5;
  int PLUGIN_CONTROL__DELIVERABLE = 6;
  int PLUGIN_CONTROL__TENDER_TEXT_SPECIAL = 7;
  int PLUGIN_CONTROL__INFO_TEXT = 8;
  int PLUGIN_CONTROL_FEATURE_COUNT = 9;
  int EXTERNAL_CONTROL = 24;
  int EXTERNAL_CONTROL__TENDER_TEXT_GENERAL = 0;
  int EXTERNAL_CONTROL__ID = 1;
  int EXTERNAL_CONTROL__NAME = 2;
  int EXTERNAL_CONTROL__DESCRIPTION = 3;
  int EXTERNAL_CONTROL__ARTICLE_NUMBER = 4;
  int EXTERNAL_CONTROL__IMAGES = 5;
  int EXTERNAL_CONTROL__DELIVERABLE = 6;
  int EXTERNAL_CONTROL__TENDER_TEXT_SPECIAL = 7;
  int EXTERNAL_CONTROL__INFO_TEXT = 8;
  int EXTERNAL_CONTROL_FEATURE_COUNT = 9;
  int OVERFLOW_DEVICE = 25;
  int OVERFLOW_DEVICE__TENDER_TEXT_GENERAL = 0;
  int OVERFLOW_DEVICE__ID = 1;
  int OVERFLOW_DEVICE__NAME = 2;
  int OVERFLOW_DEVICE__DESCRIPTION = 3;
  int OVERFLOW_DEVICE__ARTICLE_NUMBER = 4;
  int OVERFLOW_DEVICE__IMAGES = 5;
  int OVERFLOW_DEVICE__DELIVERABLE = 6;
  int OVERFLOW_DEVICE__TENDER_TEXT_SPECIAL = 7;
  int OVERFLOW_DEVICE__INFO_TEXT = 8;
  int OVERFLOW_DEVICE_FEATURE_COUNT = 9;
  int MOUNTING = 26;
  int MOUNTING__TENDER_TEXT_GENERAL = 0;
  int MOUNTING__ID = 1;
  int MOUNTING__NAME = 2;
  int MOUNTING__DESCRIPTION = 3;
  int MOUNTING__ARTICLE_NUMBER = 4;
  int MOUNTING__IMAGES = 5;
  int MOUNTING__DELIVERABLE = 6;
  int MOUNTING__TENDER_TEXT_SPECIAL = 7;
  int MOUNTING__INFO_TEXT = 8;
  int MOUNTING_FEATURE_COUNT = 9;
  int SUPPLY_AIR = 27;
  int SUPPLY_AIR__TENDER_TEXT_GENERAL = 0;
  int SUPPLY_AIR__ID = 1;
  int SUPPLY_AIR__NAME = 2;
  int SUPPLY_AIR__DESCRIPTION = 3;
  int SUPPLY_AIR__ARTICLE_NUMBER = 4;
  int SUPPLY_AIR__IMAGES = 5;
  int SUPPLY_AIR__DELIVERABLE = 6;
  int SUPPLY_AIR__TENDER_TEXT_SPECIAL = 7;
  int SUPPLY_AIR__INFO_TEXT = 8;
  int SUPPLY_AIR_FEATURE_COUNT = 9;
  int REPLACEMENT = 28;
  int REPLACEMENT__TENDER_TEXT_GENERAL = 0;
  int REPLACEMENT__ID = 1;
  int REPLACEMENT__NAME = 2;
  int REPLACEMENT__DESCRIPTION = 3;
  int REPLACEMENT__ARTICLE_NUMBER = 4;
  int REPLACEMENT__IMAGES = 5;
  int REPLACEMENT__DELIVERABLE = 6;
  int REPLACEMENT__TENDER_TEXT_SPECIAL = 7;
  int REPLACEMENT__INFO_TEXT = 8;
  int REPLACEMENT_FEATURE_COUNT = 9;
  int OTHER = 29;
  int OTHER__TENDER_TEXT_GENERAL = 0;
  int OTHER__ID = 1;
  int OTHER__NAME = 2;
  int OTHER__DESCRIPTION = 3;
  int OTHER__ARTICLE_NUMBER = 4;
  int OTHER__IMAGES = 5;
  int OTHER__DELIVERABLE = 6;
  int OTHER__TENDER_TEXT_SPECIAL = 7;
  int OTHER__INFO_TEXT = 8;
  int OTHER_FEATURE_COUNT = 9;
  /**
   * SINGLE_PIPE_FAN and BLOWER repeat FAN's layout ID for ID, including the count of 17, and
   * declare no getters of their own.
   */
  int SINGLE_PIPE_FAN = 30;
  int SINGLE_PIPE_FAN__TENDER_TEXT_GENERAL = 0;
  int SINGLE_PIPE_FAN__ID = 1;
  int SINGLE_PIPE_FAN__NAME = 2;
  int SINGLE_PIPE_FAN__DESCRIPTION = 3;
  int SINGLE_PIPE_FAN__ARTICLE_NUMBER = 4;
  int SINGLE_PIPE_FAN__IMAGES = 5;
  int SINGLE_PIPE_FAN__DELIVERABLE = 6;
  int SINGLE_PIPE_FAN__TENDER_TEXT_SPECIAL = 7;
  int SINGLE_PIPE_FAN__DESCRIPTION_LONG = 8;
  int SINGLE_PIPE_FAN__INSTALLATION_TYPE = 9;
  int SINGLE_PIPE_FAN__LEVEL_TYPE = 10;
  int SINGLE_PIPE_FAN__FIRE_SECURITY = 11;
  int SINGLE_PIPE_FAN__BLOW_OUT_DM = 12;
  int SINGLE_PIPE_FAN__SECONDARY_CONNECTION = 13;
  int SINGLE_PIPE_FAN__BLOWOUT_POSITION = 14;
  int SINGLE_PIPE_FAN__OPERATING_MODE = 15;
  int SINGLE_PIPE_FAN__CURVE = 16;
  int SINGLE_PIPE_FAN_FEATURE_COUNT = 17;
  int BLOWER = 31;
  int BLOWER__TENDER_TEXT_GENERAL = 0;
  int BLOWER__ID = 1;
  int BLOWER__NAME = 2;
  int BLOWER__DESCRIPTION = 3;
  int BLOWER__ARTICLE_NUMBER = 4;
  int BLOWER__IMAGES = 5;
  int BLOWER__DELIVERABLE = 6;
  int BLOWER__TENDER_TEXT_SPECIAL = 7;
  int BLOWER__DESCRIPTION_LONG = 8;
  int BLOWER__INSTALLATION_TYPE = 9;
  int BLOWER__LEVEL_TYPE = 10;
  int BLOWER__FIRE_SECURITY = 11;
  int BLOWER__BLOW_OUT_DM = 12;
  int BLOWER__SECONDARY_CONNECTION = 13;
  int BLOWER__BLOWOUT_POSITION = 14;
  int BLOWER__OPERATING_MODE = 15;
  int BLOWER__CURVE = 16;
  int BLOWER_FEATURE_COUNT = 17;
  /**
   * This class is declared here, but its ID 55 falls between DI_DATA (54) and DIZ_DATA_ELEMENT
   * (56). EMF uses the number, not the position of the declaration. Nothing comes before its own
   * four features, so they start at 0.
   */
  int DCZ_DATA_ELEMENT = 55;
  int DCZ_DATA_ELEMENT__DATA = 0;
  int DCZ_DATA_ELEMENT__DVISIBLE = 1;
  int DCZ_DATA_ELEMENT__CVISIBLE = 2;
  int DCZ_DATA_ELEMENT__ZVISIBLE = 3;
  int DCZ_DATA_ELEMENT_FEATURE_COUNT = 4;
  /**
   * AIR_COOLER and EVAPORATOR number the DCZ_DATA_ELEMENT features first (0–3) and move the shared
   * component features to 4–11, with UNIT and MANUFACTURER at 12 and 13. On an air cooler,
   * COMPONENT__ID (1) is DVISIBLE, not ID, so use this class's own constants or the metaobjects.
   * Count: 4 + 8 + 2 = 14.
   */
  int AIR_COOLER = 32;
  int AIR_COOLER__DATA = 0;
  int AIR_COOLER__DVISIBLE = 1;
  int AIR_COOLER__CVISIBLE = 2;
  int AIR_COOLER__ZVISIBLE = 3;
  int AIR_COOLER__TENDER_TEXT_GENERAL = 4;
  int AIR_COOLER__ID = 5;
  int AIR_COOLER__NAME = 6;
  int AIR_COOLER__DESCRIPTION = 7;
  int AIR_COOLER__ARTICLE_NUMBER = 8;
  int AIR_COOLER__IMAGES = 9;
  int AIR_COOLER__DELIVERABLE = 10;
  int AIR_COOLER__TENDER_TEXT_SPECIAL = 11;
  int AIR_COOLER__UNIT = 12;
  int AIR_COOLER__MANUFACTURER = 13;
  int AIR_COOLER_FEATURE_COUNT = 14;
  int EVAPORATOR = 33;
  int EVAPORATOR__DATA = 0;
  int EVAPORATOR__DVISIBLE = 1;
  int EVAPORATOR__CVISIBLE = 2;
  int EVAPORATOR__ZVISIBLE = 3;
  int EVAPORATOR__TENDER_TEXT_GENERAL = 4;
  int EVAPORATOR__ID = 5;
  int EVAPORATOR__NAME = 6;
  int EVAPORATOR__DESCRIPTION = 7;
  int EVAPORATOR__ARTICLE_NUMBER = 8;
  int EVAPORATOR__IMAGES = 9;
  int EVAPORATOR__DELIVERABLE = 10;
  int EVAPORATOR__TENDER_TEXT_SPECIAL = 11;
  int EVAPORATOR__UNIT = 12;
  int EVAPORATOR__MANUFACTURER = 13;
  int EVAPORATOR_FEATURE_COUNT = 14;
  int WALL_BUILT_IN_PART = 34;
  int WALL_BUILT_IN_PART__TENDER_TEXT_GENERAL = 0;
  int WALL_BUILT_IN_PART__ID = 1;
  int WALL_BUILT_IN_PART__NAME = 2;
  int WALL_BUILT_IN_PART__DESCRIPTION = 3;
  int WALL_BUILT_IN_PART__ARTICLE_NUMBER = 4;
  int WALL_BUILT_IN_PART__IMAGES = 5;
  int WALL_BUILT_IN_PART__DELIVERABLE = 6;
  int WALL_BUILT_IN_PART__TENDER_TEXT_SPECIAL = 7;
  int WALL_BUILT_IN_PART__DESCRIPTION_LONG = 8;
  int WALL_BUILT_IN_PART__INSTALLATION_TYPE = 9;
  int WALL_BUILT_IN_PART__LEVEL_TYPE = 10;
  int WALL_BUILT_IN_PART__FIRE_SECURITY = 11;
  int WALL_BUILT_IN_PART__BLOW_OUT_DM = 12;
  int WALL_BUILT_IN_PART__SECONDARY_CONNECTION = 13;
  int WALL_BUILT_IN_PART__BLOWOUT_POSITION = 14;
  int WALL_BUILT_IN_PART__OPERATING_MODE = 15;
  int WALL_BUILT_IN_PART__CURVE = 16;
  /**
   * WALL_BUILT_IN_PART keeps the whole 17-feature FAN layout and adds one reference,
   * OUT_FLOW_CURVE, at 17, for a count of 18. COMPACT_DEVICE does the same and has its own
   * OUT_FLOW_CURVE constant and getter.
   */
  int WALL_BUILT_IN_PART__OUT_FLOW_CURVE = 17;
  int WALL_BUILT_IN_PART_FEATURE_COUNT = 18;
  /**
   * HEAT_EXCHANGER has no MANUFACTURER and puts UNIT last. After the eight shared features come
   * DATA, DVISIBLE and IVISIBLE at 8–10, then the references INFLOW_CURVE and OUTFLOW_CURVE at
   * 11–12, then UNIT at 13. UNIT sits at 13 here, not 8, and has its own getter,
   * getHeatExchanger_Unit.
   */
  int HEAT_EXCHANGER = 35;
  int HEAT_EXCHANGER__TENDER_TEXT_GENERAL = 0;
  int HEAT_EXCHANGER__ID = 1;
  int HEAT_EXCHANGER__NAME = 2;
  int HEAT_EXCHANGER__DESCRIPTION = 3;
  int HEAT_EXCHANGER__ARTICLE_NUMBER = 4;
  int HEAT_EXCHANGER__IMAGES = 5;
  int HEAT_EXCHANGER__DELIVERABLE = 6;
  int HEAT_EXCHANGER__TENDER_TEXT_SPECIAL = 7;
  int HEAT_EXCHANGER__DATA = 8;
  int HEAT_EXCHANGER__DVISIBLE = 9;
  int HEAT_EXCHANGER__IVISIBLE = 10;
  int HEAT_EXCHANGER__INFLOW_CURVE = 11;
  int HEAT_EXCHANGER__OUTFLOW_CURVE = 12;
  int HEAT_EXCHANGER__UNIT = 13;
  int HEAT_EXCHANGER_FEATURE_COUNT = 14;
  /**
   * Classes whose FEATURE_COUNT is 0 declare no structural features and have only an EClass
   * getter. These are CHARACTERISTIC_CURVE_ELEMENT and the DIAMETER, INNER_DIAMETER, ZETA,
   * QUANTITY, CAPACITY, PIN, INFLOW_DIAMETER and INFLOW_INNER_DIAMETER element classes.
   */
  int CHARACTERISTIC_CURVE_ELEMENT = 39;
  int CHARACTERISTIC_CURVE_ELEMENT_FEATURE_COUNT = 0;
  /**
   * HEAT_PUMP is like HEAT_EXCHANGER but has a single CURVE reference at 11, so UNIT moves to 12
   * and the count is 13.
   */
  int HEAT_PUMP = 36;
  int HEAT_PUMP__TENDER_TEXT_GENERAL = 0;
  int HEAT_PUMP__ID = 1;
  int HEAT_PUMP__NAME = 2;
  int HEAT_PUMP__DESCRIPTION = 3;
  int HEAT_PUMP__ARTICLE_NUMBER = 4;
  int HEAT_PUMP__IMAGES = 5;
  int HEAT_PUMP__DELIVERABLE = 6;
  int HEAT_PUMP__TENDER_TEXT_SPECIAL = 7;
  int HEAT_PUMP__DATA = 8;
  int HEAT_PUMP__DVISIBLE = 9;
  int HEAT_PUMP__IVISIBLE = 10;
  int HEAT_PUMP__CURVE = 11;
  int HEAT_PUMP__UNIT = 12;
  int HEAT_PUMP_FEATURE_COUNT = 13;
  int COMPACT_DEVICE = 37;
  int COMPACT_DEVICE__TENDER_TEXT_GENERAL = 0;
  int COMPACT_DEVICE__ID = 1;
  int COMPACT_DEVICE__NAME = 2;
  int COMPACT_DEVICE__DESCRIPTION = 3;
  int COMPACT_DEVICE__ARTICLE_NUMBER = 4;
  int COMPACT_DEVICE__IMAGES = 5;
  int COMPACT_DEVICE__DELIVERABLE = 6;
  int COMPACT_DEVICE__TENDER_TEXT_SPECIAL = 7;
  int COMPACT_DEVICE__DESCRIPTION_LONG = 8;
  int COMPACT_DEVICE__INSTALLATION_TYPE = 9;
  int COMPACT_DEVICE__LEVEL_TYPE = 10;
  int COMPACT_DEVICE__FIRE_SECURITY = 11;
  int COMPACT_DEVICE__BLOW_OUT_DM = 12;
  int COMPACT_DEVICE__SECONDARY_CONNECTION = 13;
  int COMPACT_DEVICE__BLOWOUT_POSITION = 14;
  int COMPACT_DEVICE__OPERATING_MODE = 15;
  int COMPACT_DEVICE__CURVE = 16;
  int COMPACT_DEVICE__OUT_FLOW_CURVE = 17;
  int COMPACT_DEVICE_FEATURE_COUNT = 18;
  int DIAMETER_ELEMENT = 40;
  int DIAMETER_ELEMENT_FEATURE_COUNT = 0;
  /**
   * Four attributes at 0–3. ID 38 is declared after DIAMETER_ELEMENT (40), another place where
   * declaration order and classifier numbering differ.
   */
  int TPIECE_COMMON_DATA = 38;
  int TPIECE_COMMON_DATA__DIAMETER = 0;
  int TPIECE_COMMON_DATA__INNER_DIAMETER = 1;
  int TPIECE_COMMON_DATA__INFLOW_DIAMETER = 2;
  int TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER = 3;
  int TPIECE_COMMON_DATA_FEATURE_COUNT = 4;
  int INNER_DIAMETER_ELEMENT = 41;
  int INNER_DIAMETER_ELEMENT_FEATURE_COUNT = 0;
  int ZETA_ELEMENT = 42;
  int ZETA_ELEMENT_FEATURE_COUNT = 0;
  int QUANTITY_ELEMENT = 43;
  int QUANTITY_ELEMENT_FEATURE_COUNT = 0;
  int CAPACITY_ELEMENT = 44;
  int CAPACITY_ELEMENT_FEATURE_COUNT = 0;
  int PIN_ELEMENT = 45;
  int PIN_ELEMENT_FEATURE_COUNT = 0;
  int INFLOW_DIAMETER_ELEMENT = 46;
  int INFLOW_DIAMETER_ELEMENT_FEATURE_COUNT = 0;
  int INFLOW_INNER_DIAMETER_ELEMENT = 47;
  int INFLOW_INNER_DIAMETER_ELEMENT_FEATURE_COUNT = 0;
  /**
   * ID mapping has two attributes, OLD_ID at 0 and NEW_ID at 1.
   */
  int ID_MAPPING = 48;
  int ID_MAPPING__OLD_ID = 0;
  int ID_MAPPING__NEW_ID = 1;
  int ID_MAPPING_FEATURE_COUNT = 2;
  /**
   * DIZ_DATA, DCZ_DATA, DPZ_DATA, DI_DATA and FAN_CONNECTION_DATA have plain attributes only. Each
   * has a matching _ELEMENT class whose DATA feature at 0 is a reference, because its getter
   * returns EReference. The visibility attributes follow DATA.
   */
  int DIZ_DATA = 49;
  int DIZ_DATA__DIAMETER = 0;
  int DIZ_DATA__INNER_DIAMETER = 1;
  int DIZ_DATA__ZETA = 2;
  int DIZ_DATA_FEATURE_COUNT = 3;
  /**
   * DI_DATA_ELEMENT has two flags, so its count is 3: DATA at 0, DVISIBLE at 1 and IVISIBLE at 2.
   */
  int DI_DATA_ELEMENT = 50;
  int DI_DATA_ELEMENT__DATA = 0;
  int DI_DATA_ELEMENT__DVISIBLE = 1;
  int DI_DATA_ELEMENT__IVISIBLE = 2;
  int DI_DATA_ELEMENT_FEATURE_COUNT = 3;
  int FAN_CONNECTION_DATA_ELEMENT = 51;
  int FAN_CONNECTION_DATA_ELEMENT__DATA = 0;
  int FAN_CONNECTION_DATA_ELEMENT__DVISIBLE = 1;
  int FAN_CONNECTION_DATA_ELEMENT__IVISIBLE = 2;
  int FAN_CONNECTION_DATA_ELEMENT__OVISIBLE = 3;
  int FAN_CONNECTION_DATA_ELEMENT__QVISIBLE = 4;
  int FAN_CONNECTION_DATA_ELEMENT_FEATURE_COUNT = 5;
  /**
   * Compared with DIZ_DATA, DCZ_DATA has CAPACITY at 1 where DIZ_DATA has INNER_DIAMETER, and
   * DPZ_DATA has PINS there. ID 1 therefore names a different attribute in each of the three.
   */
  int DCZ_DATA = 52;
  int DCZ_DATA__DIAMETER = 0;
  int DCZ_DATA__CAPACITY = 1;
  int DCZ_DATA__ZETA = 2;
  int DCZ_DATA_FEATURE_COUNT = 3;
  /**
   * DIAMETER, INNER_DIAMETER, OUTFLOW_DIAMETER and QUANTITY take 0–3. FAN_CONNECTION_DATA_ELEMENT
   * has one flag for each after its DATA reference, which gives 1 + 4 = 5.
   */
  int FAN_CONNECTION_DATA = 53;
  int FAN_CONNECTION_DATA__DIAMETER = 0;
  int FAN_CONNECTION_DATA__INNER_DIAMETER = 1;
  int FAN_CONNECTION_DATA__OUTFLOW_DIAMETER = 2;
  int FAN_CONNECTION_DATA__QUANTITY = 3;
  int FAN_CONNECTION_DATA_FEATURE_COUNT = 4;
  int DI_DATA = 54;
  int DI_DATA__DIAMETER = 0;
  int DI_DATA__INNER_DIAMETER = 1;
  int DI_DATA_FEATURE_COUNT = 2;
  int DIZ_DATA_ELEMENT = 56;
  int DIZ_DATA_ELEMENT__DATA = 0;
  int DIZ_DATA_ELEMENT__DVISIBLE = 1;
  int DIZ_DATA_ELEMENT__IVISIBLE = 2;
  int DIZ_DATA_ELEMENT__ZVISIBLE = 3;
  int DIZ_DATA_ELEMENT_FEATURE_COUNT = 4;
  int DPZ_DATA = 57;
  int DPZ_DATA__DIAMETER = 0;
  int DPZ_DATA__PINS = 1;
  int DPZ_DATA__ZETA = 2;
  int DPZ_DATA_FEATURE_COUNT = 3;
  int DPZ_DATA_ELEMENT = 58;
  int DPZ_DATA_ELEMENT__DATA = 0;
  int DPZ_DATA_ELEMENT__DVISIBLE = 1;
  int DPZ_DATA_ELEMENT__PVISIBLE = 2;
  int DPZ_DATA_ELEMENT__ZVISIBLE = 3;
  int DPZ_DATA_ELEMENT_FEATURE_COUNT = 4;
  /**
   * The enumerations and the data type take IDs 59–64 but have no feature constants, because EEnum
   * and EDataType carry no structural features.
   */
  int INSTALLATION_TYPE = 59;
  int LEVEL_TYPE = 60;
  int FIRE_SECURITY = 61;
  int SECONDARY_CONNECTION = 62;
  int BLOWOUT_POSITION = 63;
  int UUID = 64;
  
  /**
   * Each getter returns the metaobject for one classifier or feature of eINSTANCE, and the int
   * constants above are the positional form of the same items. A feature that repeats another
   * class's layout, such as FAN__NAME, has no getter under the repeating class's name.
   * getComponent_Name is the getter for NAME.
   */
  EClass getFan();
  
  /**
   * The getter keeps the underscore in Description_long, and in Literals it maps to
   * FAN__DESCRIPTION_LONG.
   */
  EAttribute getFan_Description_long();
  
  EAttribute getFan_InstallationType();
  
  EAttribute getFan_LevelType();
  
  EAttribute getFan_FireSecurity();
  
  EAttribute getFan_BlowOutDm();
  
  EAttribute getFan_SecondaryConnection();
  
  EAttribute getFan_BlowoutPosition();
  
  /**
   * These two return EReference, so their values are model objects, not data values like the
   * attributes above.
   */
  EReference getFan_OperatingMode();
  
  EReference getFan_Curve();
  
  EClass getExhaustHood();
  
  EClass getTenderText();
  
  EAttribute getTenderText_Text();
  
  /**
   * COMPONENT holds the eight features at IDs 0–7 that start most component kinds. Use its feature
   * getters for those features on any of those classes.
   */
  EClass getComponent();
  
  EReference getComponent_TenderTextGeneral();
  
  EAttribute getComponent_Id();
  
  EAttribute getComponent_Name();
  
  EAttribute getComponent_Description();
  
  EAttribute getComponent_ArticleNumber();
  
  EReference getComponent_Images();
  
  EAttribute getComponent_Deliverable();
  
  EReference getComponent_TenderTextSpecial();
  
  EClass getOperatingMode();
  
  EAttribute getOperatingMode_AirFlow();
  
  EAttribute getOperatingMode_Noise();
  
  EAttribute getOperatingMode_PowerInput();
  
  EClass getCharacteristicCurve();
  
  EAttribute getCharacteristicCurve_Airflow();
  
  EAttribute getCharacteristicCurve_Pressure();
  
  EClass getImage();
  
  EAttribute getImage_Description();
  
  EAttribute getImage_Hash();
  
  EClass getTubing();
  
  EAttribute getTubing_Manufacturer();
  
  EAttribute getTubing_Material();
  
  EReference getTubing_TubeData();
  
  EClass getTubeData();
  
  EAttribute getTubeData_Diameter();
  
  EAttribute getTubeData_InnerDiameter();
  
  EAttribute getTubeData_Roughness();
  
  EClass getSupplies();
  
  EAttribute getSupplies_InfoText();
  
  EClass getBuiltInPart();
  
  EAttribute getBuiltInPart_Unit();
  
  EAttribute getBuiltInPart_Manufacturer();
  
  EClass getComponentAssignment();
  
  EReference getComponentAssignment_Assignments();
  
  EClass getAssignmentPair();
  
  /**
   * Both ends of a pair are EAttribute, so comparing pairs compares attribute values, not object
   * identity.
   */
  EAttribute getAssignmentPair_Component1();
  
  EAttribute getAssignmentPair_Component2();
  
  EClass getTPiece();
  
  EReference getTPiece_InflowData();
  
  EReference getTPiece_Data();
  
  EReference getTPiece_OutflowData();
  
  EAttribute getTPiece_DiameterVisible();
  
  EAttribute getTPiece_InnerDiameterVisible();
  
  EAttribute getTPiece_InflowDiameterVisible();
  
  EAttribute getTPiece_InflowInnerDiameterVisible();
  
  EClass getTPieceData();
  
  EAttribute getTPieceData_RelativeV1V2();
  
  EAttribute getTPieceData_FlowThrough();
  
  EAttribute getTPieceData_FlowIn();
  
  EClass getBlowOut();
  
  EClass getFireProtectionElement();
  
  EClass getTubeBuiltInPart();
  
  EClass getCap();
  
  EClass getFanConnection();
  
  EClass getAirDiffuser();
  
  EClass getValve();
  
  EReference getValve_MinCurve();
  
  EReference getValve_MaxCurve();
  
  EClass getDamperRegister();
  
  EClass getPluginControl();
  
  EClass getExternalControl();
  
  EClass getOverflowDevice();
  
  EClass getMounting();
  
  EClass getSupplyAir();
  
  EClass getReplacement();
  
  EClass getOther();
  
  EClass getSinglePipeFan();
  
  EClass getBlower();
  
  EClass getAirCooler();
  
  EClass getEvaporator();
  
  EClass getWallBuiltInPart();
  
  EReference getWallBuiltInPart_OutFlowCurve();
  
  EClass getHeatExchanger();
  
  EReference getHeatExchanger_InflowCurve();
  
  EReference getHeatExchanger_OutflowCurve();
  
  EAttribute getHeatExchanger_Unit();
  
  EClass getHeatPump();
  
  EReference getHeatPump_Curve();
  
  EAttribute getHeatPump_Unit();
  
  EClass getCompactDevice();
  
  EReference getCompactDevice_OutFlowCurve();
  
  EClass getTPieceCommonData();
  
  EAttribute getTPieceCommonData_Diameter();
  
  EAttribute getTPieceCommonData_InnerDiameter();
  
  EAttribute getTPieceCommonData_InflowDiameter();
  
  EAttribute getTPieceCommonData_InflowInnerDiameter();
  
  /**
   * The element classes from here to getInflowInnerDiameterElement have no feature getters, which
   * matches their FEATURE_COUNT of 0.
   */
  EClass getCharacteristicCurveElement();
  
  EClass getDiameterElement();
  
  EClass getInnerDiameterElement();
  
  EClass getZetaElement();
  
  EClass getQuantityElement();
  
  EClass getCapacityElement();
  
  EClass getPinElement();
  
  EClass getInflowDiameterElement();
  
  EClass getInflowInnerDiameterElement();
  
  EClass getIDMapping();
  
  EAttribute getIDMapping_OldId();
  
  EAttribute getIDMapping_NewId();
  
  EClass getDIZData();
  
  EAttribute getDIZData_Diameter();
  
  EAttribute getDIZData_InnerDiameter();
  
  EAttribute getDIZData_Zeta();
  
  EClass getDIDataElement();
  
  EReference getDIDataElement_Data();
  
  EAttribute getDIDataElement_DVisible();
  
  EAttribute getDIDataElement_IVisible();
  
  EClass getFanConnectionDataElement();
  
  EReference getFanConnectionDataElement_Data();
  
  EAttribute getFanConnectionDataElement_DVisible();
  
  EAttribute getFanConnectionDataElement_IVisible();
  
  EAttribute getFanConnectionDataElement_OVisible();
  
  EAttribute getFanConnectionDataElement_QVisible();
  
  EClass getDCZData();
  
  EAttribute getDCZData_Diameter();
  
  EAttribute getDCZData_Capacity();
  
  EAttribute getDCZData_Zeta();
  
  EClass getFanConnectionData();
  
  EAttribute getFanConnectionData_Diameter();
  
  EAttribute getFanConnectionData_InnerDiameter();
  
  EAttribute getFanConnectionData_OutflowDiameter();
  
  EAttribute getFanConnectionData_Quantity();
  
  EClass getDIData();
  
  EAttribute getDIData_Diameter();
  
  EAttribute getDIData_InnerDiameter();
  
  EClass getDCZDataElement();
  
  EReference getDCZDataElement_Data();
  
  EAttribute getDCZDataElement_DVisible();
  
  EAttribute getDCZDataElement_CVisible();
  
  EAttribute getDCZDataElement_ZVisible();
  
  EClass getDIZDataElement();
  
  EReference getDIZDataElement_Data();
  
  EAttribute getDIZDataElement_DVisible();
  
  EAttribute getDIZDataElement_IVisible();
  
  EAttribute getDIZDataElement_ZVisible();
  
  EClass getDPZData();
  
  EAttribute getDPZData_Diameter();
  
  EAttribute getDPZData_Pins();
  
  EAttribute getDPZData_Zeta();
  
  EClass getDPZDataElement();
  
  EReference getDPZDataElement_Data();
  
  EAttribute getDPZDataElement_DVisible();
  
  EAttribute getDPZDataElement_PVisible();
  
  EAttribute getDPZDataElement_ZVisible();
  
  /**
   * The five EEnum getters return the enumeration metaobjects with IDs 59–63. These are
   * metaobjects, not Java enum values.
   */
  EEnum getInstallationType();
  
  EEnum getLevelType();
  
  EEnum getFireSecurity();
  
  EEnum getSecondaryConnection();
  
  EEnum getBlowoutPosition();
  
  /**
   * UUID is the only EDataType in this package.
   */
  EDataType getUUID();
  
  /**
   * Returns the package's factory typed as MasterDataFactory, so callers creating model objects
   * need no cast.
   */
  MasterDataFactory getMasterDataFactory();
  
  /**
   * Literals keeps each metaobject in a field, so callers can write Literals.FAN instead of
   * eINSTANCE.getFan(). Its fields are set the first time Literals is used, and that first reads
   * eINSTANCE, which initializes the package. Each field holds what its getter returned at that
   * moment.
   */
  public static interface Literals
  {
    /**
     * Names match the int constants but the types differ: there FAN is the int 0, here it is the
     * EClass. Feature fields exist only for features that have their own getter, so there is no
     * Literals.FAN__NAME; use Literals.COMPONENT__NAME instead.
     */
    EClass FAN = MasterDataPackage.eINSTANCE.getFan();
    EAttribute FAN__DESCRIPTION_LONG = MasterDataPackage.eINSTANCE.getFan_Description_long();
    EAttribute FAN__INSTALLATION_TYPE = MasterDataPackage.eINSTANCE.getFan_InstallationType();
    EAttribute FAN__LEVEL_TYPE = MasterDataPackage.eINSTANCE.getFan_LevelType();
    EAttribute FAN__FIRE_SECURITY = MasterDataPackage.eINSTANCE.getFan_FireSecurity();
    EAttribute FAN__BLOW_OUT_DM = MasterDataPackage.eINSTANCE.getFan_BlowOutDm();
    EAttribute FAN__SECONDARY_CONNECTION = MasterDataPackage.eINSTANCE.getFan_SecondaryConnection();
    EAttribute FAN__BLOWOUT_POSITION = MasterDataPackage.eINSTANCE.getFan_BlowoutPosition();
    EReference FAN__OPERATING_MODE = MasterDataPackage.eINSTANCE.getFan_OperatingMode();
    EReference FAN__CURVE = MasterDataPackage.eINSTANCE.getFan_Curve();
    EClass EXHAUST_HOOD = MasterDataPackage.eINSTANCE.getExhaustHood();
    EClass TENDER_TEXT = MasterDataPackage.eINSTANCE.getTenderText();
    EAttribute TENDER_TEXT__TEXT = MasterDataPackage.eINSTANCE.getTenderText_Text();
    EClass COMPONENT = MasterDataPackage.eINSTANCE.getComponent();
    EReference COMPONENT__TENDER_TEXT_GENERAL = MasterDataPackage.eINSTANCE.getComponent_TenderTextGeneral();
    EAttribute COMPONENT__ID = MasterDataPackage.eINSTANCE.getComponent_Id();
    EAttribute COMPONENT__NAME = MasterDataPackage.eINSTANCE.getComponent_Name();
    EAttribute COMPONENT__DESCRIPTION = MasterDataPackage.eINSTANCE.getComponent_Description();
    EAttribute COMPONENT__ARTICLE_NUMBER = MasterDataPackage.eINSTANCE.getComponent_ArticleNumber();
    EReference COMPONENT__IMAGES = MasterDataPackage.eINSTANCE.getComponent_Images();
    EAttribute COMPONENT__DELIVERABLE = MasterDataPackage.eINSTANCE.getComponent_Deliverable();
    EReference COMPONENT__TENDER_TEXT_SPECIAL = MasterDataPackage.eINSTANCE.getComponent_TenderTextSpecial();
    EClass OPERATING_MODE = MasterDataPackage.eINSTANCE.getOperatingMode();
    EAttribute OPERATING_MODE__AIR_FLOW = MasterDataPackage.eINSTANCE.getOperatingMode_AirFlow();
    EAttribute OPERATING_MODE__NOISE = MasterDataPackage.eINSTANCE.getOperatingMode_Noise();
    EAttribute OPERATING_MODE__POWER_INPUT = MasterDataPackage.eINSTANCE.getOperatingMode_PowerInput();
    EClass CHARACTERISTIC_CURVE = MasterDataPackage.eINSTANCE.getCharacteristicCurve();
    EAttribute CHARACTERISTIC_CURVE__AIRFLOW = MasterDataPackage.eINSTANCE.getCharacteristicCurve_Airflow();
    EAttribute CHARACTERISTIC_CURVE__PRESSURE = MasterDataPackage.eINSTANCE.getCharacteristicCurve_Pressure();
    EClass IMAGE = MasterDataPackage.eINSTANCE.getImage();
    EAttribute IMAGE__DESCRIPTION = MasterDataPackage.eINSTANCE.getImage_Description();
    EAttribute IMAGE__HASH = MasterDataPackage.eINSTANCE.getImage_Hash();
    EClass TUBING = MasterDataPackage.eINSTANCE.getTubing();
    EAttribute TUBING__MANUFACTURER = MasterDataPackage.eINSTANCE.getTubing_Manufacturer();
    EAttribute TUBING__MATERIAL = MasterDataPackage.eINSTANCE.getTubing_Material();
    EReference TUBING__TUBE_DATA = MasterDataPackage.eINSTANCE.getTubing_TubeData();
    EClass TUBE_DATA = MasterDataPackage.eINSTANCE.getTubeData();
    EAttribute TUBE_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getTubeData_Diameter();
    EAttribute TUBE_DATA__INNER_DIAMETER = MasterDataPackage.eINSTANCE.getTubeData_InnerDiameter();
    EAttribute TUBE_DATA__ROUGHNESS = MasterDataPackage.eINSTANCE.getTubeData_Roughness();
    EClass SUPPLIES = MasterDataPackage.eINSTANCE.getSupplies();
    EAttribute SUPPLIES__INFO_TEXT = MasterDataPackage.eINSTANCE.getSupplies_InfoText();
    EClass BUILT_IN_PART = MasterDataPackage.eINSTANCE.getBuiltInPart();
    EAttribute BUILT_IN_PART__UNIT = MasterDataPackage.eINSTANCE.getBuiltInPart_Unit();
    EAttribute BUILT_IN_PART__MANUFACTURER = MasterDataPackage.eINSTANCE.getBuiltInPart_Manufacturer();
    EClass COMPONENT_ASSIGNMENT = MasterDataPackage.eINSTANCE.getComponentAssignment();
    EReference COMPONENT_ASSIGNMENT__ASSIGNMENTS = MasterDataPackage.eINSTANCE.getComponentAssignment_Assignments();
    EClass ASSIGNMENT_PAIR = MasterDataPackage.eINSTANCE.getAssignmentPair();
    EAttribute ASSIGNMENT_PAIR__COMPONENT1 = MasterDataPackage.eINSTANCE.getAssignmentPair_Component1();
    EAttribute ASSIGNMENT_PAIR__COMPONENT2 = MasterDataPackage.eINSTANCE.getAssignmentPair_Component2();
    EClass TPIECE = MasterDataPackage.eINSTANCE.getTPiece();
    EReference TPIECE__INFLOW_DATA = MasterDataPackage.eINSTANCE.getTPiece_InflowData();
    EReference TPIECE__DATA = MasterDataPackage.eINSTANCE.getTPiece_Data();
    EReference TPIECE__OUTFLOW_DATA = MasterDataPackage.eINSTANCE.getTPiece_OutflowData();
    EAttribute TPIECE__DIAMETER_VISIBLE = MasterDataPackage.eINSTANCE.getTPiece_DiameterVisible();
    EAttribute TPIECE__INNER_DIAMETER_VISIBLE = MasterDataPackage.eINSTANCE.getTPiece_InnerDiameterVisible();
    EAttribute TPIECE__INFLOW_DIAMETER_VISIBLE = MasterDataPackage.eINSTANCE.getTPiece_InflowDiameterVisible();
    EAttribute TPIECE__INFLOW_INNER_DIAMETER_VISIBLE = MasterDataPackage.eINSTANCE.getTPiece_InflowInnerDiameterVisible();
    EClass TPIECE_DATA = MasterDataPackage.eINSTANCE.getTPieceData();
    EAttribute TPIECE_DATA__RELATIVE_V1V2 = MasterDataPackage.eINSTANCE.getTPieceData_RelativeV1V2();
    EAttribute TPIECE_DATA__FLOW_THROUGH = MasterDataPackage.eINSTANCE.getTPieceData_FlowThrough();
    EAttribute TPIECE_DATA__FLOW_IN = MasterDataPackage.eINSTANCE.getTPieceData_FlowIn();
    EClass BLOW_OUT = MasterDataPackage.eINSTANCE.getBlowOut();
    EClass FIRE_PROTECTION_ELEMENT = MasterDataPackage.eINSTANCE.getFireProtectionElement();
    EClass TUBE_BUILT_IN_PART = MasterDataPackage.eINSTANCE.getTubeBuiltInPart();
    EClass CAP = MasterDataPackage.eINSTANCE.getCap();
    EClass FAN_CONNECTION = MasterDataPackage.eINSTANCE.getFanConnection();
    EClass AIR_DIFFUSER = MasterDataPackage.eINSTANCE.getAirDiffuser();
    EClass VALVE = MasterDataPackage.eINSTANCE.getValve();
    EReference VALVE__MIN_CURVE = MasterDataPackage.eINSTANCE.getValve_MinCurve();
    EReference VALVE__MAX_CURVE = MasterDataPackage.eINSTANCE.getValve_MaxCurve();
    EClass DAMPER_REGISTER = MasterDataPackage.eINSTANCE.getDamperRegister();
    EClass PLUGIN_CONTROL = MasterDataPackage.eINSTANCE.getPluginControl();
    EClass EXTERNAL_CONTROL = MasterDataPackage.eINSTANCE.getExternalControl();
    EClass OVERFLOW_DEVICE = MasterDataPackage.eINSTANCE.getOverflowDevice();
    EClass MOUNTING = MasterDataPackage.eINSTANCE.getMounting();
    EClass SUPPLY_AIR = MasterDataPackage.eINSTANCE.getSupplyAir();
    EClass REPLACEMENT = MasterDataPackage.eINSTANCE.getReplacement();
    EClass OTHER = MasterDataPackage.eINSTANCE.getOther();
    EClass SINGLE_PIPE_FAN = MasterDataPackage.eINSTANCE.getSinglePipeFan();
    EClass BLOWER = MasterDataPackage.eINSTANCE.getBlower();
    EClass AIR_COOLER = MasterDataPackage.eINSTANCE.getAirCooler();
    EClass EVAPORATOR = MasterDataPackage.eINSTANCE.getEvaporator();
    EClass WALL_BUILT_IN_PART = MasterDataPackage.eINSTANCE.getWallBuiltInPart();
    EReference WALL_BUILT_IN_PART__OUT_FLOW_CURVE = MasterDataPackage.eINSTANCE.getWallBuiltInPart_OutFlowCurve();
    EClass HEAT_EXCHANGER = MasterDataPackage.eINSTANCE.getHeatExchanger();
    EReference HEAT_EXCHANGER__INFLOW_CURVE = MasterDataPackage.eINSTANCE.getHeatExchanger_InflowCurve();
    EReference HEAT_EXCHANGER__OUTFLOW_CURVE = MasterDataPackage.eINSTANCE.getHeatExchanger_OutflowCurve();
    EAttribute HEAT_EXCHANGER__UNIT = MasterDataPackage.eINSTANCE.getHeatExchanger_Unit();
    EClass HEAT_PUMP = MasterDataPackage.eINSTANCE.getHeatPump();
    EReference HEAT_PUMP__CURVE = MasterDataPackage.eINSTANCE.getHeatPump_Curve();
    EAttribute HEAT_PUMP__UNIT = MasterDataPackage.eINSTANCE.getHeatPump_Unit();
    EClass COMPACT_DEVICE = MasterDataPackage.eINSTANCE.getCompactDevice();
    EReference COMPACT_DEVICE__OUT_FLOW_CURVE = MasterDataPackage.eINSTANCE.getCompactDevice_OutFlowCurve();
    EClass TPIECE_COMMON_DATA = MasterDataPackage.eINSTANCE.getTPieceCommonData();
    EAttribute TPIECE_COMMON_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getTPieceCommonData_Diameter();
    EAttribute TPIECE_COMMON_DATA__INNER_DIAMETER = MasterDataPackage.eINSTANCE.getTPieceCommonData_InnerDiameter();
    EAttribute TPIECE_COMMON_DATA__INFLOW_DIAMETER = MasterDataPackage.eINSTANCE.getTPieceCommonData_InflowDiameter();
    EAttribute TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER = MasterDataPackage.eINSTANCE.getTPieceCommonData_InflowInnerDiameter();
    /**
     * Classes without features get only their EClass field, the same as for the getters.
     */
    EClass CHARACTERISTIC_CURVE_ELEMENT = MasterDataPackage.eINSTANCE.getCharacteristicCurveElement();
    EClass DIAMETER_ELEMENT = MasterDataPackage.eINSTANCE.getDiameterElement();
    EClass INNER_DIAMETER_ELEMENT = MasterDataPackage.eINSTANCE.getInnerDiameterElement();
    EClass ZETA_ELEMENT = MasterDataPackage.eINSTANCE.getZetaElement();
    EClass QUANTITY_ELEMENT = MasterDataPackage.eINSTANCE.getQuantityElement();
    EClass CAPACITY_ELEMENT = MasterDataPackage.eINSTANCE.getCapacityElement();
    EClass PIN_ELEMENT = MasterDataPackage.eINSTANCE.getPinElement();
    EClass INFLOW_DIAMETER_ELEMENT = MasterDataPackage.eINSTANCE.getInflowDiameterElement();
    EClass INFLOW_INNER_DIAMETER_ELEMENT = MasterDataPackage.eINSTANCE.getInflowInnerDiameterElement();
    EClass ID_MAPPING = MasterDataPackage.eINSTANCE.getIDMapping();
    EAttribute ID_MAPPING__OLD_ID = MasterDataPackage.eINSTANCE.getIDMapping_OldId();
    EAttribute ID_MAPPING__NEW_ID = MasterDataPackage.eINSTANCE.getIDMapping_NewId();
    EClass DIZ_DATA = MasterDataPackage.eINSTANCE.getDIZData();
    EAttribute DIZ_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getDIZData_Diameter();
    EAttribute DIZ_DATA__INNER_DIAMETER = MasterDataPackage.eINSTANCE.getDIZData_InnerDiameter();
    EAttribute DIZ_DATA__ZETA = MasterDataPackage.eINSTANCE.getDIZData_Zeta();
    EClass DI_DATA_ELEMENT = MasterDataPackage.eINSTANCE.getDIDataElement();
    /**
     * DATA fields of the _ELEMENT classes are EReference, while their visibility fields are
     * EAttribute.
     */
    EReference DI_DATA_ELEMENT__DATA = MasterDataPackage.eINSTANCE.getDIDataElement_Data();
    EAttribute DI_DATA_ELEMENT__DVISIBLE = MasterDataPackage.eINSTANCE.getDIDataElement_DVisible();
    EAttribute DI_DATA_ELEMENT__IVISIBLE = MasterDataPackage.eINSTANCE.getDIDataElement_IVisible();
    EClass FAN_CONNECTION_DATA_ELEMENT = MasterDataPackage.eINSTANCE.getFanConnectionDataElement();
    EReference FAN_CONNECTION_DATA_ELEMENT__DATA = MasterDataPackage.eINSTANCE.getFanConnectionDataElement_Data();
    EAttribute FAN_CONNECTION_DATA_ELEMENT__DVISIBLE = MasterDataPackage.eINSTANCE.getFanConnectionDataElement_DVisible();
    EAttribute FAN_CONNECTION_DATA_ELEMENT__IVISIBLE = MasterDataPackage.eINSTANCE.getFanConnectionDataElement_IVisible();
    EAttribute FAN_CONNECTION_DATA_ELEMENT__OVISIBLE = MasterDataPackage.eINSTANCE.getFanConnectionDataElement_OVisible();
    EAttribute FAN_CONNECTION_DATA_ELEMENT__QVISIBLE = MasterDataPackage.eINSTANCE.getFanConnectionDataElement_QVisible();
    EClass DCZ_DATA = MasterDataPackage.eINSTANCE.getDCZData();
    EAttribute DCZ_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getDCZData_Diameter();
    EAttribute DCZ_DATA__CAPACITY = MasterDataPackage.eINSTANCE.getDCZData_Capacity();
    EAttribute DCZ_DATA__ZETA = MasterDataPackage.eINSTANCE.getDCZData_Zeta();
    EClass FAN_CONNECTION_DATA = MasterDataPackage.eINSTANCE.getFanConnectionData();
    EAttribute FAN_CONNECTION_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getFanConnectionData_Diameter();
    EAttribute FAN_CONNECTION_DATA__INNER_DIAMETER = MasterDataPackage.eINSTANCE.getFanConnectionData_InnerDiameter();
    EAttribute FAN_CONNECTION_DATA__OUTFLOW_DIAMETER = MasterDataPackage.eINSTANCE.getFanConnectionData_OutflowDiameter();
    EAttribute FAN_CONNECTION_DATA__QUANTITY = MasterDataPackage.eINSTANCE.getFanConnectionData_Quantity();
    EClass DI_DATA = MasterDataPackage.eINSTANCE.getDIData();
    EAttribute DI_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getDIData_Diameter();
    EAttribute DI_DATA__INNER_DIAMETER = MasterDataPackage.eINSTANCE.getDIData_InnerDiameter();
    EClass DCZ_DATA_ELEMENT = MasterDataPackage.eINSTANCE.getDCZDataElement();
    EReference DCZ_DATA_ELEMENT__DATA = MasterDataPackage.eINSTANCE.getDCZDataElement_Data();
    EAttribute DCZ_DATA_ELEMENT__DVISIBLE = MasterDataPackage.eINSTANCE.getDCZDataElement_DVisible();
    EAttribute DCZ_DATA_ELEMENT__CVISIBLE = MasterDataPackage.eINSTANCE.getDCZDataElement_CVisible();
    EAttribute DCZ_DATA_ELEMENT__ZVISIBLE = MasterDataPackage.eINSTANCE.getDCZDataElement_ZVisible();
    EClass DIZ_DATA_ELEMENT = MasterDataPackage.eINSTANCE.getDIZDataElement();
    EReference DIZ_DATA_ELEMENT__DATA = MasterDataPackage.eINSTANCE.getDIZDataElement_Data();
    EAttribute DIZ_DATA_ELEMENT__DVISIBLE = MasterDataPackage.eINSTANCE.getDIZDataElement_DVisible();
    EAttribute DIZ_DATA_ELEMENT__IVISIBLE = MasterDataPackage.eINSTANCE.getDIZDataElement_IVisible();
    EAttribute DIZ_DATA_ELEMENT__ZVISIBLE = MasterDataPackage.eINSTANCE.getDIZDataElement_ZVisible();
    EClass DPZ_DATA = MasterDataPackage.eINSTANCE.getDPZData();
    EAttribute DPZ_DATA__DIAMETER = MasterDataPackage.eINSTANCE.getDPZData_Diameter();
    EAttribute DPZ_DATA__PINS = MasterDataPackage.eINSTANCE.getDPZData_Pins();
    EAttribute DPZ_DATA__ZETA = MasterDataPackage.eINSTANCE.getDPZData_Zeta();
    EClass DPZ_DATA_ELEMENT = MasterDataPackage.eINSTANCE.getDPZDataElement();
    EReference DPZ_DATA_ELEMENT__DATA = MasterDataPackage.eINSTANCE.getDPZDataElement_Data();
    EAttribute DPZ_DATA_ELEMENT__DVISIBLE = MasterDataPackage.eINSTANCE.getDPZDataElement_DVisible();
    EAttribute DPZ_DATA_ELEMENT__PVISIBLE = MasterDataPackage.eINSTANCE.getDPZDataElement_PVisible();
    EAttribute DPZ_DATA_ELEMENT__ZVISIBLE = MasterDataPackage.eINSTANCE.getDPZDataElement_ZVisible();
    /**
     * Enum fields hold EEnum metaobjects, which is why their types differ from the EClass fields
     * around them.
     */
    EEnum INSTALLATION_TYPE = MasterDataPackage.eINSTANCE.getInstallationType();
    EEnum LEVEL_TYPE = MasterDataPackage.eINSTANCE.getLevelType();
    EEnum FIRE_SECURITY = MasterDataPackage.eINSTANCE.getFireSecurity();
    EEnum SECONDARY_CONNECTION = MasterDataPackage.eINSTANCE.getSecondaryConnection();
    EEnum BLOWOUT_POSITION = MasterDataPackage.eINSTANCE.getBlowoutPosition();
    /**
     * This is the last field read from eINSTANCE. Java sets all Literals fields together in one
     * static initialization, so an exception from any getter shows up as an
     * ExceptionInInitializerError the first time Literals is touched.
     */
    EDataType UUID = MasterDataPackage.eINSTANCE.getUUID();
  }
}
