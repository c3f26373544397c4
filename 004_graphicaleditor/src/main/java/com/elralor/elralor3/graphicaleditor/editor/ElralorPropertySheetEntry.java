package com.elralor.elralor3.graphicaleditor.editor;

import com.elralor.elralor3.graphicaleditor.ui.properties.PropertyKey;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheetEntry;

/**
 * Erweiterung des GEF PropertySheetEntry, welches eine Sortierung der Properties erlaubt, mittels
 * Weitergabe des {@link PropertyKey} an das Sorting Objekt.
 */
class ElralorPropertySheetEntry extends PropertySheetEntry {

  // GEF 3.2's UndoablePropertySheetEntry is final, so the undoable value setting is done here:
  // changed values go through the command stack, and every command refreshes the sheet.
  private final CommandStack stack;
  // The sheet applies the last used cell editor's value again when another row is selected, so
  // after an undo or redo that editor must show the current value, not the one it last set.
  private CellEditor editor;
  private final CommandStackListener stackListener = event -> {
    if (getParent() == null)
      refreshFromRoot();
    else if (editor != null && getValues().length > 0)
      editor.setValue(getEditValue(0));
  };

  public ElralorPropertySheetEntry(CommandStack stack) {
    this.stack = stack;
    stack.addCommandStackListener(stackListener);
  }

  protected CommandStack getCommandStack() {
    return stack;
  }

  @Override
  public CellEditor getEditor(Composite parent) {
    return editor = super.getEditor(parent);
  }

  @Override
  public void dispose() {
    stack.removeCommandStackListener(stackListener);
    super.dispose();
  }

  /**
   * Sets the child's value on every selected source as one undoable command; a nested entry
   * passes its command up, so the root runs the whole change at once.
   */
  @Override
  protected void valueChanged(PropertySheetEntry child) {
    valueChanged((ElralorPropertySheetEntry) child, new CompoundCommand());
  }

  private void valueChanged(ElralorPropertySheetEntry child, CompoundCommand command) {
    CompoundCommand cc = new CompoundCommand(child.getDisplayName());
    command.add(cc);
    Object[] values = getValues();
    for (int i = 0; i < values.length; i++) {
      cc.add(new SetValueCommand(child.getDisplayName(), getPropertySource(values[i]),
          child.getDescriptor().getId(), child.getEditValue(i)));
    }
    if (getParent() != null) {
      ((ElralorPropertySheetEntry) getParent()).valueChanged(this, command);
    } else {
      stack.execute(command);
    }
  }

  private static class SetValueCommand extends Command {
    private final IPropertySource target;
    private final Object id;
    private final Object value;
    private Object undoValue;

    SetValueCommand(String label, IPropertySource target, Object id, Object value) {
      super(label);
      this.target = target;
      this.id = id;
      this.value = value;
    }

    @Override
    public void execute() {
      undoValue = target.getPropertyValue(id);
      if (undoValue instanceof IPropertySource)
        undoValue = ((IPropertySource) undoValue).getEditableValue();
      target.setPropertyValue(id, value);
    }

    @Override
    public void undo() {
      target.setPropertyValue(id, undoValue);
    }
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
