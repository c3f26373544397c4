package com.elralor.elralor3.graphicaleditor.editor;

import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.properties.UndoablePropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetEntry;

/**
 * Erweiterung des GEF PropertySheetEntry, welches eine Sortierung der Properties erlaubt, mittels
 * Weitergabe des {@link PropertyKey} an das Sorting Objekt.
 */
class ElralorPropertySheetEntry extends UndoablePropertySheetEntry {

  public ElralorPropertySheetEntry(CommandStack stack) {
    super(stack);
  }

  /**
   * Child entries must be of this type too, otherwise the sorter cannot order nested properties.
   */
  @Override
  protected PropertySheetEntry createChildEntry() {
    return new ElralorPropertySheetEntry(getCommandStack());
  }

  /**
   * Gibt den {@link PropertyKey}, aufgrund welchem sortiert werden soll.
   */
  public PropertyKey getPropertyKey() {
    // This assumes every descriptor id is a PropertyKey; any other id throws a ClassCastException.
    return (PropertyKey) getDescriptor().getId();
  }

}
