/*
 * Declares typed read and write access to preference values by string key, with getValueOrDefault
 * overloads that return a fallback, and flushPreference to persist pending changes.
 */
package com.elralor.elralor3.app.bundle.ui.preferences;

import org.osgi.service.prefs.BackingStoreException;

/**
 * Allows accessing and persisting preferences
 * 
 */
public interface IPreferenceAccessor {

	public boolean hasKey(String key);
	public void setValue(String key, String Value);
	public void setValue(String key, double value);
	public void setValue(String key, int value);
	public void setValue(String key, boolean value);
	public String getValue(String key);
	public String getValueOrDefault(String key, String defaultValue);
	public double getValueOrDefault(String key, double defaultValue);
	public int getValueOrDefault(String key, int defaultValue);
	public boolean getValueOrDefault(String key, boolean defaultValue);
	/**
	 * Persisting can fail with the OSGi BackingStoreException, which callers must handle.
	 */
	public void flushPreference() throws BackingStoreException;
	
}
