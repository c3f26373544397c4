/*
 * Moves the remarks text between the page's text field and the preference stored under the
 * Remarks.REMARKS id.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import javax.inject.Inject;

public class RemarksPreferencePageController extends AbstractPreferencePageController {

protected final RemarksPreferencePage remarksPreferencePage;
	
	
	@Inject
	public RemarksPreferencePageController(RemarksPreferencePage remarksPreferencePage, IPreferenceAccessor preferenceAccessor) {
		super(remarksPreferencePage, preferenceAccessor);
		this.remarksPreferencePage = remarksPreferencePage;
	}

	@Override
	public void initValues() {
		remarksPreferencePage.getTextRemarks().setText(preferenceAccessor.getValue(Remarks.REMARKS.getId()));
	}

	@Override
	public void resetToDefaults() {
		// Only the field is cleared; the stored value stays as it is until flushValues runs.
		remarksPreferencePage.getTextRemarks().setText("");
	}

	@Override
	public void flushValues() {
		setValueForFlush(Remarks.REMARKS.getId(), remarksPreferencePage.getTextRemarks());
	}
}
