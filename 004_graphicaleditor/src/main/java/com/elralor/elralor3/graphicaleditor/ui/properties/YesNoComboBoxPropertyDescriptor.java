/*
 * Combo box descriptor offering "Ja" and "Nein"; the combo's value is the index, so 0 means Ja and
 * 1 means Nein.
 */
package com.elralor.elralor3.graphicaleditor.ui.properties;

import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;

public class YesNoComboBoxPropertyDescriptor extends ComboBoxPropertyDescriptor{

	public YesNoComboBoxPropertyDescriptor(Object id, String displayName) {
		super(id, displayName, new String[]{"Ja", "Nein"});
	}
	
}
