/*
 * Moves the profile between preference storage and the MyProfilePreferencePage widgets. getClient
 * reads thirteen string keys into a Client, and setUiValues writes a Client into the text fields
 * and the country and form combos. flushValues passes each widget back to setValueForFlush under
 * the same keys. initValues and performCancel load the stored values, while resetToDefaults shows
 * a newly constructed Client.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.projectdata.Client;

import javax.inject.Inject;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;

public class MyProfilePreferencePageController extends AbstractPreferencePageController {

	protected final MyProfilePreferencePage profilePreferencePage;

	@Inject
	public MyProfilePreferencePageController(MyProfilePreferencePage profilePreferencePage,
			IPreferenceAccessor preferenceAccessor) {
		super(profilePreferencePage, preferenceAccessor);
		this.profilePreferencePage = profilePreferencePage;
	}

	@Override
	public void initValues() {
		Client client = getClient(preferenceAccessor);
		setUiValues(client);
	}
	
	/**
	 * Static and dependent only on the accessor, so other code can load the stored profile without
	 * a page. The key strings must match those in flushValues, or saved values are not read back.
	 * getValue is used with no fallback, so an absent key yields whatever the accessor returns for
	 * it.
	 */
	public static Client getClient(IPreferenceAccessor preferenceAccessor) {
		Client client = new Client();
		client.setCompany1(preferenceAccessor.getValue("company1"));
		client.setCompany2(preferenceAccessor.getValue("company2"));
		client.setStreet(preferenceAccessor.getValue("street"));
		client.setZipCode(preferenceAccessor.getValue("zipCode"));
		client.setLocality(preferenceAccessor.getValue("locality"));
		client.setCountry(preferenceAccessor.getValue("country"));	
		client.setForm(preferenceAccessor.getValue("form"));
		client.setTitle(preferenceAccessor.getValue("title"));
		client.setFirstName(preferenceAccessor.getValue("firstName"));
		client.setLastName(preferenceAccessor.getValue("lastName"));
		client.setTelephone(preferenceAccessor.getValue("telephone"));
		client.setFax(preferenceAccessor.getValue("fax"));
		client.setEmail(preferenceAccessor.getValue("email"));
		return client;
	}

	@Override
	public void resetToDefaults() {
		// Fills the widgets from a newly constructed Client instead of reading the accessor.
		setUiValues(new Client());
	}

	protected void setUiValues(Client client) {
		setTextValue(profilePreferencePage.getTextCompany1(), client.getCompany1());
		setTextValue(profilePreferencePage.getTextCompany2(), client.getCompany2());
		setTextValue(profilePreferencePage.getTextStreet(), client.getStreet());
		setTextValue(profilePreferencePage.getTextZipCode(), client.getZipCode());
		setTextValue(profilePreferencePage.getTextLocality(), client.getLocality());

		final ComboViewer cvCountry = profilePreferencePage.getComboViewerCountry();
		// Country choices are these three localized labels. The stored country string is passed to
		// SWTHelper together with them as the value to show.
		String[] valuesCountry = { Messages.ProfilePreferencePage_germany, Messages.ProfilePreferencePage_austria,
				Messages.ProfilePreferencePage_switzerland };
		SWTHelper.createComboViewerInput(cvCountry, valuesCountry, new ArrayContentProvider(), client.getCountry(), true);

		final ComboViewer cvForm = profilePreferencePage.getComboViewerForm();
		// Form choices work the same way: three localized labels, with the stored form string
		// passed as the value to show.
		String[] valuesForm = { Messages.ProfilePreferencePage_formM, Messages.ProfilePreferencePage_formF,
				Messages.ProfilePreferencePage_formD };
		SWTHelper.createComboViewerInput(cvForm, valuesForm, new ArrayContentProvider(), client.getForm(), true);

		setTextValue(profilePreferencePage.getTextTitle(), client.getTitle());
		setTextValue(profilePreferencePage.getTextFirstName(), client.getFirstName());
		setTextValue(profilePreferencePage.getTextLastName(), client.getLastName());
		setTextValue(profilePreferencePage.getTextTelephone(), client.getTelephone());
		setTextValue(profilePreferencePage.getTextFax(), client.getFax());
		setTextValue(profilePreferencePage.getTextEmail(), client.getEmail());
	}

	@Override
	public void flushValues() {		
		// Keys match those in getClient. Country and form are passed as combo viewers and the rest
		// as Text widgets, each to the matching setValueForFlush overload.
		setValueForFlush("company1", profilePreferencePage.getTextCompany1());
		setValueForFlush("company2", profilePreferencePage.getTextCompany2());
		setValueForFlush("street", profilePreferencePage.getTextStreet());
		setValueForFlush("zipCode", profilePreferencePage.getTextZipCode());
		setValueForFlush("locality", profilePreferencePage.getTextLocality());
		setValueForFlush("country", profilePreferencePage.getComboViewerCountry());
		setValueForFlush("form", profilePreferencePage.getComboViewerForm());
		setValueForFlush("title", profilePreferencePage.getTextTitle());
		setValueForFlush("firstName", profilePreferencePage.getTextFirstName());
		setValueForFlush("lastName", profilePreferencePage.getTextLastName());
		setValueForFlush("telephone", profilePreferencePage.getTextTelephone());
		setValueForFlush("fax", profilePreferencePage.getTextFax());
		setValueForFlush("email", profilePreferencePage.getTextEmail());
	}

	@Override
	protected void performCancel() {
		initValues();
	}

}
