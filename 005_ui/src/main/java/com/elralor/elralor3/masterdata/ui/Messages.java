/*
 * Holds the localized UI texts for the master data editors as public static String fields, grouped
 * by the composite that reads them. Eclipse's NLS class fills each field when the class loads,
 * using the properties bundle named by BUNDLE_NAME. Each field is matched to the bundle key with
 * exactly its name, so renaming a field without renaming its key leaves that field without its
 * translated text.
 */
package com.elralor.elralor3.masterdata.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Bundle base name passed to NLS.initializeMessages in the static block below; that block runs
	 * when this class is first used, so the fields are assigned before any caller reads them.
	 */
	private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.messages"; //$NON-NLS-1$

	/**
	 * BuiltInPartComposite reads Unit and AssigndTubes for its technical description tab, and Name
	 * and Manufacturer as its table combo columns.
	 */
	public static String BuiltInPartComposite_Unit;
	public static String BuiltInPartComposite_AssigndTubes;
	public static String BuiltInPartComposite_TechData;
	public static String BuiltInPartComposite_Manufacturer;
	public static String BuiltInPartComposite_Material;
	public static String BuiltInPartComposite_Name;
	
	public static String BuiltInPartEditableComposite_compatibleTubingTabLabel;
	
	public static String ComponentCompositeTemplate_TenderText;
	public static String ComponentCompositeTemplate_Picture;
	public static String ComponentCompositeTemplate_GeneralTenderText;
	public static String ComponentCompositeTemplate_SpecificTenderText;
	public static String ComponentCompositeTemplate_TechDescription;
	
	public static String ComponentCompositeTemplate_Name;
	public static String ComponentCompositeTemplate_ArticleNo;
	public static String ComponentCompositeTemplate_Description;
	public static String ComponentCompositeTemplate_Deliverable;
	public static String ComponentCompositeTemplate_Selection;
	
	public static String FanComposite_CharacteristicCurve;
	public static String FanComposite_Name;
	public static String FanComposite_Noise;
	public static String FanComposite_BlowOutDiameter;
	public static String FanComposite_SecondaryConnection;
	public static String FanComposite_PowerInput;
	public static String FanComposite_BlowOutPosition;
	public static String FanComposite_ShortDescription;
	public static String FanComposite_ArticleNo;
	public static String FanComposite_Mounting;
	public static String FanComposite_FireProtection;
	public static String FanComposite_Airflow;
	public static String FanComposite_EngineDesign;
	public static String FanComposite_LevelType0;
	public static String FanComposite_LevelType1;
	public static String FanComposite_LevelType2;
	public static String FanComposite_LevelType3;
	
	public static String SuppliesComposite_AssignedFans;
	public static String SuppliesComposite_ShortDescription;
	public static String SuppliesComposite_FanNo;
	public static String SuppliesComposite_Name;
	public static String SuppliesComposite_AirFlow;
	public static String SuppliesComposite_Diameter;
	public static String SuppliesComposite_ArticleNo;
	
	public static String TubingComposite_Diameter;
	public static String TubingComposite_InnerDiameter;
	public static String TubingComposite_Roughness;
	public static String TubingComposite_Name;
	public static String TubingComposite_Producer;
	
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is never instantiated and all access goes through the static fields.
	 */
	private Messages() { }
}
