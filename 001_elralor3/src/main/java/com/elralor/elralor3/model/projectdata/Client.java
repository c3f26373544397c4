package com.elralor.elralor3.model.projectdata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * EMF model object for address and contact data. All thirteen features are strings that default to
 * the empty string. Feature IDs 0 to 12 are shared by the setters' notifications and the
 * reflective switch methods.
 */
public class Client extends EObjectImpl implements EObject {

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
		return ProjectdataPackage.Literals.CLIENT;
	}

	public String getCompany1() {	return company1;	}

	public void setCompany1(String newCompany1) {
		String oldCompany1 = company1;
		company1 = newCompany1;
		// The notification fires even when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCompany1, company1));
	}

	public String getCompany2() {	return company2;	}

	public void setCompany2(String newCompany2) {
		String oldCompany2 = company2;
		company2 = newCompany2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCompany2, company2));
	}

	public String getStreet() {	return street;	}

	public void setStreet(String newStreet) {
		String oldStreet = street;
		street = newStreet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStreet, street));
	}

	public String getZipCode() {	return zipCode;	}

	public void setZipCode(String newZipCode) {
		String oldZipCode = zipCode;
		zipCode = newZipCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldZipCode, zipCode));
	}

	public String getLocality() {	return locality;	}

	public void setLocality(String newLocality) {
		String oldLocality = locality;
		locality = newLocality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLocality, locality));
	}

	public String getCountry() {	return country;	}

	public void setCountry(String newCountry) {
		String oldCountry = country;
		country = newCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCountry, country));
	}

	public String getForm() {	return form;	}

	public void setForm(String newForm) {
		String oldForm = form;
		form = newForm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldForm, form));
	}

	public String getTitle() {	return title;	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTitle, title));
	}

	public String getFirstName() {	return firstName;	}

	public void setFirstName(String newFirstName) {
		String oldFirstName = firstName;
		firstName = newFirstName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFirstName, firstName));
	}

	public String getLastName() {	return lastName;	}

	public void setLastName(String newLastName) {
		String oldLastName = lastName;
		lastName = newLastName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLastName, lastName));
	}

	public String getTelephone() {	return telephone;	}

	public void setTelephone(String newTelephone) {
		String oldTelephone = telephone;
		telephone = newTelephone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTelephone, telephone));
	}

	public String getFax() {	return fax;	}

	public void setFax(String newFax) {
		String oldFax = fax;
		fax = newFax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFax, fax));
	}

	public String getEmail() {	return email;	}

	public void setEmail(String newEmail) {
		String oldEmail = email;
		email = newEmail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldEmail, email));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:		return getCompany1();
			case 1:		return getCompany2();
			case 2:		return getStreet();
			case 3:		return getZipCode();
			case 4:		return getLocality();
			case 5:		return getCountry();
			case 6:		return getForm();
			case 7:		return getTitle();
			case 8:		return getFirstName();
			case 9:		return getLastName();
			case 10:	return getTelephone();
			case 11:	return getFax();
			case 12:	return getEmail();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// A non-String value throws ClassCastException, while null is accepted and stored.
			case 0:		setCompany1((String)newValue);		return;
			case 1:		setCompany2((String)newValue);		return;
			case 2:		setStreet((String)newValue);		return;
			case 3:		setZipCode((String)newValue);		return;
			case 4:		setLocality((String)newValue);		return;
			case 5:		setCountry((String)newValue);		return;
			case 6:		setForm((String)newValue);			return;
			case 7:		setTitle((String)newValue);			return;
			case 8:		setFirstName((String)newValue);		return;
			case 9:		setLastName((String)newValue);		return;
			case 10:	setTelephone((String)newValue);		return;
			case 11:	setFax((String)newValue);			return;
			case 12:	setEmail((String)newValue);			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unset restores the empty string through the setter, which also fires a SET
			// notification.
			case 0:		setCompany1(COMPANY1_EDEFAULT);		return;
			case 1:		setCompany2(COMPANY2_EDEFAULT);		return;
			case 2:		setStreet(STREET_EDEFAULT);			return;
			case 3:		setZipCode(ZIP_CODE_EDEFAULT);		return;
			case 4:		setLocality(LOCALITY_EDEFAULT);		return;
			case 5:		setCountry(COUNTRY_EDEFAULT);		return;
			case 6:		setForm(FORM_EDEFAULT);				return;
			case 7:		setTitle(TITLE_EDEFAULT);			return;
			case 8:		setFirstName(FIRST_NAME_EDEFAULT);	return;
			case 9:		setLastName(LAST_NAME_EDEFAULT);	return;
			case 10:	setTelephone(TELEPHONE_EDEFAULT);	return;
			case 11:	setFax(FAX_EDEFAULT);				return;
			case 12:	setEmail(EMAIL_EDEFAULT);			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Every default is "", so the null branch is never taken. The result is true for any
			// value other than "", including null. Setting a field to null therefore marks it as
			// set, and eUnset then returns it to "" rather than null.
			case 0:		return COMPANY1_EDEFAULT == null ? company1 != null : !COMPANY1_EDEFAULT.equals(company1);
			case 1:		return COMPANY2_EDEFAULT == null ? company2 != null : !COMPANY2_EDEFAULT.equals(company2);
			case 2:		return STREET_EDEFAULT == null ? street != null : !STREET_EDEFAULT.equals(street);
			case 3: 	return ZIP_CODE_EDEFAULT == null ? zipCode != null : !ZIP_CODE_EDEFAULT.equals(zipCode);
			case 4:		return LOCALITY_EDEFAULT == null ? locality != null : !LOCALITY_EDEFAULT.equals(locality);
			case 5: 	return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
			case 6: 	return FORM_EDEFAULT == null ? form != null : !FORM_EDEFAULT.equals(form);
			case 7: 	return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case 8: 	return FIRST_NAME_EDEFAULT == null ? firstName != null : !FIRST_NAME_EDEFAULT.equals(firstName);
			case 9: 	return LAST_NAME_EDEFAULT == null ? lastName != null : !LAST_NAME_EDEFAULT.equals(lastName);
			case 10: 	return TELEPHONE_EDEFAULT == null ? telephone != null : !TELEPHONE_EDEFAULT.equals(telephone);
			case 11: 	return FAX_EDEFAULT == null ? fax != null : !FAX_EDEFAULT.equals(fax);
			case 12: 	return EMAIL_EDEFAULT == null ? email != null : !EMAIL_EDEFAULT.equals(email);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Builds a multi-line, human-readable address block instead of EMF's usual
		// class-and-fields text. It never starts from super.toString() and has no proxy check, so
		// it shows nothing about object identity.
		StringBuilder result = new StringBuilder();

		result.append("Anschrift:\n");
		// A field is written only if it is non-null and not blank. isBlank needs Java 11 or later
		// and also covers the empty case, so a whitespace-only value is left out.
		if (company1 != null && !company1.isEmpty() && !company1.isBlank()) {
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
		
		// Zip code and locality share one line, separated by a space. The newline after them is
		// written even when both are absent, so the address section always contains that line.
		if (zipCode != null && !zipCode.isEmpty() && !zipCode.isBlank()) {
			result.append(zipCode);
			result.append(" ");
		}
		
		if (locality != null && !locality.isEmpty() && !locality.isBlank()) {
			result.append(locality);
		}
		result.append("\n");
		
		if (country != null && !country.isEmpty() && !country.isBlank()) {
			result.append(country);
			result.append("\n");
		}
		
		// Blank line that separates the address section from the contact section.
		result.append("\n");
		result.append("Kontakt:\n");
		// Form, title and first name each end in a space and share one line with the last name.
		// Only the last name writes the line break, so without a last name the next entry
		// continues on that same line.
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
		
		// The email entry has no trailing newline, so when present the result ends right after it.
		if (email != null && !email.isEmpty() && !email.isBlank()) {
			result.append("Email: ");
			result.append(email);
		}
		
		return result.toString();
	}
}
