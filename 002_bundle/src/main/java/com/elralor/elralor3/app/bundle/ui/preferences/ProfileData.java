/*
 * Constant string keys for profile fields covering company, postal address, form, title, personal
 * name and contact details; no methods are declared.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

public interface ProfileData {

	String COMPANY1 = "company1";
	
	String COMPANY2 = "company2";
	
	String STREET = "street";
	
	String ZIP_CODE = "zipCode";
	
	String LOCALITY = "locality";
	
	String COUNTRY = "country";
	
	String FORM = "form";
	
	String TITLE = "title";
	
	String FIRST_NAME = "firstName";
	
	String LAST_NAME = "lastName";
	
	String TELEPHONE = "telephone";
	
	String FAX = "fax";
	
	String EMAIL = "email";
}
