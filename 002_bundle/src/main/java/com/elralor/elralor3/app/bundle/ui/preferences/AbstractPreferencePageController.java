/*
 * Subclasses fill the widgets in initValues, copy them into the accessor in flushValues and refill
 * them in resetToDefaults. storeValues chains the flush with persisting, and the helpers turn a
 * null combo selection into an empty string.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.util.SWTHelper;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Text;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Moves values between a preference page's widgets and the preference store. The accessor may be
 * null for controllers that keep their values elsewhere.
 */
public abstract class AbstractPreferencePageController {

	protected final AbstractPreferencePage<?> page;

	protected final IPreferenceAccessor preferenceAccessor;

	protected AbstractPreferencePageController(AbstractPreferencePage<?> page, IPreferenceAccessor accessor) {
		this.page = page;
		this.preferenceAccessor = accessor;
	}

	public abstract void initValues();

	public abstract void resetToDefaults();

	public abstract void flushValues();

	public void storeValues() throws BackingStoreException {
		flushValues();
		// Flushing first puts the widget values into the accessor before they are persisted. With
		// a null accessor this line throws, so controllers without one must override storeValues.
		preferenceAccessor.flushPreference();
	}

	protected void performCancel() {
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isInitialized() {
		// The page's control exists only after createControl, so this is false until the contents
		// are built.
		return page.getControl() != null;
	}

	protected void setTextValue(Text text, String value) {
		// SWT rejects a null text, so null is shown as empty.
		text.setText(value == null ? "" : value);
	}

	protected void setValueForFlush(String key, Text text) {
		preferenceAccessor.setValue(key, text.getText());
	}

	protected void setValueForFlush(String key, ComboViewer comboViewer) {
		String value = SWTHelper.getComboViewerSelection(comboViewer, String.class);
		// An empty string is stored as a key with an empty value, which stays distinct from a
		// missing key.
		preferenceAccessor.setValue(key, value == null ? "" : value);
	}

	protected void setValueForFlush(String key, double value) {
		preferenceAccessor.setValue(key, value);
	}
}
