/*
 * Binds the address form to the client of the project found in the bundle's OSGi service context,
 * rather than to stored preferences. The constructor looks up the project once and keeps its
 * client. initValues copies the client into the widgets, and flushValues copies the widget text
 * back. storeValues only flushes, so saving changes the in-memory client and writes nothing to a
 * preference store.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.MyProfilePreferencePageController;
import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;
import com.elralor.elralor3.model.projectdata.Client;
import com.elralor.elralor3.model.projectdata.Project;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

public  class ProjectAddressPreferencePageController extends
		MyProfilePreferencePageController {
		
	/**
	 * The client of the project present at construction; every read and write of this controller
	 * goes to this same object.
	 */
	private final Client client;
	@Inject
	public ProjectAddressPreferencePageController(ProjectAddressPreferencePage projectAddressPreferencePage) {
		super(projectAddressPreferencePage, null);
		Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		BundleContext bundleContext = bundle.getBundleContext();
		IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
		// IEclipseContext.get returns null when no Project is registered, and the next line would
		// then throw NullPointerException, so a project must be open before this page is built.
		Project project = eclipseCtx.get(Project.class);
		client = project.getClient();
	}
	    
	@Override
	public void initValues(){
		setUiValues(client);
	}
	
	@Override
	public void storeValues() throws BackingStoreException {
		flushValues();
	}

	/**
	 * Stores values of UiElements in the project's client (in memory)
	 */
	@Override
	public void flushValues() {
		// A null company field is taken to mean the widgets were never created, so the client is
		// left unchanged instead of failing on the other null widgets below.
		if(profilePreferencePage.getTextCompany1() == null){
			return;
		}
		client.setCompany1(profilePreferencePage.getTextCompany1().getText());
		client.setCompany2(profilePreferencePage.getTextCompany2().getText());
		client.setStreet(profilePreferencePage.getTextStreet().getText());
		client.setZipCode(profilePreferencePage.getTextZipCode().getText());
		client.setLocality(profilePreferencePage.getTextLocality().getText());
		// Country
		String country = SWTHelper.getComboViewerSelection(profilePreferencePage.getComboViewerCountry(),String.class);
		// With no combo selection the client keeps its previous country instead of being cleared;
		// the form combo below follows the same rule.
		if(country != null){
			client.setCountry(country);
		}
		// form
		String form = SWTHelper.getComboViewerSelection(profilePreferencePage.getComboViewerForm(), String.class);
		if(form != null){
			client.setForm(form);
		}
		client.setTitle(profilePreferencePage.getTextTitle().getText());
		client.setFirstName(profilePreferencePage.getTextFirstName().getText());
		client.setLastName(profilePreferencePage.getTextLastName().getText());

		client.setTelephone(profilePreferencePage.getTextTelephone().getText());
		client.setFax(profilePreferencePage.getTextFax().getText());
		client.setEmail(profilePreferencePage.getTextEmail().getText());
	}
	

	
}
