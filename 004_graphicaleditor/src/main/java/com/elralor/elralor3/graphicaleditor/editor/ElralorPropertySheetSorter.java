/*
 * Orders property sheet rows by the PropertyKey each ElralorPropertySheetEntry carries, using
 * PropertyKey.compareTo; rows of any other entry type compare as equal to everything.
 */
package com.elralor.elralor3.graphicaleditor.editor;

import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * Sorter für die Properties, welche auch Untergruppen berücksichtigt.
 */
public final class ElralorPropertySheetSorter extends PropertySheetSorter {

  @Override
  public int compare(IPropertySheetEntry e1, IPropertySheetEntry e2) {
    // Only ElralorPropertySheetEntry has a key to read, so a pair containing any other entry
    // returns 0 and stays unordered.
    if (isNoElralorSheetEntry(e1) || isNoElralorSheetEntry(e2)) {
      return 0;
    }
    ElralorPropertySheetEntry c1 = (ElralorPropertySheetEntry) e1;
    ElralorPropertySheetEntry c2 = (ElralorPropertySheetEntry) e2;
    return c1.getPropertyKey().compareTo(c2.getPropertyKey());
  }

  private static boolean isNoElralorSheetEntry(IPropertySheetEntry e) {
    return !(e instanceof ElralorPropertySheetEntry);
  }

}
