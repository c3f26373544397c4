/*
 * EMF model object for an info menu: an about-dialog string and a list of entries.
 */
package com.elralor.elralor3.model.infomenu;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface InfoMenu extends EObject {
	String getAboutDialog();
	void setAboutDialog(String value);	
	EList<InfoMenuEntry> getEntries();
}
