/*
 * Holds the translated UI strings for the editors in this package as public static fields, which
 * NLS fills from a properties bundle when the class is first loaded. NLS looks up each field by
 * its own name as the key, so a field and its key must be renamed together. Editors read the
 * fields directly, and the class is never instantiated.
 */
package com.elralor.elralor3.masterdata.ui.composite;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties files; NLS picks the variant for the current locale from this
	 * same base.
	 */
	private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.composite.messages"; //$NON-NLS-1$
	/**
	 * A field without a matching key is not left null; NLS assigns it a placeholder text that
	 * names the missing key.
	 */
	public static String WallBuiltInPartComposite_CCurveInflow;
	public static String WallBuiltInPartComposite_CCurveOutflow;
	public static String HeatPumpComposite_Unit;
	public static String HeatPumpComposite_Name;
	public static String HeatPumpComposite_ccurveTab;
	public static String HeatPumpComposite_TechDescription;
	public static String EvaporatorComposite_TechDescription;
	public static String AirDiffuserComposite_TechDescription;
	public static String AirCoolerComposite_TechDescription;
	public static String HeatExchangerComposite_ccurveTab;
	public static String HeatExchangerComposite_CCurveInflow;
	public static String HeatExchangerComposite_CCurveOutflow;
	public static String HeatExchangerComposite_Unit;
	public static String HeatExchangerComposite_Name;
	public static String HeatExchangerComposite_TechDescription;
	public static String DamperRegisterComposite_TechDescription;
	public static String BlowOutComposite_TechDescription;
	public static String FanConnectionComposite_TechDescription;
	public static String FireProtectionElementComposite_TechDescription;
	public static String ValveComposite_minCCurveTab;
	public static String ValveComposite_maxCCurveTab;
	public static String ValveComposite_TechDescription;
	public static String TubeBuiltInPartComposite_TechDescription;
	public static String TPieceComposite_TechDescription;
	public static String CapComposite_TechDescription;
	public static String HeatPumpComposite_AssociatedTubes;
	public static String HeatExchangerComposite_AssociatedTubes;
	public static String CompactDeviceEditableComposite_incomingCCurveTabName;
	public static String CompactDeviceEditableComposite_outgoingCCurveTabName;
	public static String CompactDeviceEditableComposite_requiredSupplies;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
