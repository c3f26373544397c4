/*
 * Holds the preference pages' localized texts as public static String fields, which Eclipse NLS
 * fills from a properties bundle when the class loads. Code reads them directly, as in
 * Messages.ProfilePreferencePage_title.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties resource. Each field below receives the value whose key equals
	 * the field's name.
	 */
	private static final String BUNDLE_NAME = "com.elralor.elralor3.app.bundle.ui.preferences.messages"; //$NON-NLS-1$
	/**
	 * Fields are matched to keys by name alone. Renaming a field therefore requires renaming its
	 * key in every properties file, or the field no longer gets that text.
	 */
	public static String ProfilePreferencePage_addressLabel;
	public static String ProfilePreferencePage_customerAddressLabel;
	public static String ProfilePreferencePage_form;
	public static String ProfilePreferencePage_formM;
	public static String ProfilePreferencePage_formF;
	public static String ProfilePreferencePage_formD;
	public static String ProfilePreferencePage_title;
	public static String ProfilePreferencePage_firstName;
	public static String ProfilePreferencePage_lastName;
	public static String ProfilePreferencePage_cannotSaveMessage;
	public static String ProfilePreferencePage_cannotSaveTitle;
	public static String ProfilePreferencePage_myProfile;
	public static String ProfilePreferencePage_companyLabel;
	public static String ProfilePreferencePage_contactLabel;
	public static String ProfilePreferencePage_countryLabel;
	public static String ProfilePreferencePage_emailLabel;
	public static String ProfilePreferencePage_faxLabel;
	public static String ProfilePreferencePage_localityLabel;
	public static String ProfilePreferencePage_streetLabel;
	public static String ProfilePreferencePage_streetNumberLabel;
	public static String ProfilePreferencePage_telephoneLabel;
	public static String ProfilePreferencePage_zipCodeLabel;
	public static String ProfilePreferencePage_austria;
	public static String ProfilePreferencePage_germany;
	public static String ProfilePreferencePage_switzerland;
	public static String ProfilePreferencePage_noteHeader;
	public static String ProfilePreferencePage_noteLabel;
	/**
	 * Fields for different pages and classes share this one bundle; the prefix before the
	 * underscore is part of the key.
	 */
	public static String PreferenceAccessor_flushingFailedException;
	public static String RemarkPreferencePage_remarkPageTitle;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so no other class can create an instance; the fields are static and read through
	 * the class.
	 */
	private Messages() {
	}
}
