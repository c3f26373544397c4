/*
 * Reads and writes string, double, int and boolean values in one node of the Eclipse configuration
 * scope. The node is named by the injected preferencesScope, or by DEFAULT_SCOPE_PREFERENCES_ID
 * when the no-argument constructor is used. Setters change that node in memory, and
 * flushPreference writes it to the backing store. A flush failure is rethrown with a localized
 * message that wraps the original cause.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.osgi.service.prefs.BackingStoreException;

@Creatable
public class PreferenceAccessor implements IPreferenceAccessor {

	public static final String DEFAULT_SCOPE_PREFERENCES_ID = "com.elralor.elralor3.app.bundle.preferences";
	
	/**
	 * Resolved once in the constructor; every getter and setter works on this same node.
	 */
	private final IEclipsePreferences preferences;

	public PreferenceAccessor() {
		this(DEFAULT_SCOPE_PREFERENCES_ID);
	}

	@Inject
	public PreferenceAccessor(@Named("preferencesScope")String preferencesScope) {
		preferences = ConfigurationScope.INSTANCE.getNode(preferencesScope);
	}

	@Override
	public void flushPreference() throws BackingStoreException {
		try {
			preferences.flush();
		} catch (final BackingStoreException e) {
			throw new BackingStoreException(Messages.PreferenceAccessor_flushingFailedException, e);
		}
	}

	@Override
	public String getValue(String key) {
		// An absent key yields the empty string, so a missing key and an empty stored value look
		// the same here; hasKey tells them apart.
		return getValueOrDefault(key, "");
	}

	@Override
	public String getValueOrDefault(String key, String defaultValue) {
		return preferences.get(key, defaultValue);
	}

	@Override
	public double getValueOrDefault(String key, double defaultValue) {
		return preferences.getDouble(key, defaultValue);
	}

	@Override
	public int getValueOrDefault(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	@Override
	public boolean getValueOrDefault(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	@Override
	public void setValue(String key, String value) {
		preferences.put(key, value);
	}

	@Override
	public void setValue(String key, double value) {
		preferences.putDouble(key, value);
	}

	@Override
	public void setValue(String key, int value) {
		preferences.putInt(key, value);
	}

	@Override
	public void setValue(String key, boolean value) {
		preferences.putBoolean(key, value);
	}

	@Override
	public boolean hasKey(String key) {
		try {
			// Checks only keys stored directly on this node, by exact string equality.
			for (String k : preferences.keys()) {
				if (k.equals(key)) {
					return true;
				}
			}
			return false;
		} catch (BackingStoreException e) {
			// If the keys can't be read, the trace is printed and the key counts as absent.
			e.printStackTrace();
			return false;
		}
	}
}
