/*
 * Holds the localized label strings for the table composites in this package. NLS fills them once
 * from a properties bundle, the first time the class is loaded.
 */
package com.elralor.elralor3.masterdata.ui.composite.widgets;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. NLS assigns each public static String field below from
	 * the key with the same name.
	 */
	private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.composite.widgets.messages"; //$NON-NLS-1$
	public static String DPZTableComposite_diameter;
	public static String DPZTableComposite_pins;
	public static String DPZTableComposite_zeta;
	public static String DCZTableComposite_capacity;
	public static String DCZTableComposite_diameter;
	public static String DCZTableComposite_zeta;
	public static String FanConnectionTableComposite_diameter;
	public static String FanConnectionTableComposite_innerDiameter;
	public static String FanConnectionTableComposite_quantity;
	public static String DITableComposite_diameter;
	public static String DITableComposite_innerDiameter;
	public static String DIZTableComposite_diameter;
	public static String DIZTableComposite_innerDiameter;
	public static String DIZTableComposite_zeta;
	public static String FanConnectionTableComposite_outwardDiameter;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is only used through its static fields.
	 */
	private Messages() {
	}

}
