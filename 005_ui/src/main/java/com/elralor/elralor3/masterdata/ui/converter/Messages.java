/*
 * Holds the localized labels shared by every converter in this package. The ToString converters
 * return these fields and the StringTo converters compare their input against them, so both
 * directions depend on the same values. NLS fills the fields once, when the class is first used.
 */
package com.elralor.elralor3.masterdata.ui.converter;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Names the properties bundle that NLS loads: messages.properties in this package, plus any
	 * locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.elralor.elralor3.masterdata.ui.converter.messages"; //$NON-NLS-1$
	/**
	 * NLS assigns each public static String field the value of the bundle key with exactly the
	 * same name, so renaming a field requires renaming its key.
	 */
	public static String BlowOutPositionToStringConverter_Above;
	public static String BlowOutPositionToStringConverter_Backward;
	public static String BlowOutPositionToStringConverter_Inline;
	public static String BlowOutPositionToStringConverter_Laterally;
	public static String BlowOutPositionToStringConverter_Variable;
	public static String BlowOutPositionToStringConverter_None;
	public static String FireSecurityToStringConverter_No;
	public static String FireSecurityToStringConverter_Standard;
	public static String FireSecurityToStringConverter_Kitchen;
	public static String InstallationTypeToStringConverter_Surface_Wall;
	public static String InstallationTypeToStringConverter_Surface_Roof;
	public static String InstallationTypeToStringConverter_Surface_Wall_Roof;
	public static String InstallationTypeToStringConverter_Floating_Wall;
	public static String InstallationTypeToStringConverter_Floating_Roof;
	public static String InstallationTypeToStringConverter_Floating_Wall_Roof;
	public static String InstallationTypeToStringConverter_Tube_Install;
	public static String InstallationTypeToStringConverter_Drain_Install;
	public static String InstallationTypeToStringConverter_Tube_Insertion;
	public static String InstallationTypeToStringConverter_Wall;
	public static String InstallationTypeToStringConverter_Roof;
	public static String InstallationTypeToStringConverter_Wall_Roof;
	public static String LevelTypeToStringConverter_NOLEVEL;
	public static String LevelTypeToStringConverter_LEVEL1;
	public static String LevelTypeToStringConverter_LEVEL2;
	public static String LevelTypeToStringConverter_LEVEL3;
	public static String SecondaryConnectionToStringConverter_No;
	public static String SecondaryConnectionToStringConverter_Yes;
	public static String SecondaryConnectionToStringConverter_Retrofit;
	static {
		// Runs on the class's first use, so the fields are populated before any converter reads
		// them.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
