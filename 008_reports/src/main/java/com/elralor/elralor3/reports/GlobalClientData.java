/*
 * Builds the global client record from the application preferences. The injector passes each
 * preference value from one shared preference node as a constructor argument, and the constructor
 * copies them into the inherited Client fields. Being @Creatable, the injector can create it
 * wherever it is requested.
 */
package com.elralor.elralor3.reports;

import com.elralor.elralor3.model.projectdata.Client;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.extensions.Preference;

/**
 * Provides the global data of the client. The data is initialized by the
 * values given in the preferences.
 */
@Creatable
public class GlobalClientData extends Client {

	/**
	 * Node path from which all thirteen client preferences are read.
	 */
	private static final String PREFS_ID = "com.elralor.elralor3.app.bundle.preferences";


	/**
	 * Each parameter is bound to the preference key named in its annotation, and each key matches
	 * the Client field its value is stored in.
	 */
	@Inject
	public GlobalClientData(@Preference(nodePath = PREFS_ID, value = "company1") String company1,
			@Preference(nodePath = PREFS_ID, value = "company2") String company2,
			@Preference(nodePath = PREFS_ID, value = "street") String street,
			@Preference(nodePath = PREFS_ID, value = "zipCode") String zipCode,
			@Preference(nodePath = PREFS_ID, value = "locality") String locality,
			@Preference(nodePath = PREFS_ID, value = "country") String country,
			@Preference(nodePath = PREFS_ID, value = "form") String form,
			@Preference(nodePath = PREFS_ID, value = "title") String title,
			@Preference(nodePath = PREFS_ID, value = "firstName") String firstName,
			@Preference(nodePath = PREFS_ID, value = "lastName") String lastName,
			@Preference(nodePath = PREFS_ID, value = "telephone") String telephone,
			@Preference(nodePath = PREFS_ID, value = "fax") String fax,
			@Preference(nodePath = PREFS_ID, value = "email") String email) {		
		this.company1 = company1;
		this.company2 = company2;
		this.street = street;
		this.zipCode = zipCode;
		this.locality = locality;
		this.country = country;
		this.form = form;
		this.title = title;
		this.firstName = firstName;
		this.lastName = lastName;
		this.telephone = telephone;
		this.fax = fax;
		this.email = email;
	}
}
