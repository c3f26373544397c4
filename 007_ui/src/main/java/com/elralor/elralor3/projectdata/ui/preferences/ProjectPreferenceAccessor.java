/*
 * Blocks writes to the preference store for projects: flushPreference always fails with a
 * BackingStoreException and persists nothing.
 */
package com.elralor.elralor3.projectdata.ui.preferences;

import com.elralor.elralor3.app.bundle.ui.preferences.PreferenceAccessor;

import org.osgi.service.prefs.BackingStoreException;

public class ProjectPreferenceAccessor extends PreferenceAccessor
{

  public void flushPreference() throws BackingStoreException {
    throw new BackingStoreException(
        "Projects should not write in preference sotre!");
  }
}
