/*
 * Stores a client's postal address and contact person as thirteen string attributes of an EMF
 * model object and renders them as a labelled text block. Every setter writes the field and then
 * notifies listeners with the old and new values when eNotificationRequired() is true. The
 * reflective eGet, eSet, eUnset and eIsSet switches route the ProjectdataPackage feature IDs to
 * those same accessors and fall back to EObjectImpl otherwise. toString skips the inherited
 * description and builds an address part followed by a contact part, leaving out any field that is
 * null or blank.
 */
package com.elralor.elralor3.model.projectdata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class Client extends EObjectImpl implements EObject {

	/**
	 * All defaults are the empty string, not null. eUnset restores the default and eIsSet tests
	 * against it, so null and the default behave differently in the reflective API.
	 */
	protected static final String COMPANY1_EDEFAULT = "";
	protected String company1 = COMPANY1_EDEFAULT;

	protected static final String COMPANY2_EDEFAULT = "";
	protected String company2 = COMPANY2_EDEFAULT;

	protected static final String STREET_EDEFAULT = "";
	protected String street = STREET_EDEFAULT;

	protected static final String ZIP_CODE_EDEFAULT = "";
	protected String zipCode = ZIP_CODE_EDEFAULT;

	protected static final String LOCALITY_EDEFAULT = "";
	protected String locality = LOCALITY_EDEFAULT;

	protected static final String COUNTRY_EDEFAULT = "";
	protected String country = COUNTRY_EDEFAULT;

	protected static final String FORM_EDEFAULT = "";
	protected String form = FORM_EDEFAULT;

	protected static final String TITLE_EDEFAULT = "";
	protected String title = TITLE_EDEFAULT;

	protected static final String FIRST_NAME_EDEFAULT = "";
	protected String firstName = FIRST_NAME_EDEFAULT;

	protected static final String LAST_NAME_EDEFAULT = "";
	protected String lastName = LAST_NAME_EDEFAULT;

	protected static final String TELEPHONE_EDEFAULT = "";
	protected String telephone = TELEPHONE_EDEFAULT;

	protected static final String FAX_EDEFAULT = "";
	protected String fax = FAX_EDEFAULT;

	protected static final String EMAIL_EDEFAULT = "";
	protected String email = EMAIL_EDEFAULT;

	@Override
	protected EClass eStaticClass() {
		// Binds the instance to the CLIENT metaclass, whose feature IDs the switches below use.
		return ProjectdataPackage.Literals.CLIENT;
	}

	public String getCompany1() {	return company1;	}

	public void setCompany1(String newCompany1) {
		// The old value is kept so the SET notification can carry both. No comparison is made, so
		// assigning an equal string again still notifies.
		String oldCompany1 = company1;
		company1 = newCompany1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__COMPANY1, oldCompany1, company1));
	}

	public String getCompany2() {	return company2;	}

	public void setCompany2(String newCompany2) {
		String oldCompany2 = company2;
		company2 = newCompany2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__COMPANY2, oldCompany2, company2));
	}

	public String getStreet() {	return street;	}

	public void setStreet(String newStreet) {
		String oldStreet = street;
		street = newStreet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__STREET, oldStreet, street));
	}

	public String getZipCode() {	return zipCode;	}

	public void setZipCode(String newZipCode) {
		String oldZipCode = zipCode;
		zipCode = newZipCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__ZIP_CODE, oldZipCode, zipCode));
	}

	public String getLocality() {	return locality;	}

	public void setLocality(String newLocality) {
		String oldLocality = locality;
		locality = newLocality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__LOCALITY, oldLocality, locality));
	}

	public String getCountry() {	return country;	}

	public void setCountry(String newCountry) {
		String oldCountry = country;
		country = newCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__COUNTRY, oldCountry, country));
	}

	public String getForm() {	return form;	}

	public void setForm(String newForm) {
		String oldForm = form;
		form = newForm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__FORM, oldForm, form));
	}

	public String getTitle() {	return title;	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__TITLE, oldTitle, title));
	}

	public String getFirstName() {	return firstName;	}

	public void setFirstName(String newFirstName) {
		String oldFirstName = firstName;
		firstName = newFirstName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__FIRST_NAME, oldFirstName, firstName));
	}

	public String getLastName() {	return lastName;	}

	public void setLastName(String newLastName) {
		String oldLastName = lastName;
		lastName = newLastName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__LAST_NAME, oldLastName, lastName));
	}

	public String getTelephone() {	return telephone;	}

	public void setTelephone(String newTelephone) {
		String oldTelephone = telephone;
		telephone = newTelephone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__TELEPHONE, oldTelephone, telephone));
	}

	public String getFax() {	return fax;	}

	public void setFax(String newFax) {
		String oldFax = fax;
		fax = newFax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__FAX, oldFax, fax));
	}

	public String getEmail() {	return email;	}

	public void setEmail(String newEmail) {
		String oldEmail = email;
		email = newEmail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectdataPackage.CLIENT__EMAIL, oldEmail, email));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Returns the stored reference unchanged, which is null if a caller set null through a
			// setter or eSet.
			case ProjectdataPackage.CLIENT__COMPANY1:		return getCompany1();
			case ProjectdataPackage.CLIENT__COMPANY2:		return getCompany2();
			case ProjectdataPackage.CLIENT__STREET:		return getStreet();
			case ProjectdataPackage.CLIENT__ZIP_CODE:		return getZipCode();
			case ProjectdataPackage.CLIENT__LOCALITY:		return getLocality();
			case ProjectdataPackage.CLIENT__COUNTRY:		return getCountry();
			case ProjectdataPackage.CLIENT__FORM:		return getForm();
			case ProjectdataPackage.CLIENT__TITLE:		return getTitle();
			case ProjectdataPackage.CLIENT__FIRST_NAME:		return getFirstName();
			case ProjectdataPackage.CLIENT__LAST_NAME:		return getLastName();
			case ProjectdataPackage.CLIENT__TELEPHONE:	return getTelephone();
			case ProjectdataPackage.CLIENT__FAX:	return getFax();
			case ProjectdataPackage.CLIENT__EMAIL:	return getEmail();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Each cast accepts a String or null, and any other type raises ClassCastException. A
			// null is stored as given, and eIsSet then reports that feature as set.
			case ProjectdataPackage.CLIENT__COMPANY1:		setCompany1((String)newValue);		return;
			case ProjectdataPackage.CLIENT__COMPANY2:		setCompany2((String)newValue);		return;
			case ProjectdataPackage.CLIENT__STREET:		setStreet((String)newValue);		return;
			case ProjectdataPackage.CLIENT__ZIP_CODE:		setZipCode((String)newValue);		return;
			case ProjectdataPackage.CLIENT__LOCALITY:		setLocality((String)newValue);		return;
			case ProjectdataPackage.CLIENT__COUNTRY:		setCountry((String)newValue);		return;
			case ProjectdataPackage.CLIENT__FORM:		setForm((String)newValue);			return;
			case ProjectdataPackage.CLIENT__TITLE:		setTitle((String)newValue);			return;
			case ProjectdataPackage.CLIENT__FIRST_NAME:		setFirstName((String)newValue);		return;
			case ProjectdataPackage.CLIENT__LAST_NAME:		setLastName((String)newValue);		return;
			case ProjectdataPackage.CLIENT__TELEPHONE:	setTelephone((String)newValue);		return;
			case ProjectdataPackage.CLIENT__FAX:	setFax((String)newValue);			return;
			case ProjectdataPackage.CLIENT__EMAIL:	setEmail((String)newValue);			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Resetting goes through the setters, so listeners see a SET notification from the
			// current value back to the default.
			case ProjectdataPackage.CLIENT__COMPANY1:		setCompany1(COMPANY1_EDEFAULT);		return;
			case ProjectdataPackage.CLIENT__COMPANY2:		setCompany2(COMPANY2_EDEFAULT);		return;
			case ProjectdataPackage.CLIENT__STREET:		setStreet(STREET_EDEFAULT);			return;
			case ProjectdataPackage.CLIENT__ZIP_CODE:		setZipCode(ZIP_CODE_EDEFAULT);		return;
			case ProjectdataPackage.CLIENT__LOCALITY:		setLocality(LOCALITY_EDEFAULT);		return;
			case ProjectdataPackage.CLIENT__COUNTRY:		setCountry(COUNTRY_EDEFAULT);		return;
			case ProjectdataPackage.CLIENT__FORM:		setForm(FORM_EDEFAULT);				return;
			case ProjectdataPackage.CLIENT__TITLE:		setTitle(TITLE_EDEFAULT);			return;
			case ProjectdataPackage.CLIENT__FIRST_NAME:		setFirstName(FIRST_NAME_EDEFAULT);	return;
			case ProjectdataPackage.CLIENT__LAST_NAME:		setLastName(LAST_NAME_EDEFAULT);	return;
			case ProjectdataPackage.CLIENT__TELEPHONE:	setTelephone(TELEPHONE_EDEFAULT);	return;
			case ProjectdataPackage.CLIENT__FAX:	setFax(FAX_EDEFAULT);				return;
			case ProjectdataPackage.CLIENT__EMAIL:	setEmail(EMAIL_EDEFAULT);			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// With a non-null default the first branch is never taken and the test becomes
			// !DEFAULT.equals(field). Any other text reads as set and the default reads as unset.
			// Null also reads as set, because equals(null) is false.
			case ProjectdataPackage.CLIENT__COMPANY1:		return COMPANY1_EDEFAULT == null ? company1 != null : !COMPANY1_EDEFAULT.equals(company1);
			case ProjectdataPackage.CLIENT__COMPANY2:		return COMPANY2_EDEFAULT == null ? company2 != null : !COMPANY2_EDEFAULT.equals(company2);
			case ProjectdataPackage.CLIENT__STREET:		return STREET_EDEFAULT == null ? street != null : !STREET_EDEFAULT.equals(street);
			case ProjectdataPackage.CLIENT__ZIP_CODE: 	return ZIP_CODE_EDEFAULT == null ? zipCode != null : !ZIP_CODE_EDEFAULT.equals(zipCode);
			case ProjectdataPackage.CLIENT__LOCALITY:		return LOCALITY_EDEFAULT == null ? locality != null : !LOCALITY_EDEFAULT.equals(locality);
			case ProjectdataPackage.CLIENT__COUNTRY: 	return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
			case ProjectdataPackage.CLIENT__FORM: 	return FORM_EDEFAULT == null ? form != null : !FORM_EDEFAULT.equals(form);
			case ProjectdataPackage.CLIENT__TITLE: 	return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case ProjectdataPackage.CLIENT__FIRST_NAME: 	return FIRST_NAME_EDEFAULT == null ? firstName != null : !FIRST_NAME_EDEFAULT.equals(firstName);
			case ProjectdataPackage.CLIENT__LAST_NAME: 	return LAST_NAME_EDEFAULT == null ? lastName != null : !LAST_NAME_EDEFAULT.equals(lastName);
			case ProjectdataPackage.CLIENT__TELEPHONE: 	return TELEPHONE_EDEFAULT == null ? telephone != null : !TELEPHONE_EDEFAULT.equals(telephone);
			case ProjectdataPackage.CLIENT__FAX: 	return FAX_EDEFAULT == null ? fax != null : !FAX_EDEFAULT.equals(fax);
			case ProjectdataPackage.CLIENT__EMAIL: 	return EMAIL_EDEFAULT == null ? email != null : !EMAIL_EDEFAULT.equals(email);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Starts from an empty builder rather than the inherited description, so the output has no
		// class name or object identity, and proxies get no special handling.
		StringBuilder result = new StringBuilder();

		result.append("Anschrift:\n");
		// A field is printed only when it is non-null and has at least one non-whitespace
		// character. The null test must come first so isBlank() is never called on null, and a
		// value of three spaces is left out like an empty one.
		if (company1 != null && !company1.isEmpty() && !company1.isBlank()) {
			// Only the first company line carries the "Firma: " label; company2 follows on its own
			// line without one.
			result.append("Firma: ");
			result.append(company1);
			result.append("\n");
		}
		
		if (company2 != null && !company2.isEmpty() && !company2.isBlank()) {
			result.append(company2);
			result.append("\n");
		}
		
		if (street != null && !street.isEmpty() && !street.isBlank()) {
			result.append(street);
			result.append("\n");
		}
		
		// Zip code and locality share one line, separated by a space; zipCode "12345" and locality
		// "Town" give "12345 Town".
		if (zipCode != null && !zipCode.isEmpty() && !zipCode.isBlank()) {
			result.append(zipCode);
			result.append(" ");
		}
		
		if (locality != null && !locality.isEmpty() && !locality.isBlank()) {
			result.append(locality);
		}
		// This newline is written even when zip code and locality are both blank, which then
		// leaves an empty line in the address part.
		result.append("\n");
		
		if (country != null && !country.isEmpty() && !country.isBlank()) {
			result.append(country);
			result.append("\n");
		}
		
		// The extra newline leaves one empty line between the address part and the "Kontakt:"
		// heading.
		result.append("\n");
		result.append("Kontakt:\n");
		// Form, title and first name each end in a space and the last name ends the line, so a
		// full set gives "Form Title First Last\n". When the last name is blank, no newline is
		// written and the next printed item continues the same line. For example, firstName "A"
		// and telephone "1" give "A Telephone: 1\n".
		if (form != null && !form.isEmpty() && !form.isBlank()) {
			result.append(form);
			result.append(" ");
		}
		
		if (title != null && !title.isEmpty() && !title.isBlank()) {
			result.append(title);
			result.append(" ");
		}
		
		if (firstName != null && !firstName.isEmpty() && !firstName.isBlank()) {
			result.append(firstName);
			result.append(" ");
		}
		
		if (lastName != null && !lastName.isEmpty() && !lastName.isBlank()) {
			result.append(lastName);
			result.append("\n");
		}
		
		if (telephone != null && !telephone.isEmpty() && !telephone.isBlank()) {
			result.append("Telephone: ");
			result.append(telephone);
			result.append("\n");
		}
		
		if (fax != null && !fax.isEmpty() && !fax.isBlank()) {
			result.append("Fax: ");
			result.append(fax);
			result.append("\n");
		}
		
		// The email line gets no trailing newline. Without an email the text ends with the newline
		// of the last printed line, which is "Kontakt:\n" when no contact field is filled.
		if (email != null && !email.isEmpty() && !email.isBlank()) {
			result.append("Email: ");
			result.append(email);
		}
		
		// Worked example: company1 "A", street "S 1", zipCode "12345", locality "Town" and every
		// other field blank give "Anschrift:\nFirma: A\nS 1\n12345 Town\n\nKontakt:\n".
		return result.toString();
	}
}
